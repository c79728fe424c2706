package com.pelvavik.plugin;

import java.io.File;
import java.io.IOException;

/**
 * Files kept under a key.
 */
public interface FileCache {
    File getFile(String key);

    File putFile(String key, File source) throws IOException;
}
