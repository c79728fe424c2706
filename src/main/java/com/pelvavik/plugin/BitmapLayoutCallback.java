/*
 * When an ad bitmap arrives, sizes its image view to fit the holder's container and then shows the
 * bitmap. The area is the container's size, or the screen size when the container has not been
 * laid out. Landscape or square bitmaps fill the width and take their height from the aspect
 * ratio, and other bitmaps fill the whole area. The progress bar is hidden before the bitmap is
 * set.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Callback that adjusts layout based on bitmap dimensions
 */
public class BitmapLayoutCallback implements BitmapLoadListener {
    public final BitmapTarget holder;
    
    public BitmapLayoutCallback(BitmapTarget holder) {
        this.holder = holder;
    }
    
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ViewGroup container = holder.container;
        
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        Context context = container.getContext();
        
        // Get effective dimensions
        int effectiveWidth = containerWidth > 0 ? containerWidth : EventLogger.getScreenWidth(context);
        // A container not yet measured reports 0, so the screen size from EventLogger stands in
        // for it.
        int effectiveHeight = containerHeight > 0 ? containerHeight : EventLogger.getScreenHeight(context);
        // Bitmap width is replaced only when negative, while height is replaced when zero or less.
        int bitmapW = bitmapWidth >= 0 ? bitmapWidth : effectiveWidth;
        int bitmapH = bitmapHeight > 0 ? bitmapHeight : effectiveHeight;
        
        // Calculate aspect ratio
        float aspectRatio = bitmapH > 0 && bitmapW > 0 ? (float) bitmapW / (float) bitmapH : 1.78f;
        
        int finalWidth;
        int finalHeight;
        
        // Calculate optimal layout for landscape images
        if (aspectRatio > 0.0f && bitmapW >= bitmapH) {
            finalWidth = effectiveWidth;
            finalHeight = (int) (effectiveWidth / aspectRatio);
            
            if (finalHeight < effectiveHeight) {
                int diff = effectiveHeight - finalHeight;
                // A shortfall of 10dp or less is closed by stretching to the full height, so a
                // near fit leaves no thin strip; with a 1920 px tall area and a derived height of
                // 607, the gap is far larger and 607 stays.
                if (diff <= EventLogger.dp2px(context, 10.0f)) {
                    finalHeight = effectiveHeight;
                }
            }
        } else {
            // Portrait bitmaps take the full effective area whatever their ratio.
            finalWidth = effectiveWidth;
            finalHeight = effectiveHeight;
        }
        
        // Only entries 2 and 3, the final size, are applied below.
        int[] dimensions = {effectiveWidth, effectiveHeight, finalWidth, finalHeight};
        
        ImageAdView layout = holder.view;
        
        // Requires the image view's layout params to be FrameLayout params, or the cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.imageView.getLayoutParams();
        layoutParams.width = dimensions[2];
        layoutParams.height = dimensions[3];
        layoutParams.gravity = Gravity.CENTER;
        layout.imageView.setLayoutParams(layoutParams);
        ProgressBar progressBar = layout.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        
        holder.view.imageView.setImageBitmap(bitmap);
    }
}
