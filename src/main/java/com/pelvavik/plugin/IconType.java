package com.pelvavik.plugin;

/**
 * The parts of a template that the component factory picks a component for.
 */
public enum IconType {
    CLOSE,
    LOGO,
    EXPRESS,
    WIDGET
}
