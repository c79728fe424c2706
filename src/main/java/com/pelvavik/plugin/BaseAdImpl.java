package com.pelvavik.plugin;

/** The internal ad the host's wrappers drive: its state and its bidding reports. */
public abstract class BaseAdImpl implements AdCallbackBundle {
}
