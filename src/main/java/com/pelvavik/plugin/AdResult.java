package com.pelvavik.plugin;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A config that a loader keeps: its lock, its version, and the result that it gives.
 */
public abstract class AdResult {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public String configVersion;

    public abstract ConfigResult getResult();

    public abstract String getConfigType();
}
