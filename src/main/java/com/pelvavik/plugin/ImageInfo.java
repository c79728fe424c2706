package com.pelvavik.plugin;

/**
 * An image of an own ad: its address and size.
 */
public class ImageInfo {
    public String url;
    public int width;
    public int height;
}
