package com.pelvavik.plugin;

import android.content.Context;

import com.pelvavik.backend.BackendServer;
import com.pelvavik.sdk.ads.interfaces.IFusionAdSdk;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays the host ad SDK: starts the plug-in as the host does and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        Map<String, Object> settings = new HashMap<>();
        settings.put("app_id", "10001");
        settings.put("app_name", "Host example");
        settings.put("backend_url", backend.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        SdkConfig config = new SdkConfig();
        IFusionAdSdk sdk = new FusionSdkImpl(config);
        sdk.init(context, () -> settings);
        System.out.println("init done; registered platforms " + AdRegistryHolder.instance.adapters.keySet()
                + ", initialised " + config.ready);
        System.out.println("loader " + sdk.createLoader(context) + ", event processor " + sdk.getEventProcessor());
        backend.stop();
    }
}
