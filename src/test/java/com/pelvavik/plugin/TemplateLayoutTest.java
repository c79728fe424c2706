/*
 * Renders the splash and dialog template components built by `ComponentTests.factory` at fixed
 * sizes, then checks the resulting view trees and layout params. Both tests share one `AdContext`
 * marked valid. The splash test sets its `PageParams` ready flag before rendering. The dialog test
 * sets the widget position and interaction mode before the component is created.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TemplateLayoutTest {
    private final AdContext ad = new AdContext();

    {
        ad.valid = true;
    }

    /**
     * The ready flag is set before render at 1080 by 400, and it decides how many rows the root
     * gets.
     */
    private TitleLearnMoreLayout splash(boolean ready) {
        TitleLearnMoreLayout splash = (TitleLearnMoreLayout) ComponentTests.factory(ad, new ArrayList<>()).create(ComponentType.SplashComp);
        ((PageParams) splash.config).ready = ready;
        splash.render(new LayoutParamsHolder(1080, 400));
        return splash;
    }

    @Test
    public void splashPlacesTitleMediaLogoCloseAndTheDeveloperLineOnlyWhenReady() {
        TitleLearnMoreLayout splash = splash(true);
        SplashContainerHolder holder = (SplashContainerHolder) splash.viewHolder;
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) holder.rootView).getOrientation());
        assertEquals(1f, ((LinearLayout.LayoutParams) holder.container.getChildAt(0).getLayoutParams()).weight, 0f);
        assertEquals(splash.dp(130), holder.container.getChildAt(1).getLayoutParams().width);
        assertEquals(3, holder.frame.getChildCount());
        // With ready set, the frame holds three children, the last inset 136 dp from the right.
        assertEquals(splash.dp(136), ((FrameLayout.LayoutParams) holder.frame.getChildAt(2).getLayoutParams()).rightMargin);
        assertEquals(2, ((LinearLayout) holder.rootView).getChildCount());
        // Gravity 81 is Android's `BOTTOM` (80) combined with `CENTER_HORIZONTAL` (1).
        assertEquals(81, ((LinearLayout.LayoutParams) ((LinearLayout) holder.rootView).getChildAt(1).getLayoutParams()).gravity);

        // Without ready the root keeps only its first child, so the second row is added only when
        // ready.
        assertEquals(1, ((LinearLayout) splash(false).viewHolder.rootView).getChildCount());
    }

    @Test
    public void dialogScalesItsSideMarginsAndPutsTheWidgetLowWhenAtPositionThree() {
        ad.widgetPosition = 3;
        ad.interactionMode = InteractionMode.SLIDE;
        ExpressDialogLayout dialog = (ExpressDialogLayout) ComponentTests.factory(ad, new ArrayList<>()).create(ComponentType.DialogComp);
        ((ExpressDialogConfig) dialog.config).sideMargin = 30;
        FrameLayout root = (FrameLayout) dialog.render(new LayoutParamsHolder(750, 2000));
        // The width is 750 minus twice 60, that is 630, so each side loses twice the configured
        // 30.
        assertEquals(750 - 60 * 2, dialog.size.width);
        assertEquals(3, root.getChildCount());
        // The second child is inset by `dp(15)`, half the configured margin.
        assertEquals(dialog.dp(15), ((FrameLayout.LayoutParams) root.getChildAt(1).getLayoutParams()).leftMargin);
        assertTrue(dialog.children.get(2) instanceof TouchProgressView);
        // At widget position 3 with `SLIDE` mode, the third child is a `TouchProgressView` placed
        // 90 dp above the bottom.
        assertEquals(dialog.dp(90), ((FrameLayout.LayoutParams) root.getChildAt(2).getLayoutParams()).bottomMargin);
    }
}
