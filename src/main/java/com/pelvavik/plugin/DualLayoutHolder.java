package com.pelvavik.plugin;

import android.widget.LinearLayout;

/**
 * 双布局容器持有者
 * 持有两个 LinearLayout 容器的引用
 */
public class DualLayoutHolder extends AdViewModel{
	// 第一个布局容器
    public LinearLayout topLayout;
	// 第二个布局容器
    public LinearLayout bottomLayout;
}
