package com.pelvavik.plugin;

/**
 * The tilt guide's settings.
 */
public class TiltCardData extends CardData {
    public Boolean showBackground;
}
