package com.pelvavik.plugin;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 广告视图持有者
 * 持有布局容器、文本视图、组件视图和操作视图的引用
 */
public class PromoViewHolder extends AdViewModel{
	// 内容布局容器
    public LinearLayout contentLayout;
	// 文本视图
    public TextView titleView;
	// 文本视图
    public TextView subtitleView;
	// 组件视图
    public ComponentView mediaHolder;
	// 操作视图
    public ActionView actionView;
}
