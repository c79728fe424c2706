/*
 * Ad view controller base whose createCardData returns a new CardViewData, the type that bind
 * casts config to when it reads the card's value.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;

public abstract class AbstractCardComponent extends AdViewController
{
    @Override
    public void bind(@NonNull final AdViewModel adViewModel, @NonNull final AdContext adContext) {
        if (this.config.value == ((CardViewData)this.config).value) {
            String.valueOf(((CardViewData)this.config).value);
        }
    }
    
    @NonNull
    @Override
    public CardData createCardData() {
        return new CardViewData();
    }
}
