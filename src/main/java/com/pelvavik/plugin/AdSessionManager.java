package com.pelvavik.plugin;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the download records and the running downloads by id, and hands each result on.
 */
public class AdSessionManager {
    public static final AdSessionManager INSTANCE = new AdSessionManager();
    public static final DownloadInfoStore store =
            new DownloadInfoStore(new SparseArray(), new ArrayList(), new HashMap());
    public static final Map<Integer, CoreDownloadTask> running = new ConcurrentHashMap<>();

    /** Hands the result of a run to the task's listener on the plug-in's worker thread. */
    public void deliver(AdTaskRecord task, int code, int type, Map params) {
        ScreenUtils.execute(new DeferredCallbackRunnable(this, task, code, type, params));
    }
}
