package com.pelvavik.plugin;

import android.widget.ImageView;

public class ImageAdView extends AdViewModel {
    public ImageView imageView;
}
