package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * A dialog template, laid out for the measure that it takes within the size given at its scale.
 */
public abstract class DialogLayoutBase extends AdViewController {
    @NonNull
    public abstract LayoutParamsHolder measure(int maxWidth, int maxHeight, float ratio);

    public abstract float getScale(ComponentType componentType);

    public abstract DialogType getDialogType();

    @Override
    public View render(LayoutParamsHolder size) {
        return super.render(measure(size.width, size.height, getScale(type)));
    }

    @NonNull
    @Override
    public CardData createCardData() {
        return new ExpressDialogConfig();
    }

    public boolean showsDeveloperComponent() {
        return adModel.valid;
    }
}
