/*
 * Checks that the layout-parameter builder clamps negative sizes and margins to zero, drops
 * fractions from sizes, keeps extra entries readable as JSON and reports MATCH_PARENT as the width
 * mode when none is set, and that AdParams takes each field from an AdParamsBuilder.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLayoutParamsTest {
    @Test
    public void sizesAndMarginsClampAtZeroAndExtrasAreKept() {
        // Width -5f and margins -1 and -4 are negative, so they read back as 0; height 12.7f reads
        // back as 12, so the fraction is dropped rather than rounded up.
        AdLayoutParams params = new AdLayoutParams().width(-5f).height(12.7f).margins(-1, 2, 3, -4)
                .extra("showEmptyView_PresetCustom", Boolean.TRUE);
        assertEquals(0, AdLayoutParams.getWidth(params));
        assertEquals(12, AdLayoutParams.getHeight(params));
        assertEquals(0, AdLayoutParams.getMarginLeft(params));
        assertEquals(2, AdLayoutParams.getMarginTop(params));
        assertEquals(3, AdLayoutParams.getMarginRight(params));
        assertEquals(0, AdLayoutParams.getMarginBottom(params));
        assertTrue(AdLayoutParams.getExtraJson(params).optBoolean("showEmptyView_PresetCustom"));
        assertEquals(SizeMode.MATCH_PARENT, AdLayoutParams.getWidthMode(params));
    }

    @Test
    public void adParamsCopyTheBuilder() {
        AdParamsBuilder builder = new AdParamsBuilder();
        builder.placementId = "p1";
        builder.title = "t";
        builder.isTest = true;
        builder.packageName = "com.example";
        builder.appName = "Example";
        AdParams params = new AdParams(builder);
        assertEquals("p1", params.placementId);
        assertEquals("t", params.title);
        assertTrue(params.isTest);
        assertEquals("com.example", params.packageName);
        assertEquals("Example", params.appName);
    }
}
