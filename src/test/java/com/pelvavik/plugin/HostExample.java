package com.pelvavik.plugin;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvavik.backend.BackendServer;
import com.pelvavik.fusionsdk.ads.banner.BannerAd;
import com.pelvavik.fusionsdk.ads.banner.BannerAdListener;
import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.fusionsdk.api.RewardVideoAd;
import com.pelvavik.sdk.ads.api.FullScreenVideoAd;
import com.pelvavik.sdk.ads.interfaces.IFusionAdSdk;
import com.pelvavik.sdk.ads.interfaces.ILoader;
import com.pelvavik.sdk.ads.interfaces.ValueSet;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the host ad SDK: starts the plug-in as the host does, loads each kind of ad through the
 * loader, shows it, taps and closes it, and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    Object ad;

    /** A host listener that prints each call and keeps the ad loaded. */
    <T> T print(String kind, Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            ad = method.getName().endsWith("Load") ? args[0] : ad;
            System.out.println(kind + ": " + method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            return null;
        }));
    }

    static ValueSet slot(String platform, String placementId) {
        Map<String, Object> values = new HashMap<>();
        values.put(FusionLoader.PLATFORM, platform);
        values.put(FusionLoader.PLACEMENT_ID, placementId);
        return () -> values;
    }

    /** Taps the ad on top of the activity, then its close mark. */
    static void tapAndClose(ViewGroup view) {
        view.performClick();
        view.getChildAt(0).performClick();
    }

    static ViewGroup top(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        Map<String, Object> settings = new HashMap<>();
        settings.put("app_id", "10001");
        settings.put("app_name", "Host example");
        settings.put("backend_url", backend.baseUrl());
        Activity activity = Robolectric.setupActivity(Activity.class);
        SdkConfig config = new SdkConfig();
        IFusionAdSdk sdk = new FusionSdkImpl(config);
        sdk.init(activity, () -> settings);
        System.out.println("init done; registered platforms " + AdRegistryHolder.instance.adapters.keySet()
                + ", initialised " + config.ready);
        ILoader loader = sdk.createLoader(activity);
        System.out.println("loader " + loader + ", event processor " + sdk.getEventProcessor());

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        loader.loadBannerAd(slot("TYPE_KS", "101"), print("banner", FusionAdNative.BannerAdLoadListener.class));
        ((BannerAd) ad).setBannerAdListener(print("banner", BannerAdListener.class));
        ((BannerAd) ad).showAd(activity, container);
        tapAndClose((ViewGroup) container.getChildAt(0));

        loader.loadRewardVideoAd(slot("TYPE_KS", "102"), print("reward", FusionAdNative.RewardVideoAdListener.class));
        ((RewardVideoAd) ad).setRewardAdInteractionListener(print("reward", RewardVideoAd.AdInteractionListener.class));
        ((RewardVideoAd) ad).showRewardVideoAd(activity);
        tapAndClose(top(activity));

        loader.loadFullScreenVideoAd(slot("TYPE_KS", "103"), print("full screen", FullScreenVideoAd.FullScreenVideoAdListener.class));
        ((FullScreenVideoAd) ad).setAdInteractionListener(print("full screen", FullScreenVideoAd.AdInteractionListener.class));
        ((FullScreenVideoAd) ad).showAd(activity);
        tapAndClose(top(activity));
        backend.stop();
    }
}
