package com.pelvavik.plugin;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Each task's key (its URL and folder) against its id, both ways.
 */
public class KeyIndex {
    public final HashMap<String, Integer> keyToId = new HashMap<>();
    public final SparseArray<String> idToKey = new SparseArray<>();

    public String keyOf(AdTaskRecord task) {
        return task.url + "\n" + task.directory;
    }
}
