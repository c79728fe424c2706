package com.pelvavik.plugin;

import android.support.annotation.NonNull;

/**
 * A component that guides the user to a phone motion; its settings are TiltCardData.
 */
public abstract class GuideComponent extends AdViewController {
    @NonNull
    @Override
    public CardData createCardData() {
        return new TiltCardData();
    }
}
