/*
 * A Runnable marker type; it adds no methods of its own.
 */
package com.pelvavik.plugin;

public interface Action extends Runnable {
}
