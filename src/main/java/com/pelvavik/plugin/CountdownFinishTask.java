package com.pelvavik.plugin;

/**
 * The end of a bidding ad's countdown: its session's bid ran out.
 */
public class CountdownFinishTask implements Runnable {
    public final CountdownController controller;

    public CountdownFinishTask(CountdownController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.timer = null;
        controller.session.expired = true;
    }
}
