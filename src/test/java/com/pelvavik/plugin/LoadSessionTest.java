package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Covers the timing and lifecycle code around a load: AdLoadSession with ActivityTracker,
 * TimedLoadTask and CountdownController, the deferred runners, ForwardingCallback, and the
 * activity lifecycle tracker and logger. The callbacks append to one list, done, and target is an
 * ActionTarget that records before and load, so each test checks a single string of events in
 * order. idle moves the paused main looper forward by a set number of milliseconds, which is how
 * timeouts and countdowns fire without real waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadSessionTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> done = new ArrayList<>();
    final ActionTarget target = new ActionTarget() {
        public void execute() {
            done.add("load");
        }

        public void onBeforeRun() {
            done.add("before");
        }
    };

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void sessionFollowsItsActivityAndCleansUpAFailedLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The session falls back to this tracked activity when it is started from the application
        // context.
        ActivityTracker.topActivity = new WeakReference<>(activity);
        // from the app context the session takes the tracked activity, whose pause is its last event
        AdLoadSession session = new AdLoadSession();
        // The load lambda returns true and start reports success; the failed session below uses a
        // lambda returning false, and start returns false.
        assertTrue(session.start(app, "t", "c", (context, config, adType) -> true, null));
        // Pausing the tracked activity stamps lastEventTime on the session.
        ActivityTracker.monitor.onActivityPaused(activity);
        assertTrue(session.lastEventTime > 0);
        // so its load is not timed out (AdKindsTest times out loads from the loader)
        new CheckIdleTask(session).run();
        assertFalse(session.loaded);
        AdLoadSession failed = new AdLoadSession();
        assertFalse(failed.start(activity, "t", "c", (context, config, adType) -> false, null));
        // After a failed start, none of the session's event listeners remain registered on the
        // monitor.
        assertFalse(ActivityTracker.monitor.listeners.contains(failed.eventListener));
    }

    @Test
    public void timersAndDeferredWorkRunTheirTasksAndResultsPassOn() {
        LoadState state = new LoadState();
        state.request = new RequestInfo();
        state.request.slotConfig = new SlotConfig();
        // With a 500 ms slot timeout, the timer task must not fire at 499 ms and must fire after
        // one more millisecond.
        state.request.slotConfig.timeout = 500;
        state.timer.task = () -> done.add("timeout");
        // run calls the target's execute at once, which is why load is the first entry, and arms
        // the timeout timer.
        new TimedLoadTask(target, state).run();
        idle(499);
        // Recorded between the two idles, so the trace shows startTime was already set before the
        // timeout fired.
        done.add(String.valueOf(state.startTime > 0));
        idle(1);
        assertEquals("[load, true, timeout]", done.toString());

        // a bidding ad counts down its request time when cached, else its placement's refresh interval
        AdSession session = new AdSession();
        session.fromCache = true;
        session.slot = new AdSlot();
        session.slot.adData = new AdData();
        session.slot.adData.pricingEnabled = true;
        // A requestTime of 2 counts down as 2000 ms: the session is not expired at 1999 ms and is
        // expired at 2000 ms.
        session.slot.adData.requestTime = 2;
        new CountdownController().attach(session);
        idle(1999);
        assertFalse(session.expired);
        idle(1);
        assertTrue(session.expired);
        // Both flags are reset, so the second attach takes the non-cached path with pricing still
        // enabled.
        session.expired = session.fromCache = false;
        session.slot.placement = new SlotConfig();
        session.slot.placement.placementId = "p";
        // Writes a 300 refresh interval for placement p into the shared AdReportData config, and
        // the session is expired after 300 ms of idling.
        AdReportData.instance.config.refreshIntervals.put("p", 300L);
        new CountdownController().attach(session);
        idle(300);
        assertTrue(session.expired);

        done.clear();
        // DeferredAction runs the target's onBeforeRun before its own action, giving before and
        // then action, with no looper idling.
        new DeferredAction(target, () -> done.add("action")).run();
        TaskScheduler.add(() -> done.add("first"));
        // first is recorded before second, and nothing idles the looper in between, so both run
        // during these two calls.
        new DeferredTaskRunnable(() -> done.add("second")).run();
        // The first argument is null, yet both onFail and onSuccess still reach the inner
        // ResultCallback unchanged.
        ForwardingCallback forwarding = new ForwardingCallback(null, new ResultCallback() {
            public void onFail(int code, String message) {
                done.add(code + message);
            }

            public void onSuccess() {
                done.add("success");
            }
        });
        forwarding.onFail(1, "x");
        forwarding.onSuccess();
        assertEquals("[before, action, first, second, 1x, success]", done.toString());
    }

    @Test
    public void listenersHearPausesAndResumesAndTheLoggerLogsCreateAndDestroy() {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        // told from a copy, a listener may leave while it is told; its failure is dropped
        tracker.listeners.add(new ActivityListener() {
            public void onActivityPaused(Activity activity) {
                done.add("paused " + activity.getClass().getSimpleName());
                tracker.listeners.remove(this);
                throw new IllegalStateException();
            }

            public void onActivityResumed(Activity activity) {
                done.add("resumed");
            }
        });
        app.registerActivityLifecycleCallbacks(tracker);
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
        // One activity goes through create, resume, pause, stop and destroy. The listener hears
        // the resume and the pause, and the logger writes to the ActivityLifecycle tag.
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ActivityLifecycle")) {
            done.add(item.msg);
        }
        // Only the created and destroyed lines appear under that tag.
        assertEquals("[resumed, paused Activity, Activity created, Activity destroyed]", done.toString());
        // The listener removed itself during its pause callback, so the tracker ends with no
        // listeners.
        assertTrue(tracker.listeners.isEmpty());
    }
}
