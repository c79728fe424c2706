/*
 * Runs the plug-in end to end the way a host ad SDK would, inside Robolectric, against a local
 * BackendServer. The test starts the SDK with settings that point at that server, then asks one
 * ILoader for banner, reward video, full-screen, splash, draw, native express and native ads in
 * turn, showing, tapping and closing each one. Every host listener comes from print, a dynamic
 * proxy that logs each callback and stores the loaded ad in the shared field ad. The steps after
 * each load cast that field to the expected type. TYPE_OWN loads that answer later go through
 * load, which clears ad and pumps the main looper until it is set.
 */
package com.pelvavik.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvavik.backend.BackendServer;
import com.pelvavik.fusionsdk.ads.banner.BannerAd;
import com.pelvavik.fusionsdk.ads.banner.BannerAdListener;
import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.fusionsdk.ads.splash.SplashAd2;
import com.pelvavik.fusionsdk.ads.video.NativeExpressVideoAd;
import com.pelvavik.fusionsdk.ads.video.NativeExpressVideoAdListener;
import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.fusionsdk.api.RewardVideoAd;
import com.pelvavik.sdk.ads.api.FullScreenVideoAd;
import com.pelvavik.sdk.ads.api.NativeExpressAd;
import com.pelvavik.sdk.ads.interfaces.IFusionAdSdk;
import com.pelvavik.sdk.ads.interfaces.ILoader;
import com.pelvavik.sdk.ads.interfaces.NativeADAppMiitInfo;
import com.pelvavik.sdk.ads.interfaces.ValueSet;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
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
    /**
     * Shared between the proxies and the test body. The proxies set it from a callback whose name
     * ends in Load, and load clears it before each load, so after a load it holds that load's
     * result.
     */
    Object ad;

    /** A host listener that prints each call and keeps the ad loaded. */
    <T> T print(String kind, Class<T> type) {
        // The proxy implements only the one requested interface and returns null from every call,
        // so it fits listener methods that return void or an object.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Only a method whose name ends in Load replaces ad, with its first argument; every
            // other callback leaves ad as it was.
            ad = method.getName().endsWith("Load") ? args[0] : ad;
            // Java passes args as null to a proxy for a method with no parameters, so only calls
            // that have arguments print them.
            System.out.println(kind + ": " + method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            return null;
        }));
    }

    /** Runs the load and waits for the own platform's answer, which comes on the main thread. */
    void load(Runnable load) throws InterruptedException {
        // Cleared first so that the wait below ends on this load's answer, not on the ad left by
        // an earlier load.
        ad = null;
        load.run();
        // Pumps the main looper up to 500 times with 10 ms sleeps between, about five seconds in
        // all. The loop stops early once a Load callback has set ad; if none comes, the test goes
        // on with ad still null.
        for (int i = 0; i < 500 && ad == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Builds the slot the loader reads: a map holding the platform and placement id under the
     * FusionLoader keys. ValueSet is a functional interface here, so a lambda returning the map is
     * enough.
     */
    static ValueSet slot(String platform, String placementId) {
        Map<String, Object> values = new HashMap<>();
        values.put(FusionLoader.PLATFORM, platform);
        values.put(FusionLoader.PLACEMENT_ID, placementId);
        return () -> values;
    }

    /** Taps the ad's view, then its close mark. */
    static void tapAndClose(ViewGroup view) {
        view.performClick();
        // Expects the close mark to be child 0 of the ad view; the view itself is clicked first,
        // then the mark.
        view.getChildAt(0).performClick();
    }

    /** The ad view on top of the activity. */
    static ViewGroup top(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of the content frame is the view added most recently; the test calls this
        // right after a full-screen or reward show.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        Map<String, Object> settings = new HashMap<>();
        settings.put("app_id", "10001");
        settings.put("app_name", "Host example");
        // Own-platform ad requests go to the local BackendServer through this URL.
        settings.put("backend_url", backend.baseUrl());
        Activity activity = Robolectric.setupActivity(Activity.class);
        SdkConfig config = new SdkConfig();
        IFusionAdSdk sdk = new FusionSdkImpl(config);
        // init receives the settings as a ValueSet lambda over the map.
        sdk.init(activity, () -> settings);
        // Prints the platforms registered after init, together with the config's ready flag.
        System.out.println("init done; registered platforms " + AdRegistryHolder.instance.adapters.keySet()
                + ", initialised " + config.ready);
        ILoader loader = sdk.createLoader(activity);
        System.out.println("loader " + loader + ", event processor " + sdk.getEventProcessor());

        FrameLayout container = new FrameLayout(activity);
        // The container becomes the activity content, so the banner gets a parent that is on
        // screen.
        activity.setContentView(container);
        // ad is cast on the very next line with no wait, so this step relies on the KS banner load
        // answering before loadBannerAd returns.
        loader.loadBannerAd(slot("TYPE_KS", "101"), print("banner", FusionAdNative.BannerAdLoadListener.class));
        ((BannerAd) ad).setBannerAdListener(print("banner", BannerAdListener.class));
        ((BannerAd) ad).showAd(activity, container);
        tapAndClose((ViewGroup) container.getChildAt(0));

        // The reward steps run once on KS and once on the own platform, and each time ad is cast
        // straight after the load call.
        for (String platform : new String[] {"TYPE_KS", "TYPE_OWN"}) {
            loader.loadRewardVideoAd(slot(platform, "102"), print("reward", FusionAdNative.RewardVideoAdListener.class));
            ((RewardVideoAd) ad).setRewardAdInteractionListener(print("reward", RewardVideoAd.AdInteractionListener.class));
            ((RewardVideoAd) ad).showRewardVideoAd(activity);
            tapAndClose(top(activity));
        }

        loader.loadFullScreenVideoAd(slot("TYPE_KS", "103"), print("full screen", FullScreenVideoAd.FullScreenVideoAdListener.class));
        ((FullScreenVideoAd) ad).setAdInteractionListener(print("full screen", FullScreenVideoAd.AdInteractionListener.class));
        ((FullScreenVideoAd) ad).showAd(activity);
        tapAndClose(top(activity));

        // Sets the JSON the BackendServer returns on OwnAdService.PATH: an ad with an id, a title,
        // a 5-second video and app name and developer. The own-platform loads that follow read
        // their ads from this path.
        backend.answer(OwnAdService.PATH, "{\"ad\":{\"id\":\"201\",\"title\":\"Own ad\",\"video\":{\"url\":"
                + "\"http://127.0.0.1/v.mp4\",\"duration\":5},\"app\":{\"name\":\"Demo app\",\"developer\":\"Demo\"}}}");
        // Own-platform answers arrive on the main thread, so this load runs inside load, which
        // pumps the looper until ad is set.
        load(() -> loader.loadSplashAd(slot("TYPE_OWN", "201"), print("splash", FusionAdNative.SplashAdLoadListener.class)));
        ((SplashAd2) ad).showAd(container);

        load(() -> loader.loadDrawAd(slot("TYPE_OWN", "202"), print("draw", NativeExpressVideoAdListener.class)));
        // The draw Load callback hands over a list, so the ad is its first element.
        NativeExpressVideoAd draw = (NativeExpressVideoAd) ((List) ad).get(0);
        draw.setAdInteractionListener(print("draw", NativeAd.NativeAdListener.class));
        draw.showAd(container);

        load(() -> loader.loadNativeExpressAd(slot("TYPE_OWN", "203"), print("native express", NativeExpressAd.NativeExpressAdListener.class)));
        ((NativeExpressAd) ad).setRenderListener(print("native express", NativeExpressAd.RenderListener.class));
        ((NativeExpressAd) ad).render();

        load(() -> loader.loadNativeAd(slot("TYPE_OWN", "204"), print("native", FusionAdNative.NativeAdLoadListener.class)));
        NativeAd nativeAd = (NativeAd) ad;
        nativeAd.setNativeAdListener(print("native", NativeAd.NativeAdListener.class));
        TextView title = new TextView(activity);
        title.setText(nativeAd.getTitle());
        container.addView(title);
        // The title view is passed in the list of views registered for interaction on the
        // container; the tap on title below is the click.
        nativeAd.registerViewForInteraction(container, List.of(title));
        title.performClick();
        NativeADAppMiitInfo info = nativeAd.getAppMiitInfo();
        // The name and developer printed here come from the app object in the JSON answer above.
        System.out.println("native: title " + nativeAd.getTitle() + ", app " + info.getAppName() + " by " + info.getDeveloperName());
        // Stops the BackendServer after the last request.
        backend.stop();
    }
}
