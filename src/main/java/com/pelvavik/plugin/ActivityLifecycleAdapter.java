/*
 * Forwards activity creations and destructions to two hooks that do nothing until a subclass
 * overrides them. Every other lifecycle callback is empty here, for subclasses to fill as needed.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that do nothing but hand creations and destructions to the log hooks.
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    public void logActivityCreated(Activity activity) {
    }

    public void logActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        logActivityCreated(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logActivityDestroyed(activity);
    }

    /**
     * Left empty so that subclasses such as ActivityLifecycleTracker override only the callbacks
     * they use.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
