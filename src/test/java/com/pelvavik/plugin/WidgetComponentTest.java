/*
 * Robolectric tests that build each gesture widget through the component factory from a shared ad
 * context, render it at a given size, and drive it with simulated gyroscope turns and touch
 * events. They then check the operations recorded into the shared list, and check that destroy
 * stops the widget's animations. JUnit makes a new instance for each test, so the context and the
 * operation list start fresh every time.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.SensorManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetComponentTest {
    private final AdContext ad = new AdContext();
    private final List<OpEvent> ops = new ArrayList<>();

    /**
     * The mode must be set before the factory is built, because each test casts the result to a
     * different class for its mode.
     */
    private AdViewController widget(InteractionMode mode) {
        ad.interactionMode = mode;
        ad.title = "Open";
        ComponentFactory factory = ComponentTests.factory(ad, ops);
        return factory.create(factory.getComponentType(IconType.WIDGET));
    }

    private static MotionEvent touch(int action) {
        // A touch at (5, 5) with zero down and event times and no meta state.
        return MotionEvent.obtain(0L, 0L, action, 5f, 5f, 0);
    }

    @Test
    public void tiltGuideHintsAndReportsAForwardTiltAndATouch() {
        SensorManager gyroscope = ComponentTests.gyroscope();
        TiltGuideComponent tilt = (TiltGuideComponent) widget(InteractionMode.SHAKE);
        tilt.render(new LayoutParamsHolder(600, 800));
        PromoViewHolder holder = (PromoViewHolder) tilt.viewHolder;
        assertEquals("Open", holder.subtitleView.getText().toString());
        assertTrue(holder.actionView.pulseView.pulseAnimator.isStarted());
        assertTrue(holder.mediaHolder.animator.isRunning());

        // A 0.1 forward turn is not enough to record anything. The 0.3 turn is then recorded as
        // the SHAKE operation, ahead of the tap's NORMAL one.
        ComponentTests.turn(gyroscope, SensorType.FORWARD.axis, 0.1f);
        assertTrue(ops.isEmpty());
        ComponentTests.turn(gyroscope, SensorType.FORWARD.axis, 0.3f);
        holder.actionView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // Pressing down makes the active layer fully opaque, and destroy takes its alpha back to
        // 0.
        assertEquals(255, holder.actionView.animView.activeLayer.getAlpha());
        holder.actionView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertEquals(InteractionMode.SHAKE, ops.get(0).mode);
        assertEquals(InteractionMode.NORMAL, ops.get(1).mode);

        tilt.destroy();
        assertEquals(0, holder.actionView.animView.activeLayer.getAlpha());
        assertFalse(holder.mediaHolder.animator.isRunning());
    }

    @Test
    public void touchProgressRunsOnItsTrackAndPassesTouchesOn() {
        TouchProgressView progress = (TouchProgressView) widget(InteractionMode.SLIDE);
        progress.render(new LayoutParamsHolder(1000, 200));
        AnimatedHost track = ((ContainerAdView) progress.viewHolder).owner;
        assertEquals(650, track.trackLength);
        assertTrue(track.objectAnimator.isRunning());
        // Dirties the animated view so the repeat below can be seen resetting it.
        track.animatedView.items.add(3f);
        track.animatedView.setAlpha(0.5f);
        // Each repeat of the track animation clears the added items and restores full alpha, so
        // every cycle starts from the same state.
        new AnimationRepeatListener(track).onAnimationRepeat(track.objectAnimator);
        assertTrue(track.animatedView.items.isEmpty());
        assertEquals(1f, track.animatedView.getAlpha(), 0f);
        // A release on the track is passed on as a SLIDE operation.
        track.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertEquals(InteractionMode.SLIDE, ops.get(0).mode);

        progress.destroy();
        assertFalse(track.animating || track.objectAnimator.isRunning() || track.valueAnimator.isRunning());
    }

    @Test
    public void twistShowsItsGuideAndReportsATwistAndATap() {
        SensorManager gyroscope = ComponentTests.gyroscope();
        TwistAdRenderer twist = (TwistAdRenderer) widget(InteractionMode.TWIST);
        ((OrientationHelper) twist.config).background = true;
        twist.render(new LayoutParamsHolder(600, 600));
        ComponentView guide = ((StateHolder) twist.viewHolder).model;
        assertTrue(guide.background && guide.animator.isRunning());
        ComponentTests.turn(gyroscope, SensorType.TWIST.axis, 0.3f);
        assertEquals(InteractionMode.TWIST, ops.get(0).mode);
        twist.viewHolder.rootView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        twist.viewHolder.rootView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertEquals(InteractionMode.NORMAL, ops.get(1).mode);
        // Restarting the guide just before destroy makes the last assertion prove that destroy
        // stops a running animator.
        guide.start();
        twist.destroy();
        assertFalse(guide.animator.isRunning());
    }
}
