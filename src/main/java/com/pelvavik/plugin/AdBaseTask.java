/*
 * A Runnable marker type for ad tasks, adding no methods.
 */
package com.pelvavik.plugin;

public interface AdBaseTask extends Runnable {
}
