package com.pelvavik.plugin;

/**
 * The settings of a card component.
 */
public class CardViewData extends CardData {
}
