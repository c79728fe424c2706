/*
 * Shares one cached thread pool, wrapped so each download task runs through ExecutorWrapper.
 */
package com.pelvavik.plugin;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executor that downloads run on.
 */
public class ExecutorProvider {
    public static final Executor EXECUTOR = new ExecutorWrapper(Executors.newCachedThreadPool());

    public static Executor get() {
        return EXECUTOR;
    }
}
