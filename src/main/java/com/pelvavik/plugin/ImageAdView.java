/*
 * View model for an image ad, holding its image view and a progress bar.
 */
package com.pelvavik.plugin;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class ImageAdView extends AdViewModel {
    public ImageView imageView;
    public ProgressBar progressBar;
}
