/*
 * On the positive choice, passes the bean kept at construction to DownloadManager.INSTANCE.resume;
 * the receiver argument is not stored.
 */
package com.pelvavik.plugin;

import android.content.DialogInterface;

/**
 * The dialog's yes: the bean's download goes on.
 */
public class ConfirmDownloadListener implements DialogInterface.OnClickListener {
    public final DownloadBean bean;

    public ConfirmDownloadListener(DownloadClickReceiver receiver, DownloadBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadManager.INSTANCE.resume(bean);
    }
}
