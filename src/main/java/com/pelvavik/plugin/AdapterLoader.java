/*
 * Builds one ad-network service per platform by instantiating a class named for that platform,
 * then registers the services in the shared registry. All instances are created first, without
 * holding the registry lock; registration then runs as a single locked pass. A platform whose
 * class is absent or fails to construct is left out.
 */
package com.pelvavik.plugin;

import java.util.ArrayList;

public class AdapterLoader {

    public void loadAdapters() {
        ArrayList<AdService> adapters = new ArrayList<>();
        for (AdPlatform platform : AdPlatform.values()) {
            AdService service = null;
            try {
                // each platform's adapter is created by class name; platforms whose SDK is missing are skipped
                switch (platform.ordinal()) {
                    case 0:
                        service = (AdService) Class.forName("com.pelvavik.plugin.h1").newInstance();
                        break;
                    case 1:
                        service = (AdService) Class.forName("com.pelvavik.plugin.v6").newInstance();
                        break;
                    case 2:
                        service = (AdService) Class.forName("com.pelvavik.plugin.o4").newInstance();
                        break;
                    case 3:
                        service = (AdService) Class.forName("com.pelvavik.plugin.a3").newInstance();
                        break;
                    case 4:
                        service = (AdService) Class.forName("com.pelvavik.plugin.lc").newInstance();
                        break;
                    case 5:
                        service = (AdService) Class.forName("com.pelvavik.plugin.ie").newInstance();
                        break;
                    case 6:
                        service = (AdService) Class.forName("com.pelvavik.plugin.p8").newInstance();
                        break;
                    case 8:
                        service = (AdService) Class.forName("com.pelvavik.plugin.u9").newInstance();
                        break;
                    case 9:
                        service = (AdService) Class.forName("com.pelvavik.plugin.fb").newInstance();
                        break;
                    case 10:
                        service = (AdService) Class.forName("com.pelvavik.adapter.youyou.AdServiceImpl").newInstance();
                        break;
                    case 11:
                        service = (AdService) Class.forName("com.pelvavik.adapter.fanlian.AdServiceImpl").newInstance();
                        break;
                }
            } catch (Throwable t) {

            }
            if (service != null) {
                adapters.add(service);
            }
        }
        // The catch covers the whole pass, so a failure part-way leaves the services added before
        // it registered.
        AdRegistry registry = AdRegistryHolder.instance;
        try {
            synchronized (registry.lock) {
                for (AdService service : adapters) {
                    // The key is the platform the service itself reports, and an existing entry is
                    // kept. So the first service registered for a platform wins, and a later call
                    // never replaces it.
                    if (!registry.adapters.containsKey(service.getPlatform())) {
                        registry.adapters.put(service.getPlatform(), service);
                    }
                }
            }
        } catch (Throwable ignored) {

        }
    }
}
