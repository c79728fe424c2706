package com.pelvavik.plugin;

/**
 * The kind of an operation on an ad.
 */
public enum EventCategory {
    NORMAL,
    CLOSE,
    VIDEO_PAUSE
}
