/*
 * Runs a Runnable as an Action, notifying the target's onBeforeRun first.
 */
package com.pelvavik.plugin;

public class DeferredAction implements Action {
    public final ActionTarget presenter;
    public final Runnable action;

    public DeferredAction(ActionTarget presenter, Runnable action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void run() {
        // onBeforeRun always runs first; if it throws, action never runs.
        presenter.onBeforeRun();
        action.run();
    }
}
