/*
 * Handles download clicks broadcast from a notification. onReceive accepts only intents whose
 * action is notification_download_click and whose bcr_token equals BroadcastToken.TOKEN.
 * handleDownloadClick then looks up the DownloadBean's task in DownloadManager and acts on the
 * task's status. A view_type of 1 either opens the task or asks for confirmation in a dialog on
 * the top activity; a view_type of 2 resumes, pauses or opens the task. Any Throwable raised while
 * handling is swallowed.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class DownloadClickReceiver extends BroadcastReceiver {
    public static DownloadClickReceiver instance;

    public final void handleDownloadClick(Intent intent) {
        int viewType = intent.getIntExtra("view_type", -1);
        DownloadBean bean = (DownloadBean) intent.getSerializableExtra("bean");
        DownloadTask task = DownloadManager.INSTANCE.getTask(bean);
        DownloadStatus status = task.getStatus();
        if (viewType == 1) {
            // For view_type 1, status ordinal 2 opens the task directly; every other ordinal goes
            // to the confirmation dialog instead.
            if (status.ordinal() != 2) {
                Activity activity = ActivityTracker.getTopActivity();
                // With no top activity no dialog can be shown, so the click is dropped and no
                // download action is taken.
                if (activity != null) {
                    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setPositiveButton("", new ConfirmDownloadListener(this, bean)).setNegativeButton("", new CancelDownloadListener(this)).create();
                    // The message puts the bean's appName in front of the question "download
                    // task?".
                    dialog.setMessage("" + bean.appName + "下载任务吗？");
                    dialog.setCancelable(true);
                    dialog.show();
                    return;
                }
                return;
            }
            DownloadManager.INSTANCE.open(bean, task);
        } else if (viewType == 2) {
            // For view_type 2, ordinals 0, 3 and 4 resume, ordinal 2 opens, and any other ordinal
            // pauses; for example, ordinal 1 pauses the download.
            int ordinal = status.ordinal();
            if (ordinal == 0) {
                DownloadManager.INSTANCE.resume(bean);
            } else if (ordinal != 2) {
                if (ordinal == 3 || ordinal == 4) {
                    DownloadManager.INSTANCE.resume(bean);
                    return;
                } else {
                    DownloadManager.INSTANCE.pause(bean);
                    return;
                }
            } else {
                DownloadManager.INSTANCE.open(bean, task);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A missing action or a mismatched token makes the broadcast a no-op, so only senders
            // holding the shared token trigger download actions.
            if (intent != null && TextUtils.equals(intent.getAction(), "notification_download_click") && TextUtils.equals(intent.getStringExtra("bcr_token"), BroadcastToken.TOKEN)) {
                handleDownloadClick(intent);
            }
        } catch (Throwable ignored) {
        }
    }
}
