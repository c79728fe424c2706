package com.pelvavik.plugin;

/**
 * How a component's width or height is sized when no fixed size is given.
 */
public enum SizeMode {
    MATCH_PARENT,
    WRAP_CONTENT
}
