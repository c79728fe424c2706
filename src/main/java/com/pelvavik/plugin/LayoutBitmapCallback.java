/*
 * Once a bitmap loads, asks the image component for a display size computed from the configured
 * and bitmap dimensions. It then shows the bitmap in the component's image view and writes that
 * size into the supplied layout params.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

/**
 * Callback for loading ad image and adjusting layout
 */
public class LayoutBitmapCallback implements BitmapLoadListener {
    public final ImageComponent holder;
    public final LayoutParamsHolder config;
    public final FrameLayout.LayoutParams layoutParams;
    
    public LayoutBitmapCallback(ImageComponent holder, LayoutParamsHolder config, FrameLayout.LayoutParams layoutParams) {
        this.holder = holder;
        this.config = config;
        this.layoutParams = layoutParams;
    }
    
    @Override
    public void onBitmapReady(@NonNull Bitmap bitmap) {
        try {
            // A recycled bitmap cannot be drawn, so it is skipped with nothing changed.
            if (bitmap.isRecycled()) {
                return;
            }
            
            int[] dimensions = holder.computeImageSize(config.width, config.height, bitmap.getWidth(), bitmap.getHeight());
            
            // A view holder that is not an ImageAdView throws here, and the catch swallows it
            // before the bitmap or size is applied.
            ImageAdView view = (ImageAdView) holder.viewHolder;
            view.imageView.setImageBitmap(bitmap);
            
            // The params object is only changed in place and is not reapplied to any view here.
            layoutParams.width = dimensions[0];
            layoutParams.height = dimensions[1];
            
        } catch (Throwable t) {
        }
    }
}
