package com.pelvavik.plugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loaded ads kept for showing later.
 */
public class AdCache {
    public final List<LoadedAd> ads = new CopyOnWriteArrayList<>();

    public boolean hasCachedAd() {
        return !ads.isEmpty();
    }
}
