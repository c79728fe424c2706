package com.pelvavik.plugin;

/** Where a load of one ad hands it (null: none loaded). */
public interface AdLoadListener {
    void onAdLoaded(Object ad);
}
