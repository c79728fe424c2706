/*
 * Checks that three ad networks' native video events reach one `VideoAdListener` through each
 * host's own bridging callback. A dynamic proxy implements the listener and logs every call's name
 * and arguments into one list. The final assertion therefore fixes both how each network event is
 * translated and the order across all three networks.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.StandInAd;
import com.mcto.sspsdk.IQyNativeAd;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoBridgeTest {
    @Test
    public void eachNetworksNativeAdHandsItsVideoEventsToItsVideoCallback() {
        List<String> events = new ArrayList<>();
        // The proxy records each method name, with its arguments when there are any, and returns
        // null for every call.
        VideoAdListener listener = (VideoAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {VideoAdListener.class},
                (proxy, method, args) -> events.add(method.getName() + (args == null ? "" : Arrays.toString(args))) ? null : null);

        // Kuaishou: the play listener that KsAdHost registers on the loaded ad, to the ad's AdEventRouter
        KsAdSDK.init(RuntimeEnvironment.getApplication(), "ks-1");
        KsAdHost[] ks = new KsAdHost[1];
        // The load callback wraps the first loaded ad in a `KsAdHost`; the next lines read `ks[0]`
        // at once, so they rely on that callback having run before `loadNativeAd` returned.
        KsManager.getInstance().loadNativeAd(new KsScene.Builder(31).build(),
                ads -> ks[0] = new KsAdHost(RuntimeEnvironment.getApplication(), ads.get(0)));
        AdContext adContext = new AdContext();
        adContext.slot = new AdSlot();
        adContext.slot.type = adContext.slot.listenerType = AdSource.FROM_VIDEO;
        new WrappedAdImpl(new NativeAdWrapper(adContext, ks[0])).listenTo(listener);
        // The play listener `KsAdHost` set on the loaded ad is read back from it so the test can
        // fire its events directly.
        KsNativeAd.VideoPlayListener play = ((StandInAd) ks[0].ad).videoPlayListener;
        // Ready maps to `onVideoLoad`, start to `onVideoAdStartPlay`, pause to `onVideoAdPaused`,
        // resume to `onVideoResume` and complete to `onVideoAdComplete`; error codes pass through
        // unchanged.
        play.onVideoPlayReady();
        play.onVideoPlayStart();
        play.onVideoPlayPause();
        play.onVideoPlayResume();
        play.onVideoPlayError(1, 38);
        play.onVideoPlayComplete();

        // iQiyi: progress goes on as duration, then position
        IQyNativeAd.IQyVideoAdListener[] qy = new IQyNativeAd.IQyVideoAdListener[1];
        // `QyAdHost` hands its iQiyi listener to the lambda, which keeps it so the test can call
        // it.
        QyAdHost qyAd = new QyAdHost(registered -> qy[0] = registered);
        qyAd.videoCallback.listener = listener;
        qyAd.videoCallback.progressListener = (duration, current) -> events.add("progress " + duration + " " + current);
        // Continue-play reports `onVideoResume`, and the update `5, 30` is logged as `"progress 30
        // 5"`.
        qy[0].onVideoAdContinuePlay(null);
        qy[0].onProgressUpdate(null, 5, 30);
        qy[0].onVideoError(null, 2, 7);

        // Sigmob
        WindNativeAdData.NativeADMediaListener[] wind = new WindNativeAdData.NativeADMediaListener[1];
        // Sigmob's load and completion map to `onVideoLoad` and `onVideoAdComplete`, and the
        // `WindAdError`'s code and message become the error arguments.
        new WindNativeAdWrapper(registered -> wind[0] = registered).mediaListener.listener = listener;
        wind[0].onVideoLoad();
        wind[0].onVideoError(new WindAdError(3, "decode"));
        wind[0].onVideoCompleted();
        assertEquals("[onVideoLoad, onVideoAdStartPlay, onVideoAdPaused, onVideoResume, onVideoError[1, 38], "
                + "onVideoAdComplete, onVideoResume, progress 30 5, onVideoError[2, 7], onVideoLoad, "
                + "onVideoError[3, decode], onVideoAdComplete]", events.toString());
    }
}
