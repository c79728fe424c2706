/*
 * Loads a native ad through KsAdAdapter after KsAdSDK.init and drives the resulting
 * NativeAdWrapper: it renders it into a container, clicks it, closes it, reports a bid win, and
 * destroys it. The load callback and a proxy RewardAdListener both append to got, so one list
 * shows the load result and then the ad events in order. The test ends by feeding NativeAdHost an
 * empty list to check the failure path.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.StandInAd;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    @Test
    public void aNetworkNativeAdIsDrivenThroughItsWrapper() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Object> got = new ArrayList<>();
        AdContext adContext = new AdContext();
        adContext.context = activity;
        adContext.callback = new AdLoadCallback() {
            public void onAdLoaded(LoadedAd ad) {
                got.add(ad);
            }

            public void onError(int code, String message) {
                got.add(code + message);
            }
        };
        KsAdSDK.init(activity, "ks-1");
        // load returns true, and the callback has already stored the ad by the time got is read on
        // the next line.
        assertTrue(new KsAdAdapter(adContext).load(activity, "21", "FROM_NATIVE"));
        NativeAdWrapper ad = (NativeAdWrapper) got.remove(0);
        ad.listener = (RewardAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RewardAdListener.class}, (proxy, method, args) -> got.add(method.getName()) ? null : null);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ad.render(activity, container);
        // render adds the ad's view directly to the given container.
        assertSame(container, ad.getAdView().getParent());
        // Clicking the ad view gives onAdClicked; the click on its first child, the close mark,
        // gives onAdClose.
        ad.getAdView().performClick();
        ((FrameLayout) ad.getAdView()).getChildAt(0).performClick();
        assertEquals("[onAdShow, onAdClicked, onAdClose]", got.toString());
        assertEquals(Map.of("pos_id", 21L, "orientation", 0), ad.getExtraInfo());
        // The ecpm and the interaction type are both 0, so their sum is 0.
        assertEquals(0, ad.getEcpm() + ad.getInteractionType());
        assertNull(ad.getAdId());

        // A 350 price reported under WrappedAdImpl.PRICE reaches the network ad inside the
        // KsAdHost as a bid win at 350.
        new WrappedAdImpl(ad).reportBiddingSuccess(Map.of(WrappedAdImpl.PRICE, 350));
        StandInAd network = (StandInAd) ((KsAdHost) ad.nativeAd).ad;
        assertEquals(true, network.bidWin);
        assertEquals(350, network.bidPrice);
        // The ad is valid until destroy and invalid afterwards.
        assertTrue(ad.isValid());
        ad.destroy();
        assertFalse(ad.isValid());

        // a load that brings no ad fails
        got.clear();
        // An empty list from the network is a failed load, with the same code-and-message string
        // as other KS failures.
        new NativeAdHost(adContext, "21", new KsAdAdapter(adContext)).onNativeAdLoad(new ArrayList<>());
        assertEquals("[664001请求联盟广告失败]", got.toString());
    }
}
