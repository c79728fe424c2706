/*
 * Drives the media component through a full play cycle under Robolectric. It registers a
 * one-second clip for the video URL with `ShadowMediaPlayer`, renders the component into an
 * activity, and makes the surface available. It then resumes, pauses and resumes again. Idling the
 * main looper lets the shadow player advance. The shared `AdContext` carries the listeners the
 * test calls, and the `OpEvent` list receives the component's pause report.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoCoverViewTest {
    @Test
    public void videoPlaysUnderItsCoverPausesResumesAndEnds() {
        AdContext ad = new AdContext();
        ad.video.videoUrl = "http://127.0.0.1/video.mp4";
        ad.video.videoWidth = 1600;
        ad.video.videoHeight = 900;
        ad.adInfo.images.put(ImageType.COVER_IMAGE, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        // `MediaInfo(1000, 0)` gives the clip a 1000 ms duration with no preparation delay, so the
        // two-second idle later plays it to the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ad.video.videoUrl), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<OpEvent> ops = new ArrayList<>();
        VideoCoverView video = (VideoCoverView) ComponentTests.factory(ad, ops).create(ComponentType.MediaComp);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(video.render(new LayoutParamsHolder(300, 300)));
        VideoAdView views = (VideoAdView) video.viewHolder;
        // The 1600 by 900 video fitted to a width of 300 gives a height of 300 * 900 / 1600 =
        // 168.75, kept as 168.
        assertEquals(168, views.textureView.getLayoutParams().height);
        assertNotNull(views.coverImage.getDrawable());
        assertFalse(video.soundOn);
        assertNotNull(views.playButton.getDrawable());

        // The surface callback is fired by hand before resume; the 300 ms idle then lets playback
        // start, hiding the cover and showing progress.
        views.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 300, 168);
        video.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(video.videoController.playing);
        assertEquals(View.GONE, views.coverImage.getVisibility());
        assertEquals(View.VISIBLE, views.progressBar.getVisibility());

        // Clicking the play button during playback turns sound on in both the view and its
        // controller.
        views.playButton.performClick();
        assertTrue(video.soundOn && video.videoController.soundOn);
        // The listener registered on the ad pauses playback, shows the cover again and records a
        // `VIDEO_PAUSE` event.
        ad.video.listeners.get(0).pause();
        assertFalse(video.videoController.playing);
        assertEquals(View.VISIBLE, views.coverImage.getVisibility());
        assertEquals(EventCategory.VIDEO_PAUSE, ops.get(0).category);

        ad.video.listeners.get(0).resume();
        // Two seconds covers the rest of the clip, so the view ends up finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(video.finished);
        // Destroying the view releases the player, leaving the controller without one.
        video.destroy();
        assertNull(video.videoController.player);
    }
}
