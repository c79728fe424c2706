/*
 * A marker interface with no methods; it only tags the types that implement it.
 */
package com.pelvavik.plugin;

public interface ResultCallbackOwner {
}
