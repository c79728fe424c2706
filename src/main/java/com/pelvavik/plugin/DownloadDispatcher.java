/*
 * Download listener that reacts to an error and to a file becoming ready in the same way. It
 * builds a ContextHelper from the context held in AppHolder and runs it, wrapped in a
 * SafeRunnable, on the delegate of the executor from ExecutorProvider. Validation is handed to the
 * base class's validateCore.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * 下载回调
 * 出错或文件就绪时，把 ContextHelper 任务交给执行器运行
 */
public class DownloadDispatcher extends BaseDownloadListener {
    
    @Override
    public void onError(DownloadTask task, int errorCode, String message) {
        Context context = AppHolder.context;
        Executor executor = ExecutorProvider.get();
        ContextHelper contextHelper = new ContextHelper(context);
        // The cast requires ExecutorProvider to return an ExecutorWrapper; any other type throws
        // ClassCastException. When the delegate is null, nothing is run.
        ExecutorWrapper delegatingExecutor = (ExecutorWrapper) executor;
        Executor delegate = delegatingExecutor.delegate;
        if (delegate != null) {
            delegate.execute(new SafeRunnable(delegatingExecutor, contextHelper));
        }
    }

    @Override
    public boolean validate(DownloadTask task, CacheCallback callback) {
        // The task must be a CoreDownloadTask, or the cast throws.
        return super.validateCore((CoreDownloadTask) task, callback);
    }

    @Override
    public void onFileReady(DownloadTask task, File file) {
        // Same dispatch as onError: the task and file are not passed to the helper.
        Context context = AppHolder.context;
        Executor executor = ExecutorProvider.get();
        ContextHelper contextHelper = new ContextHelper(context);
        ExecutorWrapper delegatingExecutor = (ExecutorWrapper) executor;
        Executor delegate = delegatingExecutor.delegate;
        if (delegate != null) {
            delegate.execute(new SafeRunnable(delegatingExecutor, contextHelper));
        }
    }
}
