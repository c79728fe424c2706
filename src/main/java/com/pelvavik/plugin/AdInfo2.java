package com.pelvavik.plugin;

import android.graphics.Bitmap;

import java.util.EnumMap;
import java.util.Map;

/**
 * An ad's images by type.
 */
public class AdInfo2 {
    public final Map<ImageType, Bitmap> ad = new EnumMap<>(ImageType.class);
}
