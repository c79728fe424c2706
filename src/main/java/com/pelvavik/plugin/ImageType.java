package com.pelvavik.plugin;

/**
 * Which of an ad's images is meant.
 */
public enum ImageType {
    IMAGE,
    COVER_IMAGE,
    VIDEO_FIRST_OR_COVER
}
