/*
 * Every callback ends in show, which rebuilds the whole RemoteViews and Notification from the
 * task's current status and percent. onProgress calls show only when the whole percent changes,
 * which limits rebuilds. show takes the icon only from the cache. When the icon is missing,
 * onStart fetches it and applies it when the download completes. Both clickIntent requests carry
 * the bean, so the receiver can tell which app was clicked.
 */
package com.pelvavik.plugin;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.RemoteViews;

import java.io.File;

/**
 * The notification of an app download: icon, name and progress, and a button that pauses, resumes or
 * opens it. Its id is the app's URL's hash, so each app keeps its own. Its first showing registers the
 * DownloadClickReceiver that its clicks go to; each run's start fetches the icon when it isn't cached.
 */
public class DownloadNotification implements CacheCallback {
    public final DownloadTask task;
    public RemoteViews remoteViews;
    public Notification notification;
    /**
     * -1 means no progress reported yet; the text shows it as 0 through Math.max, and
     * DownloadState reads it the same way.
     */
    public int percent = -1;

    public DownloadNotification(DownloadTask task) {
        this.task = task;
    }

    public void show() {
        Context context = AppHolder.context;
        // Locked on the receiver class, so notifications showing at once register a single
        // receiver.
        synchronized (DownloadClickReceiver.class) {
            if (DownloadClickReceiver.instance == null) {
                DownloadClickReceiver.instance = new DownloadClickReceiver();
                IntentFilter filter = new IntentFilter("notification_download_click");
                // From API 33 the receiver is registered as not exported, so only broadcasts from
                // inside the app reach it, as clickIntent's own package-bound intents do.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(DownloadClickReceiver.instance, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(DownloadClickReceiver.instance, filter);
                }
                ActivityTracker.track((Application) context.getApplicationContext());
            }
        }
        DownloadBean bean = task.bean;
        DownloadStatus status = task.getStatus();
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_download);
        remoteViews.setTextViewText(AppHolder.getId("tv_name"), bean.appName + " " + Math.max(percent, 0) + "%");
        // The label follows the status: the install label when COMPLETED, the pause label when
        // RUNNING or PENDING, and the continue label for IDLE, PAUSED and ERROR.
        remoteViews.setTextViewText(AppHolder.getId("tv_action"), status == DownloadStatus.COMPLETED ? "安装"
                : status == DownloadStatus.RUNNING || status == DownloadStatus.PENDING ? "暂停" : "继续");
        remoteViews.setOnClickPendingIntent(AppHolder.getId("tv_action"), clickIntent(context, 2));
        // From Android O a notification needs a channel id, so this id is passed there; older
        // versions use the plain builder.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, "ly_adsdk_download") : new Notification.Builder(context);
        notification = builder.setSmallIcon(android.R.drawable.stat_sys_download).setContent(remoteViews)
                .setContentIntent(clickIntent(context, 1)).setOnlyAlertOnce(true).build();
        // Only an already cached icon is used here; with no icon URL or no cached file the bitmap
        // is null.
        File icon = bean.iconUrl == null ? null : new CacheFileManager().getCacheFile(1, bean.iconUrl);
        // The id passed is the app URL's hash, the same one for each showing, so the notification
        // is replaced rather than added.
        new IconBitmapCallback(this, task.bean.url.hashCode())
                .onBitmapLoaded(icon == null ? null : ScreenUtils.decodeBitmap(icon.getPath(), 192));
    }

    /**
     * View type 1 is the whole notification and 2 the action button. The request code URL hash * 2
     * + viewType keeps them apart per app: a hash of 10 gives 21 and 22. FLAG_UPDATE_CURRENT
     * refreshes the extras of an existing intent.
     */
    public PendingIntent clickIntent(Context context, int viewType) {
        Intent intent = new Intent("notification_download_click").setPackage(context.getPackageName())
                .putExtra("view_type", viewType).putExtra("bean", task.bean).putExtra("bcr_token", BroadcastToken.TOKEN);
        return PendingIntent.getBroadcast(context, task.bean.url.hashCode() * 2 + viewType, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onStart(DownloadTask task) {
        show();
        String iconUrl = task.bean.iconUrl;
        CacheFileManager files = new CacheFileManager();
        // Fetches the icon only when there is a URL and no cached file, so a cached icon is not
        // downloaded again.
        if (iconUrl != null && files.getCacheFile(1, iconUrl) == null) {
            files.startDownload(1, iconUrl, new CoverImageCallback(null) {
                @Override
                public void onComplete(DownloadTask iconTask, File file) {
                    new IconBitmapCallback(DownloadNotification.this, task.bean.url.hashCode())
                            .onBitmapLoaded(ScreenUtils.decodeBitmap(file.getPath(), 192));
                }
            });
        }
    }

    @Override
    public void onError(DownloadTask task, int code, String message) {
        show();
    }

    @Override
    public void onProgress(DownloadTask task, long current, long total) {
        // Computed in long before dividing, so large sizes don't overflow; current 512 of total
        // 2048 gives 25, and a total of 0 or less gives 0.
        int now = total > 0 ? (int) (current * 100 / total) : 0;
        if (now != percent) {
            percent = now;
            show();
        }
    }

    @Override
    public void onComplete(DownloadTask task, File file) {
        // Set to 100 so the text is full whatever the last progress step was.
        percent = 100;
        show();
    }

    @Override
    public void onStateChanged(DownloadTask task, boolean active) {
        show();
    }
}
