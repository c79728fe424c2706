/*
 * Draw-ad listener combining the ad event and ad interaction callbacks in one type.
 */
package com.pelvavik.plugin;

public interface DrawAdListener extends AdEventListener, AdInteractionBase {
}
