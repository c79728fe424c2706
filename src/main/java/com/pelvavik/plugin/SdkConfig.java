package com.pelvavik.plugin;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * The plug-in's start: FusionSdkImpl.init hands it the host's settings.
 */
public class SdkConfig {
    /** Settings: the app's id and name, passed to each platform's init. */
    public static final String APP_ID = "app_id";
    public static final String APP_NAME = "app_name";

    /** The platforms whose init reported success. */
    public final Set<AdPlatform> ready = Collections.synchronizedSet(EnumSet.noneOf(AdPlatform.class));

    /**
     * Keeps the app context, follows its activities, starts the back-end services, then registers
     * the platforms, the built-in own platform among them, and initialises each.
     */
    public void init(Context context, Map settings) {
        Application app = (Application) context.getApplicationContext();
        AppHolder.context = app;
        ActivityTracker.track(app);
        app.registerActivityLifecycleCallbacks(ActivityTracker.monitor);
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
        PluginServices.start(app, settings);
        new AdapterLoader().loadAdapters();
        ArrayList<AdService> services;
        synchronized (AdRegistryHolder.instance.lock) {
            AdRegistryHolder.instance.adapters.putIfAbsent(AdPlatform.TYPE_OWN, new OwnAdService());
            services = new ArrayList<>(AdRegistryHolder.instance.adapters.values());
        }
        for (AdService service : services) {
            service.init(app, (String) settings.get(APP_ID), (String) settings.get(APP_NAME),
                    () -> ready.add(service.getPlatform()));
        }
    }
}
