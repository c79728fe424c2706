package com.pelvavik.plugin;

import android.graphics.Bitmap;

import java.util.EnumMap;
import java.util.Map;

/**
 * The info of a loaded ad: its images by type and its video settings (sound, auto play).
 */
public class LoadedAdInfo {
    public final Map<ImageType, Bitmap> images = new EnumMap<>(ImageType.class);
    public ToggleState videoConfig = new ToggleState(false, true);

    /** The ad's id, as its platform names it. */
    public String adId;
}
