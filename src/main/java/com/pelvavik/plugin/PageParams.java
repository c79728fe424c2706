package com.pelvavik.plugin;

/**
 * A page template's settings: its paddings in dp and whether the page is ready (the ad's answer is
 * there when the page is made).
 */
public class PageParams extends CardData {
    public boolean ready;
    public Integer horizontalPadding = 0;
    public Integer verticalPadding = 0;
}
