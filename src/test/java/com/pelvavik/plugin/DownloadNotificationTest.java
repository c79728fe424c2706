/*
 * Drives an app download through its notification. A wrapped worker handler pauses the download on
 * its first saved progress, and the notification's action button then resumes it with a Range
 * request from the saved offset; the finished file must match the server body. The test then
 * checks that a second download gets its own notification and that a click broadcast without the
 * token starts nothing, while the notification's content intent launches the package installer.
 * Finally, a tokened click for a download that never started shows a dialog naming it.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.pelvavik.backend.BackendServer;

import java.nio.file.Files;
import java.util.Random;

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
    public void appDownloadsKeepTheirNotificationsWhoseButtonsPauseResumeAndOpen() throws Exception {
        AppHolder.context = app;
        // Static receiver and tracker fields are reset so that state left by other tests does not
        // carry over.
        DownloadClickReceiver.instance = null;
        ActivityTracker.tracking = false;
        BackendServer server = new BackendServer();
        byte[] body = new byte[20000];
        new Random(1).nextBytes(body);
        server.answer("app.apk", body);
        DownloadBean bean = new DownloadBean(server.baseUrl() + "app.apk", "Game", null);
        DownloadTask task = DownloadManager.INSTANCE.getTask(bean);
        // Notifications are keyed by the URL's hashCode, which text() uses to find them.
        int id = bean.url.hashCode();
        Handler worker = HandlerHolder.getHandler();
        HandlerHolder.handler = new Handler(worker.getLooper()) { // the first progress pauses the download
            public boolean sendMessageAtTime(Message message, long when) {
                // Every message sent through this handler first checks the stored block offset, so
                // pause is called as soon as any bytes are saved, and it may be called again
                // before the label changes.
                DownloadInfo info = AdSessionManager.store.getInfo(task.model.id);
                if (info != null && info.blocks.get(0).currentOffset.get() > 0) {
                    DownloadManager.INSTANCE.pause(bean);
                }
                return super.sendMessageAtTime(message, when);
            }
        };
        DownloadManager.INSTANCE.resume(bean);
        DownloadTest.waitFor(() -> "继续".equals(text(id, R.id.tv_action)));
        // The original handler is restored before resuming, so the rest of the download is not
        // paused again.
        HandlerHolder.handler = worker;
        // The expected Range header comes from the saved offset, e.g. "bytes=8192-" if 8192 bytes
        // were kept.
        String rest = "bytes=" + AdSessionManager.store.getInfo(task.model.id).blocks.get(0).currentOffset.get() + "-";
        notifications.getNotification(id).contentView.apply(app, null).findViewById(R.id.tv_action).performClick();
        DownloadTest.waitFor(() -> "Game 100%".equals(text(id, R.id.tv_name)) && "安装".equals(text(id, R.id.tv_action)));
        assertArrayEquals(body, Files.readAllBytes(task.file.toPath()));
        assertTrue(rest, server.received.stream().anyMatch(r -> rest.equals(r.range)));

        DownloadBean other = new DownloadBean(server.baseUrl() + "other.apk", "Other", null);
        server.answer("other.apk", new byte[10]);
        DownloadManager.INSTANCE.resume(other);
        DownloadTest.waitFor(() -> notifications.size() == 2 && "安装".equals(text(other.url.hashCode(), R.id.tv_action)));
        // The first notification must keep its finished state while the second download completes.
        assertEquals("安装", text(id, R.id.tv_action));
        server.stop();

        Robolectric.setupActivity(Activity.class);
        Intent click = new Intent("notification_download_click").putExtra("view_type", 1).putExtra("bean", bean);
        app.sendBroadcast(click);
        shadowOf(Looper.getMainLooper()).idle();
        // A click broadcast without bcr_token starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        notifications.getNotification(id).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent installer = shadowOf(app).getNextStartedActivity();
        // The installer intent points at the downloaded file and carries the APK MIME type.
        assertEquals(task.file.getPath(), installer.getData().getPath());
        assertEquals("application/vnd.android.package-archive", installer.getType());

        DownloadBean third = new DownloadBean(server.baseUrl() + "third.apk", "Third", null);
        // With the token and a bean whose download never started, the receiver shows a dialog
        // whose message names the app.
        app.sendBroadcast(click.putExtra("bean", third).putExtra("bcr_token", BroadcastToken.TOKEN));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Third"));
    }

    String text(int id, int view) {
        return notifications.getNotification(id) == null ? null
                : ((TextView) notifications.getNotification(id).contentView.apply(app, null).findViewById(view)).getText().toString();
    }
}
