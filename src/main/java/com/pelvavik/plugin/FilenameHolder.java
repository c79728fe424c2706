package com.pelvavik.plugin;

/**
 * The file name of a download, shared by its task and its record.
 */
public class FilenameHolder {
    public volatile String name;
}
