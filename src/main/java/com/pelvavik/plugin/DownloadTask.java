package com.pelvavik.plugin;

import java.io.File;
import java.util.Map;

/**
 * A download as its callers see it: its record (the model), its status and, once finished, its file.
 */
public class DownloadTask {
    public final DownloadOptions model;
    public volatile DownloadStatus status = DownloadStatus.IDLE;
    public CacheCallback callback;
    public BaseDownloadListener downloadListener;
    public DownloadBean bean;
    public File file;

    public DownloadTask(DownloadOptions model) {
        this.model = model;
        model.listener = this;
    }

    /** The record, given its store id on first use. */
    public DownloadOptions getModel() {
        if (model.id == 0) {
            model.id = AdSessionManager.store.resolveId(model);
        }
        return model;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    /** The end of a run: type is the status it ended in, code the HTTP code, params its headers. */
    public void onResult(AdTaskRecord record, int code, int type, Map params) {
        if (type == DownloadStatus.COMPLETED.ordinal()) {
            downloadListener.onFileReady(this, file);
            callback.onComplete(this, file);
        } else if (type == DownloadStatus.ERROR.ordinal()) {
            downloadListener.onError(this, code, "download failed: " + code);
            callback.onError(this, code, "download failed: " + code);
        } else {
            callback.onStateChanged(this, false);
        }
    }
}
