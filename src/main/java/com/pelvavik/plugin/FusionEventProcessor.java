package com.pelvavik.plugin;

import com.pelvavik.sdk.ads.interfaces.IEventProcessor;
import com.pelvavik.sdk.ads.interfaces.ValueSet;

import org.json.JSONObject;

/**
 * The event processor the host gets: each event it hands over is reported to the back end with
 * its values (dropped before init).
 */
public class FusionEventProcessor implements IEventProcessor {
    public final FusionSdkImpl sdk;

    public FusionEventProcessor(FusionSdkImpl sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onEvent(String event, ValueSet values) {
        EventReporter reporter = AppHolder.reporter;
        if (reporter != null) {
            reporter.report("host", event, new JSONObject(ScreenUtils.toMap(values, AppHolder.context)), null, null);
        }
    }
}
