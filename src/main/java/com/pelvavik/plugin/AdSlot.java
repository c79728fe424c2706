package com.pelvavik.plugin;

/**
 * One ad slot as it is loaded and shown: its request, its listener kind and its data.
 */
public class AdSlot {
    public AdPlatform platform;
    public AdSource type;
    public AdSource listenerType;
    public SlotConfig placement;
    public AdData adData;

    /** The kind of the host's listener, as AdEventRouter casts it. */
    public AdSource getListenerType() {
        return listenerType;
    }

    /** The screen orientation the host asks for (a reward video plays in it). */
    public int orientation;
}
