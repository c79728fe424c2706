/*
 * Checks how an ad image is sized into its ImageView: once through the media component made by the
 * component factory, and once through BitmapLayoutCallback directly. fit builds a FrameLayout laid
 * out at 400×205 holding an ImageAdView, and hands the callback a bitmap of the given size. It
 * then checks that the progress bar is gone and returns the image view's layout params, which the
 * test reads.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImageComponentTest {
    @Test
    public void mediaLoadsTheAdsImageAndFitsItIntoItsSize() {
        AdContext ad = new AdContext();
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        ad.adInfo.images.put(ImageType.IMAGE, image);
        AdViewController media = ComponentTests.factory(ad, new ArrayList<>()).create(ComponentType.MediaComp);
        // A 200×100 bitmap rendered into 300×300 keeps its 2:1 ratio: width 300 and height 300 ×
        // 100 / 200 = 150.
        media.render(new LayoutParamsHolder(300, 300));
        ImageView view = ((ImageAdView) media.viewHolder).imageView;
        assertSame(image, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertEquals(300, view.getLayoutParams().width);
        assertEquals(150, view.getLayoutParams().height);
    }

    private static FrameLayout.LayoutParams fit(int width, int height) {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // The container is laid out at 400×205, so the callback has a real size to fit the bitmap
        // against.
        container.layout(0, 0, 400, 205);
        ImageAdView view = new ImageAdView();
        view.imageView = new ImageView(container.getContext());
        view.imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        view.progressBar = new ProgressBar(container.getContext());
        new BitmapLayoutCallback(new BitmapTarget(container, view)).onBitmapReady(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        assertEquals(View.GONE, view.progressBar.getVisibility());
        return (FrameLayout.LayoutParams) view.imageView.getLayoutParams();
    }

    @Test
    public void aLandscapeBitmapFillsTheWidthAndSnapsToTheHeightWithinTenDp() {
        // A 400×200 bitmap would need height 200, which is close to 205, so it takes 205. A
        // 400×100 bitmap needs 100 and keeps it. A 100×400 portrait bitmap is held at the
        // container height of 205.
        assertEquals(205, fit(400, 200).height);
        assertEquals(100, fit(400, 100).height);
        assertEquals(205, fit(100, 400).height);
    }
}
