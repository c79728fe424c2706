package com.pelvavik.plugin;

import java.io.File;

/**
 * A download as the record store sees it: its id, URL, folder and file name, and the task that hears
 * its result.
 */
public class AdTaskRecord {
    public int id;
    public final String url;
    public final File directory;
    public final FilenameHolder filenameHolder = new FilenameHolder();
    public DownloadTask listener;

    public AdTaskRecord(String url, File directory) {
        this.url = url;
        this.directory = directory;
    }

    public File getFile() {
        return new File(directory, filenameHolder.name);
    }
}
