/*
 * On attach, starts a countdown for sessions whose ad has pricing enabled. Cached sessions take
 * the delay from the ad's requestTime; other sessions use the configured refresh interval for
 * their placement.
 */
package com.pelvavik.plugin;

public class CountdownController extends AdSessionObserver {
    public CountdownTimer timer;

    @Override
    public void attach(AdSession session) {
        this.session = session;
        AdSlot slot = session.slot;
        AdData adData = slot.adData;
        if (adData.pricingEnabled) {
            long delay;
            if (session.fromCache) {
                // For example, a requestTime of 30 gives a delay of 30000.
                delay = adData.requestTime * 1000;
            } else {
                delay = AdReportData.instance.config.refreshIntervals.get(slot.placement.placementId);
            }
            // Any earlier timer is cancelled first, so attaching again never leaves two countdowns
            // running.
            cancelTimer();
            this.timer = new CountdownTimer(true);
            this.timer.start(delay, new CountdownFinishTask(this));
        }
    }

    public void cancelTimer() {
        CountdownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
    }
}
