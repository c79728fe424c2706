/*
 * Runs one ad load. start records the application context, callback and start time, attaches an
 * activity event listener for the load's activity, arms an optional main-thread timeout check and
 * then hands the request to the loader. If the loader reports failure or any step throws, start
 * clears the context, activity name, callback and times, cancels pending timeout work and
 * unregisters the listener, so a failed start keeps no references.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Ad load session
 */
public class AdLoadSession {
    public AdLoadCallback callback;
    public Context appContext;
    public String activityName = null;
    public long startTime = 0L;
    public long lastEventTime = 0L;
    public boolean loaded = false;
    public Handler timeoutHandler = null;
    /** How long the load may take, in ms, before CheckIdleTask checks it; 0 for no limit. */
    public long timeout = 0L;
    public ActivityEventListener eventListener = new SessionActivityListener(this);

    /**
     * Static setter that also returns the value it stored, so a caller can assign and test in one
     * expression.
     */
    public static boolean setLoaded(AdLoadSession session, boolean loaded) {
        session.loaded = loaded;
        return loaded;
    }

    public boolean start(Context context, String adType, String config, AdAdapter loader, AdLoadCallback callback) {
        boolean success = false;
        try {
            appContext = context.getApplicationContext();
            this.callback = callback;
            startTime = SystemClock.elapsedRealtime();
            lastEventTime = 0L;
            loaded = false;
            // When ActivityTracker flags the passed activity as unusable (null stands in for a
            // non-Activity context), the tracker's current activity is used instead, which may be
            // null; otherwise the context itself is used, cast only if it is an Activity.
            Activity activity = ActivityTracker.isUnusable(context instanceof Activity ? (Activity) context : null)
                ? ActivityTracker.getCurrentActivity() : (context instanceof Activity ? (Activity) context : null);
            
            if (activity != null) {
                activityName = activity.getClass().getName();
                eventListener.activityName = activityName;
                ActivityEventDispatcher.instance.register(eventListener);
            }
            
            // A timeout of 0 or less arms no check; otherwise CheckIdleTask runs on the main
            // looper after timeout ms, so 5000 gives a check five seconds after start.
            if (timeout > 0) {
                timeoutHandler = new Handler(Looper.getMainLooper());
                timeoutHandler.postDelayed(new CheckIdleTask(this), timeout);
            }
            // The loader's boolean return decides success, and an exception here or in any step
            // above leaves success false.
            success = loader.load(context, config, adType);
            
        } catch (Throwable t) {
        }
        
        if (!success) {
            appContext = null;
            activityName = null;
            this.callback = null;
            startTime = 0L;
            lastEventTime = 0L;
            
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacksAndMessages(null);
            }
            timeoutHandler = null;
            // Called on every failure, even when no activity was found and the listener was never
            // registered.
            ActivityEventDispatcher.instance.unregister(eventListener);
        }
        
        return success;
    }
}
