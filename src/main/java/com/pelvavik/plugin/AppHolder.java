package com.pelvavik.plugin;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.kwad.sdk.api.KsAd;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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

    /** The activity can show an ad: there, not finishing, not destroyed. */
    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static int getInteractionType(KsAd ad) {
        return ad.getInteractionType();
    }

    public static Map getExtraInfo(KsAd ad) {
        return new HashMap(ad.getMediaExtraInfo());
    }

    /** Tells Kuaishou the bidding outcome of its ad. */
    public static void sendBiddingResult(KsAd ad, AdResponse response) {
        if (response != null) {
            ad.setBidResult(response.win, response.price);
        }
    }

    /** Tells a network native ad its bidding outcome. */
    public static void applyResponse(NativeAdDelegate ad, AdResponse response) {
        if (response != null) {
            ad.setBidResult(response.win, response.price);
        }
    }

    /** The JSON object's values by name; null for null. */
    public static Map toMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map map = new HashMap();
        for (Iterator<String> names = json.keys(); names.hasNext(); ) {
            String name = names.next();
            map.put(name, json.opt(name));
        }
        return map;
    }

    /** The ad logo that native ads show. */
    public static Bitmap getLogo() {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.ad_logo);
    }

    /** The download of an own ad's app. */
    public static DownloadBean toDownloadBean(AppInfo app) {
        return new DownloadBean(app.downloadUrl, app.name, app.iconUrl);
    }
}
