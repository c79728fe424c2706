package com.pelvavik.plugin;

import java.io.File;

/**
 * Shared static helpers.
 */
public class EventLogger {

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
