/*
 * Hears that an ad was closed.
 */
package com.pelvavik.plugin;

public interface AdInteractionBase {
    void onAdClose();
}
