package com.pelvavik.plugin;

import java.util.concurrent.atomic.AtomicLong;

/**
 * How many bytes of one block of a download are written.
 */
public class BlockInfo {
    public final AtomicLong currentOffset = new AtomicLong();
}
