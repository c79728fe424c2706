package com.pelvavik.plugin;

import android.content.Context;

/**
 * A native ad's app download as its button shows it: the app (null when the ad downloads none),
 * its download's status (a DownloadStatus ordinal) and percent, and the button's text.
 */
public class DownloadState {
    public final AppInfo appInfo;
    public String buttonText;
    public int status;
    public int progress;

    public DownloadState(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /** True when there is no app download to show or control. */
    public boolean shouldSkip() {
        return appInfo == null || appInfo.downloadUrl == null || appInfo.downloadUrl.isEmpty();
    }

    /** Reads the download's status and percent, and the button text for them. */
    public void loadButtonText() {
        Context context = AppHolder.context;
        if (shouldSkip()) {
            buttonText = context.getString(R.string.learn_more);
            return;
        }
        DownloadTask task = DownloadManager.INSTANCE.getTask(AppHolder.toDownloadBean(appInfo));
        status = task.status.ordinal();
        progress = task.callback instanceof DownloadNotification ? Math.max(0, ((DownloadNotification) task.callback).percent) : 0;
        buttonText = context.getResources().getStringArray(R.array.download_button)[status];
    }
}
