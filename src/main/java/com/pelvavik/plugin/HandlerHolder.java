/*
 * Lazily creates one shared Handler on a background thread, using double-checked locking on a
 * volatile field so that only one is created.
 */
package com.pelvavik.plugin;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.NonNull;

public class HandlerHolder {
    public static volatile Handler handler = null;

    @NonNull
    public static Handler getHandler() {
        if (handler == null) {
            synchronized (HandlerHolder.class) {
                if (handler == null) {
                    try {
                        HandlerThread thread = new HandlerThread("tk-res-131");
                        thread.start();
                        handler = new Handler(thread.getLooper());
                    } catch (Throwable e) {
                        // If the background thread cannot be started, work falls back to the main
                        // thread's looper.
                        handler = new Handler(Looper.getMainLooper());
                    }
                }
            }
        }
        return handler;
    }
}
