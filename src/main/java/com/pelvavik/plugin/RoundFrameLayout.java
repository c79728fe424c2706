/*
 * A FrameLayout subclass with only the context constructor. It therefore cannot be inflated from
 * XML layouts, which need the two-argument constructor.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * FrameLayout 子类，不添加额外行为
 */
public class RoundFrameLayout extends FrameLayout {

    /**
     * 构造函数
     */
    public RoundFrameLayout(Context context) {
        super(context);
    }
}
