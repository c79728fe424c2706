package com.pelvavik.plugin;

/**
 * A task that holds an id in the store before its info is created.
 */
public interface StoreAdapter {
    int getId();

    boolean isSameTask(AdTaskRecord task);
}
