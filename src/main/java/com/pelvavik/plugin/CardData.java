package com.pelvavik.plugin;

/**
 * A component's settings, made by its createCardData hook.
 */
public class CardData {
    public int type;
    public int value;
}
