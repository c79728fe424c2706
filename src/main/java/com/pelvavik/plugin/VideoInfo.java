package com.pelvavik.plugin;

/**
 * The video of an own ad: its address, size and length in seconds.
 */
public class VideoInfo {
    public String url;
    public int width;
    public int height;
    public int duration;
}
