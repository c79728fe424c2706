/*
 * Checks that ExpressAdHost reports onAdShow once for a view that gets a non-zero layout, even
 * after another layout pass. For a view that never gets a size, it reports only on the twentieth
 * global-layout callback, with no further report after that.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExposureTest {
    @Test
    public void anExpressViewIsShownOnceOnItsFirstSizedLayoutOrAfterTwentyWithoutSize() {
        List<String> shows = new ArrayList<>();
        AdEventListener callback = (AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AdEventListener.class}, (proxy, method, args) -> shows.add(method.getName()) ? null : null);
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View sized = new View(activity);
        root.addView(sized, new FrameLayout.LayoutParams(100, 50));
        ExpressAdHost host = new ExpressAdHost(sized, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.exposed);
        // A second layout must not report another show, so the count stays at 1.
        sized.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shows.size());

        ExpressAdHost unsized = new ExpressAdHost(new View(activity), callback);
        // Nineteen calls with no size report nothing; the twentieth adds the second onAdShow, and
        // a twenty-first adds none.
        for (int i = 0; i < 19; i++) {
            unsized.detector.onGlobalLayout();
        }
        assertEquals(1, shows.size());
        unsized.detector.onGlobalLayout();
        assertEquals(2, shows.size());
        unsized.detector.onGlobalLayout();
        assertEquals("[onAdShow, onAdShow]", shows.toString());
    }
}
