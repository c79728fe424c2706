/*
 * A single shared tracker whose listener set is changed only under the set's own lock.
 */
package com.pelvavik.plugin;

/**
 * The app's activity tracker that load sessions register with (ActivityTracker.monitor).
 */
public class ActivityEventDispatcher extends ActivityLifecycleTracker {
    public static final ActivityEventDispatcher instance = new ActivityEventDispatcher();

    /**
     * Registering the same listener twice keeps one entry, since the set is a HashSet.
     */
    public void register(ActivityListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void unregister(ActivityListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
