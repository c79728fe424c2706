package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

/**
 * Callback for loading ad image and adjusting layout
 */
public class LayoutBitmapCallback implements BitmapCallback {
    public final ImageComponent holder;
    public final AdMaterial config;
    public final FrameLayout.LayoutParams layoutParams;
    
    public LayoutBitmapCallback(ImageComponent holder, AdMaterial config, FrameLayout.LayoutParams layoutParams) {
        this.holder = holder;
        this.config = config;
        this.layoutParams = layoutParams;
    }
    
    @Override
    public void onBitmapReady(@NonNull Bitmap bitmap) {
        try {
            if (bitmap.isRecycled()) {
                return;
            }
            
            int[] dimensions = holder.computeImageSize(config.width, config.height, bitmap.getWidth(), bitmap.getHeight());
            
            ImageViewHolder view = (ImageViewHolder) holder.viewHolder;
            view.imageView.setImageBitmap(bitmap);
            
            layoutParams.width = dimensions[0];
            layoutParams.height = dimensions[1];
            
        } catch (Throwable t) {
        }
    }
}
