/*
 * Puts a bitmap into an ad's image map under its type; a null bitmap leaves the map unchanged.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Sets an ad's images.
 */
public class AdImageHelper {
    public static void setImage(Map<ImageType, Bitmap> ad, ImageType type, Bitmap bitmap) {
        if (bitmap != null) {
            ad.put(type, bitmap);
        }
    }
}
