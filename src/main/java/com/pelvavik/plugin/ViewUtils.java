/*
 * A static helper that sets a view's four margins.
 */
package com.pelvavik.plugin;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shared static helpers.
 */
public class ViewUtils {

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Precondition: the view must already have MarginLayoutParams, so it must sit in a parent
        // whose params support margins, or the cast fails.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        // The params are set again because changing them in place does not request a new layout.
        view.setLayoutParams(params);
    }
}
