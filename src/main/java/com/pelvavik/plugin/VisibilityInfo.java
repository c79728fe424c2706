package com.pelvavik.plugin;

import android.graphics.Rect;
import android.view.View;

/**
 * The part of a view that is on screen, and its share of the view's area.
 */
public class VisibilityInfo {
    public final Rect visibleRect = new Rect();
    public final float ratio;

    public VisibilityInfo(View view) {
        float area = (float) view.getWidth() * view.getHeight();
        ratio = area > 0 && view.getGlobalVisibleRect(visibleRect)
                ? visibleRect.width() * (float) visibleRect.height() / area : 0f;
    }
}
