package com.pelvavik.plugin;

import android.support.annotation.NonNull;

/**
 * A widget component; its settings are an OrientationHelper.
 */
public abstract class BaseAdComponent extends AdViewController {
    @NonNull
    @Override
    public CardData createCardData() {
        return new OrientationHelper();
    }
}
