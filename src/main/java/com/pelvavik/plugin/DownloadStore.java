/*
 * Declares the download records a store must keep: an id resolved per task, a DownloadInfo per id,
 * per-block progress added in increments, and the set of active ids. It also covers matching an
 * info to a task and the end of each task.
 */
package com.pelvavik.plugin;

import java.io.IOException;

/**
 * The records of the downloads: ids, infos, progress and the active ids.
 */
public interface DownloadStore {
    DownloadInfo findInfo(int id);

    void onPaused(int id);

    boolean supportsResume();

    DownloadInfo getInfo(int id);

    DownloadInfo createInfo(AdTaskRecord task);

    boolean updateInfo(DownloadInfo info);

    /**
     * Adds increment bytes to one block's progress and may fail with an IOException.
     */
    void addProgress(DownloadInfo info, int blockIndex, long increment) throws IOException;

    void removeInfo(int id);

    boolean containsId(int id);

    void onTaskFinished(int id, DownloadStatus status, Exception e);

    boolean addIdIfAbsent(int id);

    boolean removeActiveId(int id);

    int resolveId(AdTaskRecord task);

    DownloadInfo findMatchingInfo(AdTaskRecord task, DownloadInfo ignored);

    String getFileName(String url);
}
