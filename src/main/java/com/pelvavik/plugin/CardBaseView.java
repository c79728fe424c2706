package com.pelvavik.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card: a frame whose elevation is set as the card's.
 */
public class CardBaseView extends FrameLayout {
    public CardBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
