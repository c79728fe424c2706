package com.pelvavik.plugin;

/**
 * The state of a download; DownloadClickReceiver reads the ordinals.
 */
public enum DownloadStatus {
    IDLE,
    RUNNING,
    COMPLETED,
    PAUSED,
    ERROR,
    PENDING
}
