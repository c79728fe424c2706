/*
 * Drives the TYPE_KS adapter through FusionLoader for banner, full-screen, reward video and native
 * slots. It checks which wrapper type each load yields, the extra info each wrapper reports, and
 * the order in which ad events reach one RewardAdListener. One list, got, records the ready
 * callback, listener method names and load results in call order. load builds a slot and pops the
 * last entry the shared callback stored, so it relies on KS loads answering before load returns.
 * The adapter registry is cleared before and after the test so the adapters loaded here do not
 * carry into other tests.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KsPlatformTest {
    final Activity activity = Robolectric.setupActivity(Activity.class);
    final List<Object> got = new ArrayList<>();
    final AdLoadCallback callback = new AdLoadCallback() {
        public void onAdLoaded(LoadedAd ad) {
            got.add(ad);
        }

        public void onError(int code, String message) {
            got.add(code + message);
        }
    };
    /**
     * A proxy listener that appends each called method's name to got; add returns true, so the
     * ternary yields null either way.
     */
    final RewardAdListener listener = (RewardAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {RewardAdListener.class}, (proxy, method, args) -> got.add(method.getName()) ? null : null);

    Object load(AdSource type, String posId) {
        AdSlot slot = new AdSlot();
        slot.platform = AdPlatform.TYPE_KS;
        slot.type = type;
        slot.placement = new SlotConfig();
        slot.placement.placementId = posId;
        // The slot asks for orientation 2. The reward wrapper reports it back, while the banner
        // reports 0.
        slot.orientation = 2;
        new FusionLoader(null, new LoaderContext(activity)).load(slot, callback);
        // Taking the result back out leaves only ready and listener events in got for the order
        // check further down.
        return got.remove(got.size() - 1);
    }

    /** Closes the full-screen ad on top of the activity. */
    View closeMark() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The full-screen ad's view is the last child of the content frame, and its first child is
        // the close mark.
        return ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    @Test
    public void kuaishouLoadsEachKindAsAWrappedAdWhoseEventsReachItsListener() {
        // An empty registry makes loadAdapters the only source of the KS adapter fetched next.
        AdRegistryHolder.instance.adapters.clear();
        new AdapterLoader().loadAdapters();
        // The ready callback appends ready, which is the first entry in the event order checked
        // later.
        AdRegistryHolder.instance.adapters.get(AdPlatform.TYPE_KS).init(activity, "ks-1", "app", () -> got.add("ready"));
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        KsBannerAdWrapper banner = (KsBannerAdWrapper) load(AdSource.FROM_BANNER, "11");
        banner.listener = listener;
        banner.showAd(activity, container);
        banner.adView.performClick();
        // Placement id 11 comes back as a long under pos_id, with orientation 0 for the banner.
        assertEquals(Map.of("pos_id", 11L, "orientation", 0), banner.getExtraInfo());
        assertEquals(AdPlatform.TYPE_KS.ordinal(), banner.getUnionType());

        KsInterstitialAdWrapper full = (KsInterstitialAdWrapper) load(AdSource.FROM_FULL_SCREEN, "12");
        full.listener = listener;
        assertTrue(full.show(activity));
        closeMark().performClick();

        // the reward video is asked for in the slot's orientation
        KsRewardAdWrapper reward = (KsRewardAdWrapper) load(AdSource.FROM_REWARD_VIDEO, "13");
        assertEquals(Map.of("pos_id", 13L, "orientation", 2), reward.getExtraInfo());
        reward.listener = listener;
        assertTrue(reward.show(activity));
        closeMark().performClick();
        assertEquals(NativeAdWrapper.class, load(AdSource.FROM_NATIVE, "14").getClass());
        // Reading the list: ready; banner show and click; full-screen show and close; reward show,
        // completion, reward and close. The native load adds no event.
        assertEquals("[ready, onAdShow, onAdClicked, onAdShow, onAdClose, onAdShow, onVideoAdComplete, onReward, onAdClose]",
                got.toString());

        // no number as posId, or a kind Kuaishou does not make: no load; an empty answer or an error fails
        assertEquals("664001请求联盟广告失败", load(AdSource.FROM_BANNER, "x"));
        assertEquals("664001请求联盟广告失败", load(AdSource.FROM_DRAW, "15"));
        AdContext adContext = new AdContext();
        adContext.callback = callback;
        // The listener is built by hand around a KsInterstitialLoader so that an empty list and an
        // error can be fed to it directly.
        KsInterstitialListener interstitial = new KsInterstitialListener(new KsInterstitialLoader(adContext, new KsAdAdapter(adContext)));
        got.clear();
        // An empty list fails with the same string as a refused load, while onError passes the
        // network's own code and message through, as 40003no fill.
        interstitial.onInterstitialAdLoad(new ArrayList());
        interstitial.onError(40003, "no fill");
        assertEquals("[664001请求联盟广告失败, 40003no fill]", got.toString());
        // canShow returns false for a null activity.
        assertFalse(full.canShow(null));
        AdRegistryHolder.instance.adapters.clear();
    }
}
