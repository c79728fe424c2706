/*
 * Joins AdEventListener and AdInteractionBase into one type and adds no methods.
 */
package com.pelvavik.plugin;

public interface NativeAdListener extends AdEventListener, AdInteractionBase {
}
