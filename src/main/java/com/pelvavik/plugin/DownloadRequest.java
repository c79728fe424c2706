package com.pelvavik.plugin;

/**
 * A download built from its options, as the managers enqueue it.
 */
public class DownloadRequest extends CoreDownloadTask {
    public DownloadRequest(DownloadOptions options) {
        super(options);
    }
}
