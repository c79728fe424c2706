package com.pelvavik.plugin;

/**
 * 请求任务过滤器
 */

public interface TaskFilter {
    /**接受任务*/
    boolean accept(LoaderTask task);
}
