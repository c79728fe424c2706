/*
 * Dismisses the dialog on the negative choice and does nothing else; the receiver passed in is not
 * kept.
 */
package com.pelvavik.plugin;

import android.content.DialogInterface;

/**
 * The dialog's no: it closes.
 */
public class CancelDownloadListener implements DialogInterface.OnClickListener {
    public CancelDownloadListener(DownloadClickReceiver receiver) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
