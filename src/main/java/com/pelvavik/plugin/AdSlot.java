package com.pelvavik.plugin;

/**
 * One ad slot as it is loaded and shown: its request, its listener kind and its data.
 */
public class AdSlot {
}
