/*
 * Builds an ad view's card data and adds fixed-size close and logo components to the root view.
 * Readiness requires both the ready flag on config and a valid ad model.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;

public abstract class AdViewBase extends AdViewController {
    @Override
    public void bind(@NonNull AdViewModel viewModel, @NonNull AdContext adContext) {
        // config is cast to PageParams, so a config of any other class throws ClassCastException
        // here.
        if(config.type == ((PageParams) config).type) {
            String subPageId = String.valueOf(((PageParams) config).type);
        }
    }

    @NonNull
    @Override
    public CardData createCardData() {
        PageParams params = new PageParams();
        // ready is captured once, from whether adModel.response is non-null when the card data is
        // created.
        params.ready = adModel.response != null;
        return params;
    }

    public void addCloseButton() {
        final ComponentType closeType = session.getComponentType(IconType.CLOSE);
        // The close button is 20 by 20 after dp conversion; the logo below is 43 by 15.
        final AdLayoutParams closeLayout = new AdLayoutParams().setWidth(dp(20.0)).setHeight(dp(20.0));
        final ComponentParams closeParams = new ComponentParams(closeLayout);
        addComponent(viewHolder.rootView, closeType, closeParams);
    }

    public void addLogoView() {
        final ComponentType logoType = session.getComponentType(IconType.LOGO);
        AdLayoutParams logoLayout = new AdLayoutParams().setWidth(dp(43.0)).setHeight(dp(15.0));
        final ComponentParams logoParams = new ComponentParams(logoLayout);
        addComponent(viewHolder.rootView, logoType, logoParams);
    }

    public boolean isReadyToShow() {
        // Both flags must be true, and config must be a PageParams for the cast to succeed.
        return ((PageParams) config).ready && adModel.valid;
    }
}
