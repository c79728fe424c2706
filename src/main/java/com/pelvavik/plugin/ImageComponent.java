package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageComponent extends MediaComponent
{
    @Override
    public void layoutContent(final LayoutParamsHolder layoutSize) {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutSize.width, layoutSize.height);
        layoutParams.gravity = 17;
        ((ImageAdView)this.viewHolder).imageView.setLayoutParams(layoutParams);
        ((ImageAdView)this.viewHolder).imageView.setBackgroundColor(-7829368);
        this.session.loadImage(ImageType.IMAGE, new LayoutBitmapCallback(this, layoutSize, layoutParams));
    }
    
    @NonNull
    @Override
    public AdViewModel createViewHolder() {
        final ImageAdView layoutParamsHolder = new ImageAdView();
        layoutParamsHolder.rootView = new FrameLayout(this.context);
        layoutParamsHolder.imageView = new ImageView(this.context);
        ((FrameLayout)layoutParamsHolder.rootView).addView(layoutParamsHolder.imageView);
        return layoutParamsHolder;
    }
}
