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

    /** The largest width x height of the given ratio (width to height) within maxWidth x maxHeight. */
    public static int[] fitSize(int maxWidth, int maxHeight, float ratio) {
        int width = Math.min(maxWidth, (int) (maxHeight * ratio));
        return new int[]{width, (int) (width / ratio)};
    }
}
