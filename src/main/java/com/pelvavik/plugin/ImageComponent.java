/*
 * Media component that shows an ad image. createViewHolder builds a FrameLayout that holds one
 * ImageView. layoutContent later sizes that ImageView to the given width and height, centers it on
 * a gray background, and asks the session to load the IMAGE into it through a
 * LayoutBitmapCallback.
 */
package com.pelvavik.plugin;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageComponent extends MediaComponent
{
    @Override
    public void layoutContent(final LayoutParamsHolder layoutSize) {
        // layoutContent depends on viewHolder being the ImageAdView built by createViewHolder; any
        // other holder type fails the cast.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutSize.width, layoutSize.height);
        layoutParams.gravity = Gravity.CENTER;
        ((ImageAdView)this.viewHolder).imageView.setLayoutParams(layoutParams);
        ((ImageAdView)this.viewHolder).imageView.setBackgroundColor(Color.GRAY);
        this.session.loadImage(ImageType.IMAGE, new LayoutBitmapCallback(this, layoutSize, layoutParams));
    }
    
    @NonNull
    @Override
    public AdViewModel createViewHolder() {
        final ImageAdView holder = new ImageAdView();
        holder.rootView = new FrameLayout(this.context);
        holder.imageView = new ImageView(this.context);
        ((FrameLayout)holder.rootView).addView(holder.imageView);
        return holder;
    }
}
