package com.pelvavik.plugin;

/**
 * A card component whose views pass the operations they see on to the session.
 */
public abstract class OpDispatchHost extends AbstractCardComponent {
}
