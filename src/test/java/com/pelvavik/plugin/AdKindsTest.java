/*
 * Robolectric tests that drive each ad kind through the loader that FusionSdkImpl creates, against
 * a local BackendServer, and assert the exact sequence of calls the host's listeners get. Host
 * listeners are dynamic proxies: they log each method name with its arguments into got and keep
 * the first argument of any call ending in Load as ad, which each test then casts to the kind it
 * loaded. Setup clears the adapter registry and initialises SdkConfig before creating the loader.
 * Timeouts are driven by idling the main looper, and loopback sockets that never answer model a
 * back end that does not reply.
 */
package com.pelvavik.plugin;

import static com.pelvavik.plugin.HostExample.slot;
import static com.pelvavik.plugin.HostExample.tapAndClose;
import static com.pelvavik.plugin.HostExample.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.StandInAd;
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
import com.pelvavik.sdk.ads.interfaces.ILoader;
import com.pelvavik.sdk.ads.interfaces.NativeADAppMiitInfo;
import com.pelvavik.sdk.ads.interfaces.ValueSet;
import com.pelvavik.sdk.ads.jt.mob.ad.TemplateAd;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each kind of ad as the host loads it through the loader, shows it and hears its events. */
@RunWith(RobolectricTestRunner.class)
public class AdKindsTest {
    /**
     * setupActivity gives a created and resumed activity, which serves both as the context and as
     * the host of the shown views.
     */
    final Activity activity = Robolectric.setupActivity(Activity.class);
    final List<String> got = new ArrayList<>();
    Object ad;
    ILoader loader;
    BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        // The registry is cleared here and in stop, so adapters made in one test do not carry into
        // the next.
        AdRegistryHolder.instance.adapters.clear();
        // SdkConfig must be initialised before the loader is created. The backend URL sends own-ad
        // requests to the local server.
        new SdkConfig().init(activity, Map.of(SdkConfig.APP_ID, "ks-1", PluginServices.BACKEND_URL, backend.baseUrl()));
        loader = new FusionSdkImpl(new SdkConfig()).createLoader(activity);
    }

    @After
    public void stop() {
        backend.stop();
        AdRegistryHolder.instance.adapters.clear();
    }

    /** Loads an own ad of the kind from the back end's answer. */
    void loadOwn(String answer, Runnable load) throws Exception {
        backend.answer(OwnAdService.PATH, answer);
        // The count is taken before the load, so the wait ends at the first new call, whether that
        // call is a load or an error.
        int calls = got.size();
        load.run();
        // Own-ad requests are answered on another thread, so the test polls instead of asserting
        // at once.
        DownloadTest.waitFor(() -> got.size() > calls);
    }

    /** The host's listener: records each call; the ad loaded is kept. */
    <T> T host(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // This catches onBannerAdLoad, onSplashAdLoad and the other load callbacks, so ad
            // always holds the latest loaded object.
            if (method.getName().endsWith("Load")) {
                ad = args[0];
            }
            // Calls without arguments log as the bare name, for example onAdShow. Calls with
            // arguments log like onError[2, x], which is the form the assertions spell out.
            got.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    @Test
    public void bannerShowClickAndCloseReachTheHostsListener() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The TYPE_KS load completes before this call returns, since ad is read on the next line
        // without waiting.
        loader.loadBannerAd(slot("TYPE_KS", "11"), host(FusionAdNative.BannerAdLoadListener.class));
        BannerAd banner = (FusionBannerAdWrapper) ad;
        banner.setBannerAdListener(host(BannerAdListener.class));
        banner.showAd(activity, container);
        // The banner's view is the container's first child; tapping it and then closing it gives
        // the click and the close.
        tapAndClose((ViewGroup) container.getChildAt(0));
        assertEquals("[onBannerAdLoad[" + banner + "], onAdShow, onAdClicked[" + banner + "], onAdClosed]", got.toString());
    }

    @Test
    public void rewardVideoEventsReachTheInteractionListenerFromKuaishouOrTheTemplateEngine() {
        // Both platforms must give the same sequence, including onVideoComplete just before
        // onReward[null]. That is the order TemplateRewardAdWrapper uses when a reward is
        // verified.
        for (String platform : new String[] {"TYPE_KS", "TYPE_OWN"}) {
            got.clear();
            loader.loadRewardVideoAd(slot(platform, "13"), host(FusionAdNative.RewardVideoAdListener.class));
            RewardVideoAd reward = (RewardVideoAd) ad;
            reward.setRewardAdInteractionListener(host(RewardVideoAd.AdInteractionListener.class));
            reward.showRewardVideoAd(activity);
            tapAndClose(top(activity));
            assertEquals("[onRewardVideoAdLoad[" + reward + "], onAdShow, onAdClicked, onVideoComplete, onReward[null], onAdClose]",
                    got.toString());
        }
    }

    @Test
    public void templateRewardLoadGoesToItsOwnerDisplayToTheListenerSetLaterRewardToTheRewardListener() {
        // The bridge is built directly, with a recording proxy as its owner, so the loader is not
        // involved.
        TemplateRewardListener bridge = new TemplateRewardListener(host(TemplateAdHost.class));
        // The ad does nothing when shown; it only needs to be recognisable in the log.
        TemplateAd templateAd = activity -> { };
        bridge.onAdLoaded(templateAd);
        // No listener is set yet, so this exposure is not logged; the expected log has only one
        // onAdShow.
        bridge.onAdExposure();
        bridge.setListener(host(AdListener.class));
        bridge.onAdExposure();
        // An exposure failure reaches the listener as onError with its code and message unchanged.
        bridge.onAdExposureFailed(2, "x");
        bridge.setRewardListener(host(RewardVerifyListener.class));
        bridge.onRewardVerify(null);
        // The owner gets the ad and the bridge itself, so it can attach its own listeners later.
        assertEquals("[onAdLoaded[" + templateAd + ", " + bridge + "], onAdShow, onError[2, x], onRewardVerify[null]]", got.toString());
    }

    @Test
    public void fullScreenVideoThroughEitherHostApi() {
        loader.loadFullScreenVideoAd(slot("TYPE_KS", "14"), host(FullScreenVideoAd.FullScreenVideoAdListener.class));
        FullScreenVideoAd full = (FullScreenVideoAd) ad;
        // Unwrapping goes from the host-facing wrapper to its delegate WrappedAdImpl, then to the
        // KsInterstitialAdWrapper, then to the platform's ad object, which holds the bid fields.
        StandInAd ksAd = (StandInAd) ((KsInterstitialAdWrapper) ((WrappedAdImpl) ((FullScreenVideoAdWrapper) full).delegate).ad).ad;
        // The extra info carries the position id as a long, 14, and orientation 0.
        assertEquals(Map.of("pos_id", 14L, "orientation", 0), full.getExtraInfo());
        assertEquals(AdPlatform.TYPE_KS.ordinal(), full.getUnionType());
        // A fail report with null params must not throw. The success that follows, with price 150,
        // decides the state the platform ad ends in: win true, price 150.
        full.reportBiddingFail(null);
        full.reportBiddingSuccess(Map.of(WrappedAdImpl.PRICE, 150));
        assertEquals("true 150", ksAd.bidWin + " " + ksAd.bidPrice);
        full.setAdInteractionListener(host(FullScreenVideoAd.AdInteractionListener.class));
        full.showAd(activity);
        tapAndClose(top(activity));
        full.destroy();
        // After destroy, the ad reports itself invalid.
        assertFalse(full.isValid());
        assertEquals("[onFullScreenVideoAdLoad[" + full + "], onAdShow, onAdClicked, onAdClose]", got.toString());

        got.clear();
        // The same ad kind, loaded through the other host API with the FusionAdNative listener.
        loader.loadFullScreenVideoAd(slot("TYPE_KS", "15"), host(FusionAdNative.FullScreenVideoAdListener.class));
        com.pelvavik.fusionsdk.ads.video.FullScreenVideoAd fusion = (com.pelvavik.fusionsdk.ads.video.FullScreenVideoAd) ad;
        fusion.showAd(activity);
        // A click on the top view's first child closes this ad; the expected log has no
        // onAdClicked for it.
        top(activity).getChildAt(0).performClick();
        assertEquals("[onFullScreenVideoAdLoad[" + fusion + "], onAdShow, onAdClose]", got.toString());
    }

    @Test
    public void splashShowsAndItsCloseCancelsItOrItTimesOutWhilePending() throws Exception {
        loadOwn("{\"ad\":{\"id\":\"s1\",\"title\":\"T\",\"app\":{\"developer\":\"Dev\"}}}",
                () -> loader.loadSplashAd(slot("TYPE_OWN", "21"), host(FusionAdNative.SplashAdLoadListener.class)));
        SplashAd2 splash = (SplashAd2) ad;
        // The delegate gives access to the splash's config and its canceled flag.
        SplashAdImpl impl = (SplashAdImpl) ((SplashAdWrapper) splash).delegate;
        FrameLayout container = new FrameLayout(activity);
        splash.showAd(container);
        assertEquals(2, ((ViewGroup) container.getChildAt(0)).getChildCount()); // with the developer line
        // The NORMAL event logs onAdClicked. The CLOSE event then has to cancel the splash, empty
        // the dispatcher's listeners and take its view out of the container.
        impl.config.componentMapping.handleEvent(new OpEvent(EventCategory.NORMAL, InteractionMode.NORMAL));
        impl.config.componentMapping.handleEvent(new OpEvent(EventCategory.CLOSE, InteractionMode.NORMAL));
        assertTrue(impl.canceled && SplashEventDispatcher.listeners.isEmpty() && container.getChildCount() == 0);
        assertEquals(NativeAd.UnionType.OWN, splash.getUnionType());
        assertEquals("[onSplashAdLoad[" + splash + "], onAdExposure, onAdClicked]", got.toString());

        // a back end that does not answer: the load times out, leaves the registry, and its ad would be dropped
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The socket is never accepted from, so a request to this base URL gets no answer.
            NetworkResponder.baseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            ValueSet slot = slot("TYPE_OWN", "22");
            slot.values().put(FusionLoader.TIMEOUT, 100);
            loader.loadSplashAd(slot, host(FusionAdNative.SplashAdLoadListener.class));
            assertTrue(PendingAdRegistry.pending.containsKey("22"));
            // Moving the main looper 100 ms ahead fires the 100 ms timeout, which takes the slot
            // out of the pending registry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertFalse(PendingAdRegistry.pending.containsKey("22"));
            // Index 3 follows the three calls logged in the first part of this test.
            assertEquals("onError[664001, 请求联盟广告失败]", got.get(3));
        }
    }

    @Test
    public void drawAdsReachTheHostAsAListAndErrorsWithTypeZero() throws Exception {
        loadOwn("{\"ad\":{\"video\":{\"url\":\"http://127.0.0.1/v.mp4\"}}}",
                () -> loader.loadDrawAd(slot("TYPE_OWN", "23"), host(NativeExpressVideoAdListener.class)));
        // Draw loads hand the host a list, so the first element is the ad.
        NativeExpressVideoAd draw = (NativeExpressVideoAd) ((List) ad).get(0);
        draw.setAdInteractionListener(host(NativeAd.NativeAdListener.class));
        FrameLayout box = new FrameLayout(activity);
        draw.showAd(box);
        box.getChildAt(0).performClick();
        // An empty answer gives an error whose first argument is 0, ahead of the code and message.
        loadOwn("{}", () -> loader.loadDrawAd(slot("TYPE_OWN", "24"), host(NativeExpressVideoAdListener.class)));
        // A list holding only null reaches the host as an empty list, the
        // onNativeExpressVideoAdLoad[[]] entry.
        new DrawAdListenerAdapter(host(NativeExpressVideoAdListener.class)).onDrawAdLoad(Arrays.asList((Object) null));
        // an own banner's template takes a tap too
        loadOwn("{\"ad\":{}}", () -> loader.loadBannerAd(slot("TYPE_OWN", "27"), host(FusionAdNative.BannerAdLoadListener.class)));
        BannerAd banner = (BannerAd) ad;
        banner.setBannerAdListener(host(BannerAdListener.class));
        banner.showAd(activity, box);
        // The banner's view is the second child, because the draw ad's view was added first.
        box.getChildAt(1).performClick();
        assertEquals("[onNativeExpressVideoAdLoad[[" + draw + "]], onAdShow, onAdClicked, onError[0, 664001, 请求联盟广告失败], "
                + "onNativeExpressVideoAdLoad[[]], onBannerAdLoad[" + banner + "], onAdShow, onAdClicked[" + banner + "]]", got.toString());
    }

    @Test
    public void nativeExpressRendersForTheHostAndANativeAdGivesItsAppsInfo() throws Exception {
        String answer = "{\"ad\":{\"title\":\"T\",\"app\":{\"name\":\"App\",\"developer\":\"Dev\"}}}";
        loadOwn(answer, () -> loader.loadNativeExpressAd(slot("TYPE_OWN", "25"), host(NativeExpressAd.NativeExpressAdListener.class)));
        NativeExpressAd express = (NativeExpressAd) ad;
        express.setRenderListener(host(NativeExpressAd.RenderListener.class));
        express.render();
        // Rendering hands the host a view from android.widget as the first argument of
        // onRenderSuccess.
        assertTrue(got.get(1), got.get(1).startsWith("onRenderSuccess[android.widget"));
        activity.setContentView(((ExpressAdImpl) ((ExpressAdWrapper) express).ad).ad.getAdView());
        // The view is attached and the looper idled so the show can be reported before the click.
        shadowOf(Looper.getMainLooper()).idle();
        ((ExpressAdImpl) ((ExpressAdWrapper) express).ad).ad.getAdView().performClick();
        // The back end must receive exactly one show request and one click request for this ad.
        TestWait.until(() -> backend.received.stream().filter(r -> r.bodyText().matches("(?s).*\"event\":\"(show|click).*")).count() == 2);
        loadOwn(answer, () -> loader.loadNativeAd(slot("TYPE_OWN", "26"), host(FusionAdNative.NativeAdLoadListener.class)));
        NativeADAppMiitInfo info = ((NativeAd) ad).getAppMiitInfo();
        // The app info is built from the answer's app name and developer.
        assertEquals("App by Dev", info.getAppName() + " by " + info.getDeveloperName());
    }

    @Test
    public void timedLoadsFailOnceOnlyWhenLateAndNoPlatformOrSharedCoverStopsALoad() throws Exception {
        // Four own-ad loads: the in-time part uses the first three, and the late part uses all
        // four.
        List<Consumer<ValueSet>> own = Arrays.asList(s -> loader.loadDrawAd(s, host(NativeExpressVideoAdListener.class)),
                s -> loader.loadNativeExpressAd(s, host(NativeExpressAd.NativeExpressAdListener.class)),
                s -> loader.loadSplashAd(s, host(FusionAdNative.SplashAdLoadListener.class)),
                s -> loader.loadNativeAd(s, host(FusionAdNative.NativeAdLoadListener.class)));
        // Every timed slot uses placement 31 and a 100 ms timeout.
        Function<String, ValueSet> timed = platform -> {
            ValueSet slot = slot(platform, "31");
            slot.values().put(FusionLoader.TIMEOUT, 100);
            return slot;
        };
        try (ServerSocket silent = new ServerSocket(0, 9, InetAddress.getLoopbackAddress())) {
            // in time: three own ads whose one cover is still coming, a Kuaishou banner, then a native ad with no app
            backend.answer(OwnAdService.PATH, "{\"ad\":{\"images\":[{\"url\":\"http://127.0.0.1:" + silent.getLocalPort() + "/c\"}]}}");
            own.subList(0, 3).forEach(load -> load.accept(timed.apply("TYPE_OWN")));
            loader.loadBannerAd(timed.apply("TYPE_KS"), host(FusionAdNative.BannerAdLoadListener.class));
            // Three calls arrive while the cover download still hangs; closing the socket lets the
            // fourth call arrive.
            DownloadTest.waitFor(() -> got.size() == 3);
            silent.close();
            DownloadTest.waitFor(() -> got.size() == 4);
            // This answer has no app object, so the native ad gives no app info.
            own.get(3).accept(timed.apply("TYPE_OWN"));
            DownloadTest.waitFor(() -> got.size() == 5);
            assertNull(((NativeAd) ad).getAppMiitInfo());
        }
        // Once the timeouts pass, none of the loads that already reported in time may report an
        // error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(got.toString(), got.toString().contains("onError"));
        // The first own-ad request's body must carry the placement id 31 inside its app object.
        assertEquals("31", new JSONObject(backend.received.stream().filter(r -> r.path.equals(OwnAdService.PATH))
                .findFirst().get().bodyText()).getJSONObject("app").getString(""));

        // late: each own kind fails once at its timeout; an unknown platform fails
        try (ServerSocket silent = new ServerSocket(0, 9, InetAddress.getLoopbackAddress())) {
            NetworkResponder.baseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            // Every own kind now requests from the silent socket, and TYPE_NONE has no adapter at
            // all.
            own.forEach(load -> load.accept(timed.apply("TYPE_OWN")));
            loader.loadBannerAd(timed.apply("TYPE_NONE"), host(FusionAdNative.BannerAdLoadListener.class));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The sleep and the idle give failures raised off the main thread time to post their
        // callbacks before counting.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Function<String, Long> count = text -> got.stream().filter(call -> call.contains(text)).count();
        // Five errors in all, one for each own kind and one for the unknown platform, each with
        // the same code; no load reports twice.
        assertEquals(got.toString(), "5 5", count.apply("onError[") + " " + count.apply("664001"));
    }
}
