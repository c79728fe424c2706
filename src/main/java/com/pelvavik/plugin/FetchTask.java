/*
 * Pairs a task record with its numeric id; two tasks count as the same when both their URL and
 * directory are equal.
 */
package com.pelvavik.plugin;

/**
 * A task given its id, waiting for its info.
 */
public class FetchTask implements StoreAdapter {
    public final int id;
    public final AdTaskRecord task;

    public FetchTask(int id, AdTaskRecord task) {
        this.id = id;
        this.task = task;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean isSameTask(AdTaskRecord other) {
        return task.url.equals(other.url) && task.directory.equals(other.directory);
    }
}
