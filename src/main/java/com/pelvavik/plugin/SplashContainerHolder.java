package com.pelvavik.plugin;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * View holder with a linear container and a frame
 */
public class SplashContainerHolder extends AdViewModel {
    public LinearLayout container;
    public FrameLayout frame;
}
