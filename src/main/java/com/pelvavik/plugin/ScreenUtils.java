package com.pelvavik.plugin;

/**
 * Shared static helpers.
 */
public class ScreenUtils {

    /**
     * Runs the task on the plug-in's worker thread; a null task is ignored.
     */
    public static void execute(Runnable task) {
        if (task != null) {
            HandlerHolder.getHandler().post(task);
        }
    }
}
