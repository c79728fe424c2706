package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageComponent extends MediaComponent
{
    @Override
    public void layoutContent(final LayoutSize layoutSize) {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutSize.width, layoutSize.height);
        layoutParams.gravity = 17;
        ((LayoutParamsHolder)this.viewHolder).imageView.setLayoutParams(layoutParams);
        ((LayoutParamsHolder)this.viewHolder).imageView.setBackgroundColor(-7829368);
        this.host.loadResource(ImageType.IMAGE, new LayoutBitmapCallback(this, layoutSize, layoutParams));
    }
    
    @NonNull
    @Override
    public AdViewModel createViewHolder() {
        final LayoutParamsHolder layoutParamsHolder = new LayoutParamsHolder();
        layoutParamsHolder.rootView = new FrameLayout(this.context);
        layoutParamsHolder.imageView = new ImageView(this.context);
        ((FrameLayout)layoutParamsHolder.rootView).addView(layoutParamsHolder.imageView);
        return layoutParamsHolder;
    }
}
