package com.pelvavik.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the app's activities.
 */
public class ActivityTracker {
    public static WeakReference<Activity> topActivity = new WeakReference<>(null);
    public static boolean tracking;

    /** The activity resumed last, while it lives. */
    public static Activity getTopActivity() {
        return topActivity.get();
    }

    /** Follows the app's activities from now on (once). */
    public static synchronized void track(Application application) {
        if (tracking) {
            return;
        }
        tracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity.clear();
                }
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    /** Tells load sessions of activity pauses and resumes; init registers it. */
    public static final ActivityEventDispatcher monitor = ActivityEventDispatcher.instance;

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    /** Whether the activity can't host an ad: none, finishing or destroyed. */
    public static boolean isUnusable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
