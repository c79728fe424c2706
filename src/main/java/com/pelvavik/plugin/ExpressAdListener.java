/*
 * Joins three event interfaces into one listener type, adding no methods of its own.
 */
package com.pelvavik.plugin;

public interface ExpressAdListener extends AdEventListener, AdInteractionBase, AdEventBase {
}
