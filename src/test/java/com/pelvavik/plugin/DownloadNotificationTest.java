package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavik.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationTest {
    Application app = RuntimeEnvironment.getApplication();
    ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    @Test
    public void appDownloadIsNotifiedAndItsClicksAnswer() throws Exception {
        AppHolder.context = app;
        DownloadClickReceiver.instance = null;
        ActivityTracker.tracking = false;
        BackendServer server = new BackendServer();
        server.answer("app.apk", new byte[3000]);
        DownloadBean bean = new DownloadBean(server.baseUrl() + "app.apk", "Game", null);
        DownloadManager.INSTANCE.resume(bean);
        DownloadTask task = DownloadManager.INSTANCE.getTask(bean);
        int id = task.getModel().id;
        DownloadTest.waitFor(() -> task.getStatus() == DownloadStatus.COMPLETED && notifications.getNotification(id) != null
                && "Game 100%".equals(((TextView) view(id).findViewById(R.id.tv_name)).getText().toString()));
        server.stop();
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        new IconBitmapCallback((DownloadNotification) task.callback, id).onBitmapLoaded(icon);
        ImageView image = view(id).findViewById(R.id.iv_icon);
        assertSame(icon, ((BitmapDrawable) image.getDrawable()).getBitmap());

        Robolectric.setupActivity(Activity.class);
        Intent click = new Intent("notification_download_click").putExtra("view_type", 1).putExtra("bean", bean);
        app.sendBroadcast(click);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        notifications.getNotification(id).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(task.file.getPath(), installer.getData().getPath());
        assertEquals("application/vnd.android.package-archive", installer.getType());

        DownloadBean other = new DownloadBean(server.baseUrl() + "other.apk", "Other", null);
        app.sendBroadcast(click.putExtra("bean", other).putExtra("bcr_token", BroadcastToken.TOKEN));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Other"));
    }

    View view(int id) {
        return notifications.getNotification(id).contentView.apply(app, null);
    }
}
