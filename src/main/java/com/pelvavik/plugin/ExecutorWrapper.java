package com.pelvavik.plugin;

import java.util.concurrent.Executor;

/**
 * Runs each task on its delegate through a {@link SafeRunnable}, so a failing task never reaches
 * the delegate's thread.
 */
public class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(new SafeRunnable(this, task));
    }
}
