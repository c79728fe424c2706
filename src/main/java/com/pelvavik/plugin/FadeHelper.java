package com.pelvavik.plugin;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Before each draw, tells its listener to pause when less than the given share of the view shows,
 * and to resume when it shows again.
 */
public class FadeHelper implements ViewTreeObserver.OnPreDrawListener {
    public PauseResumeControl listener;
    public View view;
    public float ratio;
    public boolean shown = true;

    public void attach(View view, float ratio) {
        this.view = view;
        this.ratio = ratio;
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        Rect rect = new Rect();
        boolean show = view.getGlobalVisibleRect(rect) && rect.width() * (long) rect.height() >= ratio * view.getWidth() * view.getHeight();
        if (show != shown && listener != null) {
            shown = show;
            if (show) {
                listener.resume();
            } else {
                listener.pause();
            }
        }
        return true;
    }

    public void release() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
}
