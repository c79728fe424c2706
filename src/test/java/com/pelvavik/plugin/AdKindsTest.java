package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.StandInAd;
import com.pelvavik.fusionsdk.ads.banner.BannerAd;
import com.pelvavik.fusionsdk.ads.banner.BannerAdListener;
import com.pelvavik.fusionsdk.api.FusionAdNative;
import com.pelvavik.fusionsdk.api.RewardVideoAd;
import com.pelvavik.sdk.ads.api.FullScreenVideoAd;
import com.pelvavik.sdk.ads.interfaces.ILoader;
import com.pelvavik.sdk.ads.interfaces.ValueSet;
import com.pelvavik.sdk.ads.jt.mob.ad.TemplateAd;
import com.pelvavik.sdk.ads.jt.mob.ad.listener.RewardInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each kind of ad as the host loads it through the loader, shows it and hears its events. */
@RunWith(RobolectricTestRunner.class)
public class AdKindsTest {
    final Activity activity = Robolectric.setupActivity(Activity.class);
    final List<String> got = new ArrayList<>();
    Object ad;
    final ILoader loader;

    public AdKindsTest() {
        AdRegistryHolder.instance.adapters.clear();
        new AdapterLoader().loadAdapters();
        AdRegistryHolder.instance.adapters.get(AdPlatform.TYPE_KS).init(activity, "ks-1", "app", () -> { });
        loader = new FusionSdkImpl(new SdkConfig()).createLoader(activity);
    }

    @After
    public void clear() {
        AdRegistryHolder.instance.adapters.clear();
    }

    /** The host's listener: records each call; the ad loaded is kept. */
    <T> T host(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().endsWith("Load")) {
                ad = args[0];
            }
            got.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    static ValueSet slot(String platform, String placementId) {
        Map<String, Object> values = new HashMap<>();
        values.put(FusionLoader.PLATFORM, platform);
        values.put(FusionLoader.PLACEMENT_ID, placementId);
        return () -> values;
    }

    /** The ad view on top of the activity. */
    ViewGroup top() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerShowClickAndCloseReachTheHostsListener() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        loader.loadBannerAd(slot("TYPE_KS", "11"), host(FusionAdNative.BannerAdLoadListener.class));
        BannerAd banner = (FusionBannerAdWrapper) ad;
        banner.setBannerAdListener(host(BannerAdListener.class));
        banner.showAd(activity, container);
        ViewGroup view = (ViewGroup) container.getChildAt(0);
        view.performClick();
        view.getChildAt(0).performClick();
        assertEquals("[onBannerAdLoad[" + banner + "], onAdShow, onAdClicked[" + banner + "], onAdClosed]", got.toString());
        loader.loadBannerAd(slot("TYPE_JD", "12"), host(FusionAdNative.BannerAdLoadListener.class));
        assertEquals("onError[664001, 请求联盟广告失败]", got.get(4));
    }

    @Test
    public void rewardVideoEventsReachTheInteractionListener() {
        loader.loadRewardVideoAd(slot("TYPE_KS", "13"), host(FusionAdNative.RewardVideoAdListener.class));
        RewardVideoAd reward = (RewardVideoAd) ad;
        reward.setRewardAdInteractionListener(host(RewardVideoAd.AdInteractionListener.class));
        reward.showRewardVideoAd(activity);
        top().performClick();
        top().getChildAt(0).performClick();
        assertEquals("[onRewardVideoAdLoad[" + reward + "], onAdShow, onAdClicked, onVideoComplete, onReward[null], onAdClose]",
                got.toString());
    }

    @Test
    public void templateRewardLoadGoesToItsOwnerDisplayToTheListenerSetLaterRewardToTheRewardListener() {
        TemplateRewardListener bridge = new TemplateRewardListener(host(TemplateAdHost.class));
        TemplateAd templateAd = new TemplateAd() { };
        RewardInfo info = new RewardInfo();
        bridge.onAdLoaded(templateAd);
        bridge.onLoadError(1, "no fill");
        bridge.onAdExposure();
        bridge.setListener(host(AdListener.class));
        bridge.onAdExposure();
        bridge.onAdClicked();
        bridge.onAdClosed();
        bridge.onAdExposureFailed(2, "x");
        bridge.onShowError(3, "y");
        bridge.onRewardVerify(info);
        bridge.setRewardListener(host(RewardVerifyListener.class));
        bridge.onRewardVerify(info);
        assertEquals("[onAdLoaded[" + templateAd + ", " + bridge + "], onLoadError[1, no fill], onAdShow, onAdClicked, "
                + "onAdClose, onError[2, x], onShowError[3, y], onRewardVerify[" + info + "]]", got.toString());
    }

    @Test
    public void fullScreenVideoThroughEitherHostApi() {
        loader.loadFullScreenVideoAd(slot("TYPE_KS", "14"), host(FullScreenVideoAd.FullScreenVideoAdListener.class));
        FullScreenVideoAd full = (FullScreenVideoAd) ad;
        StandInAd ksAd = (StandInAd) ((KsInterstitialAdWrapper) ((WrappedAdImpl) ((FullScreenVideoAdWrapper) full).delegate).ad).ad;
        assertEquals(Map.of("pos_id", 14L, "orientation", 0), full.getExtraInfo());
        assertEquals(AdPlatform.TYPE_KS.ordinal(), full.getUnionType());
        full.reportBiddingFail(null);
        assertEquals(null, ksAd.bidWin);
        full.reportBiddingSuccess(Map.of(WrappedAdImpl.PRICE, 150));
        assertEquals(true, ksAd.bidWin);
        assertEquals(150, ksAd.bidPrice);
        full.setAdInteractionListener(host(FullScreenVideoAd.AdInteractionListener.class));
        full.showAd(activity);
        top().performClick();
        top().getChildAt(0).performClick();
        assertTrue(full.isValid());
        full.destroy();
        assertFalse(full.isValid());
        assertEquals("[onFullScreenVideoAdLoad[" + full + "], onAdShow, onAdClicked, onAdClose]", got.toString());

        got.clear();
        loader.loadFullScreenVideoAd(slot("TYPE_KS", "15"), host(FusionAdNative.FullScreenVideoAdListener.class));
        com.pelvavik.fusionsdk.ads.video.FullScreenVideoAd fusion = (com.pelvavik.fusionsdk.ads.video.FullScreenVideoAd) ad;
        fusion.showAd(activity);
        top().getChildAt(0).performClick();
        assertEquals("[onFullScreenVideoAdLoad[" + fusion + "], onAdShow, onAdClose]", got.toString());
    }
}
