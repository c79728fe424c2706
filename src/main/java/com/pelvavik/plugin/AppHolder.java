package com.pelvavik.plugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Shared static helpers.
 */
public class AppHolder {
    /** The app's context, kept at init. */
    public static Context context;

    /** The id of the plug-in's view resource of that name. */
    public static int getId(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static void showNotification(int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(notification.getChannelId(),
                    notification.getChannelId(), NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(id, notification);
    }

    /** Stops the running download of that store id; it becomes idle. */
    public static void cancelDownload(int id) {
        CoreDownloadTask task = AdSessionManager.running.get(id);
        if (task != null) {
            task.status = DownloadStatus.IDLE;
        }
    }

    /** Sends the plug-in's event reports; set by PluginServices.start. */
    public static EventReporter reporter;

    /** The plug-in's version. */
    public static String getVersion() {
        return String.valueOf(SdkInfo.getOriginalVersion());
    }
}
