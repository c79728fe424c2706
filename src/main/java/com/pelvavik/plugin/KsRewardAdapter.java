package com.pelvavik.plugin;

import com.kwad.sdk.api.KsScene;

/**
 * 激励实现类
 */

public class KsRewardAdapter extends BaseRewardAdapter {

    @Override
    public void loadAd() {
        // posId must be a decimal number; otherwise parseLong throws and the load fails.
        KsScene scene = new KsScene.Builder(Long.parseLong(this.request.posId)).screenOrientation(this.request.params.orientation).build();
        KsManager.getInstance().loadRewardVideoAd(scene, new KsRewardListener(this));
    }
}
