/*
 * A base for observers that a subclass attaches to an AdSession.
 */
package com.pelvavik.plugin;

public abstract class AdSessionObserver {
    public AdSession session;

    public abstract void attach(AdSession session);
}
