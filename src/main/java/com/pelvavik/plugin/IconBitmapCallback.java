/*
 * When an icon bitmap finishes loading, places it in the notification's iv_icon view and then
 * shows the notification under the stored id.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;

public class IconBitmapCallback implements BitmapCallback {
    public final DownloadNotification owner;
    public final int notificationId;

    public IconBitmapCallback(DownloadNotification notification, int notificationId) {
        this.owner = notification;
        this.notificationId = notificationId;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        DownloadNotification owner = this.owner;
        if (bitmap != null) {
            owner.remoteViews.setImageViewBitmap(AppHolder.getId("iv_icon"), bitmap);
        }
        // Runs even when the bitmap is null, so the notification still appears, just without the
        // icon.
        AppHolder.showNotification(this.notificationId, this.owner.notification);
    }
}
