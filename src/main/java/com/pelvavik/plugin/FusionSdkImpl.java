/*
 * Adapts an SdkConfig to the IFusionAdSdk interface. init converts the value set into a map and
 * hands it to the config. createLoader builds a loader around a new LoaderContext, and
 * getEventProcessor wraps this instance.
 */
package com.pelvavik.plugin;

import android.content.Context;

import com.pelvavik.sdk.ads.interfaces.IEventProcessor;
import com.pelvavik.sdk.ads.interfaces.IFusionAdSdk;
import com.pelvavik.sdk.ads.interfaces.ILoader;
import com.pelvavik.sdk.ads.interfaces.ValueSet;

import java.util.Map;

/**
 * 广告sdk方法
 */

public class FusionSdkImpl implements IFusionAdSdk {
    public final SdkConfig sdkConfig;

    public FusionSdkImpl(SdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public ILoader createLoader(Context context) {
        try {
            // Returns null when there is no config or when construction throws, so callers must
            // check the result.
            if (this.sdkConfig != null) {
                return new FusionLoader(this, new LoaderContext(context));
            }
        } catch (Throwable e) {

        }
        return null;
    }

    public IEventProcessor getEventProcessor() {
        try {
            return new FusionEventProcessor(this);
        } catch (Throwable e) {
            return null;
        }
    }

    public void init(Context context, ValueSet valueSet) {
        try {
            if (this.sdkConfig != null) {
                Map params = ScreenUtils.toMap(valueSet, context);
                this.sdkConfig.init(context, params);
            }

        } catch (Throwable e) {
            // Unlike the other methods, init rethrows any failure wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static SdkConfig getSdkConfig(FusionSdkImpl sdk) {
        return sdk.sdkConfig;
    }
}
