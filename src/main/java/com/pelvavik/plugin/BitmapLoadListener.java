package com.pelvavik.plugin;

import android.graphics.Bitmap;

/**
 * A BitmapCallback that takes the loaded bitmap as ready to lay out.
 */
public interface BitmapLoadListener extends BitmapCallback {
    void onBitmapReady(Bitmap bitmap);

    @Override
    default void onBitmapLoaded(Bitmap bitmap) {
        onBitmapReady(bitmap);
    }
}
