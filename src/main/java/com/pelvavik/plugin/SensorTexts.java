package com.pelvavik.plugin;

/**
 * The texts that a motion guide shows.
 */
public class SensorTexts {
    public final String subtitle;

    public SensorTexts(String subtitle) {
        this.subtitle = subtitle;
    }
}
