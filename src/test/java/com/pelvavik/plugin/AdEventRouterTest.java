/*
 * Checks that AdEventRouter casts the listener by the slot's listener type but forwards events
 * only when the slot's source type matches. A dynamic proxy records each call's name into calls.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdEventRouterTest {
    final List<String> calls = new ArrayList<>();

    AdEventListener recorder(Class<? extends AdEventListener> type) {
        // Every method of the proxied listener type is recorded by name and returns null.
        return (AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> calls.add(method.getName()) ? null : null);
    }

    @Test
    public void routerCastsByListenerTypeAndForwardsBySourceType() {
        AdSlot slot = new AdSlot();
        // Both types start as reward video, so the reward listener is the right cast and events
        // match.
        slot.listenerType = slot.type = AdSource.FROM_REWARD_VIDEO;
        AdEventRouter router = new AdEventRouter(slot, recorder(RewardAdListener.class));
        router.onAdShow();
        router.onReward("r");
        router.onVideoAdComplete();
        // The render success is not a reward listener event, so the expected log does not include
        // it.
        router.onRenderSuccess(null, 1, 1);
        assertEquals("[onAdShow, onReward, onVideoAdComplete]", calls.toString());
        // events go by the source type: from a full-screen source the reward listener gets none
        slot.type = AdSource.FROM_FULL_SCREEN;
        // With only the source type changed to full screen, show and reward calls add nothing; the
        // count stays at three.
        router.onAdShow();
        router.onReward("r");
        assertEquals(3, calls.size());
    }
}
