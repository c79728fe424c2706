/*
 * Keeps one task per bean URL in entryStore and creates it on first request. pause only marks a
 * running task paused, resume enqueues the task, and open starts the package installer on the
 * task's file.
 */
package com.pelvavik.plugin;

import android.content.Intent;
import android.net.Uri;

/**
 * The program's app downloads: one task per bean, paused, resumed and opened.
 */
public class DownloadManager extends CacheManager {
    public static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Synchronized so two callers asking for the same URL at once get one shared task.
     */
    public synchronized DownloadTask getTask(DownloadBean bean) {
        DownloadTask task = entryStore.get(bean.url);
        if (task == null) {
            task = getDownloadTask(bean);
            task.bean = bean;
            entryStore.put(bean.url, task);
        }
        return task;
    }

    public void pause(DownloadBean bean) {
        DownloadTask task = getTask(bean);
        // Only a running task becomes PAUSED; every other status is left unchanged.
        if (task.status == DownloadStatus.RUNNING) {
            task.status = DownloadStatus.PAUSED;
        }
    }

    public void resume(DownloadBean bean) {
        enqueue((DownloadRequest) getTask(bean), null);
    }

    /** Opens the installer of the finished download. */
    public void open(DownloadBean bean, DownloadTask task) {
        // NEW_TASK is needed because the activity is started from an application context, not from
        // an activity.
        AppHolder.context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(task.file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
