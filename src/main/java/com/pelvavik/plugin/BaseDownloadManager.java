package com.pelvavik.plugin;

/**
 * Starts downloads on the download executor; the subclass picks the listener that validates them.
 */
public abstract class BaseDownloadManager {
    public abstract BaseDownloadListener createListener();

    public void enqueue(DownloadRequest task, CacheCallback callback) {
        if (task.getModel().showNotification) {
            callback = new DownloadNotification(task);
        }
        BaseDownloadListener listener = createListener();
        task.callback = callback;
        task.downloadListener = listener;
        if (listener.validate(task, callback) && AdSessionManager.store.addIdIfAbsent(task.getModel().id)) {
            task.status = DownloadStatus.PENDING;
            ExecutorProvider.get().execute(task);
        } else {
            // not started (refused, or the same download is running): its callback still hears an end
            callback.onError(task, -1, "not started");
        }
    }
}
