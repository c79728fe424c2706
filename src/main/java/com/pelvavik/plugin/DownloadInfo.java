/*
 * Holds one download's record: id, URL, target folder, file name and a block list. The constructor
 * always creates exactly one block. copy carries over the id, URL, folder, name, persist flag and
 * the first block's offset. matches pairs a record with a task on URL and folder.
 */
package com.pelvavik.plugin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the store keeps of one download: where it goes and how far its one block got.
 */
public class DownloadInfo {
    public final int id;
    public final String url;
    public final File directory;
    public final FilenameHolder filenameHolder = new FilenameHolder();
    public boolean persistFilename;
    public final List<BlockInfo> blocks = new ArrayList<>();

    public DownloadInfo(int id, String url, File directory, String filename) {
        this.id = id;
        this.url = url;
        this.directory = directory;
        filenameHolder.name = filename;
        blocks.add(new BlockInfo());
    }

    public DownloadInfo copy() {
        DownloadInfo copy = new DownloadInfo(id, url, directory, filenameHolder.name);
        copy.persistFilename = persistFilename;
        // Only block 0's offset is copied, since each info built here has that one block.
        copy.blocks.get(0).currentOffset.set(blocks.get(0).currentOffset.get());
        return copy;
    }

    public boolean matches(AdTaskRecord task) {
        return url.equals(task.url) && directory.equals(task.directory);
    }
}
