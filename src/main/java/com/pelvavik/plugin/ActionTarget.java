package com.pelvavik.plugin;

/**
 * What deferred or timed work runs on.
 */
public interface ActionTarget {
    void execute();

    void onBeforeRun();
}
