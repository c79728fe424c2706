package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class AdViewBase extends AdViewController {
    @Override
    public void bind(@NonNull AdViewModel viewModel, @NonNull AdViewEvent events) {
        if(config.type == ((PageParams) params).type) {
            String subPageId = String.valueOf(((PageParams) params).type);
        }
    }

    @NonNull
    @Override
    public ViewParams createParams() {
        return new PageParams();
    }

    public void addCloseButton() {
        final ComponentType closeType = iconFactory.componentFactory.getComponentType(IconType.CLOSE);
        final AdLayoutParams closeLayout = new AdLayoutParams().setWidth(dp(20.0)).setHeight(dp(20.0));
        final ComponentParams closeParams = new ComponentParams(closeLayout);
        addComponent((View) holder.view, closeType, closeParams);
    }

    public void addLogoView() {
        final ComponentType logoType = iconFactory.componentFactory.getComponentType(IconType.LOGO);
        AdLayoutParams logoLayout = new AdLayoutParams().setWidth(dp(43.0)).setHeight(dp(15.0));
        final ComponentParams logoParams = new ComponentParams(logoLayout);
        addComponent((View) holder.view, logoType, logoParams);
    }

    public boolean isReadyToShow() {
        return ((PageParams) params).ready && viewModel.getAdData().isValid();
    }
}
