package com.pelvavik.plugin;

import android.support.annotation.NonNull;

public abstract class AbstractCardComponent extends AdViewController
{
    @Override
    public void bindView(@NonNull final AdViewModel adViewModel, @NonNull final AdSlot adSlot) {
        if (this.renderState.value == ((CardViewData)this.cardData).value) {
            String.valueOf(((CardViewData)this.cardData).value);
        }
    }
    
    @NonNull
    @Override
    public CardData createCardData() {
        return new CardViewData();
    }
}
