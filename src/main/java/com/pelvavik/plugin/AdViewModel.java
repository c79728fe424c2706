package com.pelvavik.plugin;

import android.view.View;

/**
 * The views of one component; subclasses add the views that its lifecycle fills.
 */
public class AdViewModel {
    public View rootView;
}
