/*
 * Joins the ad-event and interaction callbacks into one type, adding no methods.
 */
package com.pelvavik.plugin;

public interface InteractionAdListener extends AdEventListener, AdInteractionBase {
}
