package com.pelvavik.plugin;

import android.os.Handler;
import android.os.Looper;

/** A pending load of a slot (key): its timeout task on the main thread, and whether it is over. */
public class TimeoutState {
    public final String key;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable timeoutTask;
    public boolean timedOut;

    public TimeoutState(String key) {
        this.key = key;
    }
}
