package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.TypedValue;
import java.time.Duration;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pelvavik.backend.BackendServer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The own platform, started by init, loads from the back-end stand-in; its ads show and report. */
@RunWith(RobolectricTestRunner.class)
public class OwnAdTest {
    /**
     * One activity per test, built through setup so that it is created and resumed.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> events = new CopyOnWriteArrayList<>();
    final Events listener = new Events();

    class Events implements AdListener, RewardAdListener {
        public void onAdShow() {
            events.add("show");
        }

        public void onAdClose() {
            events.add("close");
        }

        public void onAdClicked() {
            events.add("click");
        }

        public void onError(int code, String message) {
            // Load errors are recorded with their code only.
            events.add("error " + code);
        }

        /**
         * Show errors, rewards and video completion are not recorded, so the checked event lists
         * hold only show, click, close and errors.
         */
        public void onShowError(int code, String message) {
        }

        public void onReward(String rewardInfo) {
        }

        public void onVideoAdComplete() {
        }
    }

    BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        Map<String, Object> settings = new HashMap<>();
        settings.put(PluginServices.BACKEND_URL, backend.baseUrl());
        // init reads the backend URL from these settings, and the plug-in's ad and report requests
        // go to this server.
        new SdkConfig().init(activity, settings);
    }

    @After
    public void stop() {
        backend.stop();
    }

    OwnAdWrapper load(AdSource kind, String ad) throws Exception {
        // A null ad is answered with an empty JSON object, which has no ad field; otherwise the
        // given JSON becomes the value of ad.
        backend.answer("ad", ad == null ? "{}" : "{\"ad\":" + ad + "}");
        AdSlot slot = new AdSlot();
        slot.platform = AdPlatform.TYPE_OWN;
        slot.type = kind;
        slot.placement = new SlotConfig();
        // A one-element array lets the anonymous callback store its result for the wait below.
        Object[] got = new Object[1];
        ((FusionLoader) new FusionSdkImpl(new SdkConfig()).createLoader(activity)).load(slot, new AdLoadCallback() {
            public void onAdLoaded(LoadedAd loaded) {
                got[0] = loaded;
            }

            public void onError(int code, String message) {
                // A failure stores the Integer code, so got[0] is set either way and the wait
                // ends.
                got[0] = code;
            }
        });
        DownloadTest.waitFor(() -> got[0] != null);
        // Returns null for a failed load or for any loaded object that is not an OwnAdWrapper.
        return got[0] instanceof OwnAdWrapper ? (OwnAdWrapper) got[0] : null;
    }

    boolean reported(String event) {
        // Matches a request on the report path whose body contains "event":" followed by the name.
        // No closing quote is required, so this is a prefix match on the event name.
        return backend.received.stream().anyMatch(r -> r.path.equals("report") && r.bodyText().contains("\"event\":\"" + event));
    }

    @Test
    public void templatesShowSplashDialogAndDrawAndReportExposureClicksAndCloses() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 64×48 PNG is served under cover.png, so the splash image URL downloads and
        // decodes.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.answer("cover.png", png.toByteArray());
        OwnAdWrapper splash = load(AdSource.FROM_SPLASH, "{\"title\":\"T\",\"images\":[{\"url\":\"" + backend.baseUrl() + "cover.png\"}]}");
        // The image listed under images is stored as COVER_IMAGE.
        assertNotNull(splash.adContext.adInfo.images.get(ImageType.COVER_IMAGE));
        splash.listener = listener;
        FrameLayout container = new FrameLayout(activity);
        splash.showAd(activity, container);
        // For this answer, with a title and an image, the splash uses the TitleLearnMoreLayout
        // template.
        assertTrue(splash.template instanceof TitleLearnMoreLayout);
        // The ad view is the container's first child. The next tap, on the first child of the
        // first template child's root view, is the click in the event list.
        assertSame(splash.getAdView(), container.getChildAt(0));
        ((ViewGroup) splash.template.children.get(0).viewHolder.rootView).getChildAt(0).performClick();

        // a full-screen ad: light theme under its black text, its widget (a small twist guide), closed with the back key
        OwnAdWrapper dialog = load(AdSource.FROM_FULL_SCREEN, "{\"interaction\":5,\"widget_position\":1}");
        dialog.listener = listener;
        // show returns true once the dialog is up.
        assertTrue(dialog.show(activity));
        TypedValue background = new TypedValue();
        dialog.dialog.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // The dialog's theme resolves colorBackground to white.
        assertEquals(Color.WHITE, background.data);
        // Runs the posted main-thread work before the widget's model height is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The template's second child holds the widget, and its model height is 64.
        assertEquals(64, ((StateHolder) dialog.template.children.get(1).viewHolder).model.getHeight());
        // The back key dismisses the dialog; closing is confirmed once the looper has run.
        dialog.dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.dialog.isShowing());
        // Splash show and click, then dialog show and close.
        assertEquals("[show, click, show, close]", events.toString());

        // a draw ad on screen plays its video: the cover hides, progress and controls show; a tap is a click
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/v.mp4"), new ShadowMediaPlayer.MediaInfo(9000, 0));
        OwnAdWrapper draw = load(AdSource.FROM_DRAW, "{\"video\":{\"url\":\"http://127.0.0.1/v.mp4\",\"duration\":9}}");
        draw.listener = listener;
        activity.setContentView(container);
        draw.render(activity, container);
        VideoAdView views = (VideoAdView) draw.template.viewHolder;
        // Calls the texture view's listener directly to give the player a surface.
        views.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        // 300 ms of looper time lets the video start before the views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // 8 is View.GONE and 0 is View.VISIBLE: the cover is gone while the progress bar, the
        // controls and the time text show.
        assertEquals("8 0 0 0", views.coverImage.getVisibility() + " " + views.progressBar.getVisibility() + " "
                + views.controlLayout.getVisibility() + " " + views.timeText.getVisibility());
        draw.getAdView().performClick();
        assertEquals("[show, click, show, close, show, click]", events.toString());
        // A draw ad is rendered, not shown: show returns false.
        assertFalse(draw.show(activity));
        // Reports reach the server asynchronously, so the test polls until both show and click
        // have arrived.
        TestWait.until(() -> reported("show") && reported("click"));

        // an answer without an ad is a failed load
        assertNull(load(AdSource.FROM_SPLASH, null));
    }

    @Test
    public void nativeAdViewShowsTheAnswerWatchesItsContainerAndDownloadsTheApp() throws Exception {
        // 100 zero bytes are served as app.apk, the download target named in the answer.
        backend.answer("app.apk", new byte[100]);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A PNG served at path i becomes the ad's icon URL.
        backend.answer("i", png.toByteArray());
        String icon = backend.baseUrl() + "i";
        OwnAdWrapper ad = load(AdSource.FROM_NATIVE, "{\"id\":\"n1\",\"title\":\"T\",\"desc\":\"D\",\"icon\":\"" + icon + "\","
                + "\"images\":[{\"url\":\"u1\",\"width\":640,\"height\":320},{\"url\":\"u2\"}],"
                + "\"video\":{\"url\":\"v\",\"width\":720,\"height\":1280,\"duration\":15},\"html\":\"<p>\",\"interaction\":1,"
                + "\"app\":{\"name\":\"App\",\"developer\":\"Dev\",\"download_url\":\"" + backend.baseUrl() + "app.apk\"}}");
        NativeAdView view = ad.nativeAdView;
        // Each getter reads back the answer: the two image URLs, the first image's 640×320,
        // creative type 2, the video URL, its 720×1280 size and 15 s duration, the HTML snippet
        // and the app name.
        assertEquals("T D " + icon + " [u1, u2] 640x320 2 v 720x1280 15 <p> App", view.getTitle() + " " + view.getDesc() + " "
                + view.getIconUrl() + " " + view.getImageUrls() + " " + view.getWidth() + "x" + view.getHeight() + " "
                + view.getCreativeType() + " " + view.getVideoUrl() + " " + view.getVideoWidth() + "x" + view.getVideoHeight()
                + " " + view.getDuration() + " " + view.getHtmlSnippet() + " " + view.getAppMiitInfo().getAppName());
        // The answer carries no button text, and the button shows the first download_button
        // string.
        assertEquals(activity.getResources().getStringArray(R.array.download_button)[0], view.getButtonText());
        assertNotNull(view.getAdLogo());
        assertNotNull(view.getVideoView());

        view.setAdListener(listener);
        // Registering with a null container throws.
        assertThrows(RuntimeException.class, () -> view.registerViewForInteraction(null, null, null, null));
        FrameLayout container = new FrameLayout(activity);
        Button button = new Button(activity);
        container.addView(button);
        activity.setContentView(container);
        view.registerViewForInteraction(container, Arrays.asList(button), null, null);
        ExposureMonitor monitor = view.exposureMonitor;
        // A second registration reuses the same ExposureMonitor.
        view.registerViewForInteraction(container, Arrays.asList(button), null, null);
        assertSame(monitor, view.exposureMonitor);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the container holds three children: the button, a LifecycleFrameLayout at
        // index 1, and the widget container holding one widget.
        assertEquals(3, container.getChildCount());
        assertTrue(container.getChildAt(1) instanceof LifecycleFrameLayout);
        assertSame(container, view.widgetContainer.getParent());
        assertEquals(1, view.widgetContainer.getChildCount());

        // Starts the app download, then polls the DownloadManager task, keyed by the app's
        // download bean, until it is COMPLETED.
        view.resumeAppDownload();
        DownloadTest.waitFor(() -> DownloadManager.INSTANCE.getTask(AppHolder.toDownloadBean(view.downloadState.appInfo)).status == DownloadStatus.COMPLETED);
        // Refreshes the button state, so getDownloadStatus reports the finished download.
        view.downloadState.loadButtonText();
        assertEquals(DownloadStatus.COMPLETED.ordinal(), view.getDownloadStatus());
        // the notification shows the ad's icon, fetched into the image cache
        DownloadTest.waitFor(() -> new CacheFileManager().getCacheFile(1, icon) != null && shadowOf(AppHolder.context.getSystemService(
                android.app.NotificationManager.class)).getAllNotifications().stream().anyMatch(n -> ((android.widget.ImageView)
                n.contentView.apply(activity, null).findViewById(R.id.iv_icon)).getDrawable() != null));

        // A down and an up on the registered button make one tap, which adds click after show.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 6, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 6, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, click]", events.toString());
        TestWait.until(() -> reported("click"));

        // destroy removes the widget container from its parent and clears the monitor's visible
        // flag once the looper runs.
        ad.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.widgetContainer.getParent());
        assertFalse(view.exposureMonitor.visible);
    }

    @Test
    public void touchesOnTheAdsViewsAreTrackedNotConsumedAndTheCloseButtonReportsAPlainClick() throws Exception {
        NativeAdView view = load(AdSource.FROM_NATIVE, "{\"app\":{\"download_url\":\"" + backend.baseUrl() + "app2.apk\"}}").nativeAdView;
        view.setAdListener(listener);
        FrameLayout container = new FrameLayout(activity);
        Button target = new Button(activity);
        container.addView(target);
        // This time the button goes in the third argument, and its touch listener is read straight
        // from the shadow.
        view.registerViewForInteraction(container, null, Arrays.asList(target), null);
        View.OnTouchListener touches = shadowOf(target).getOnTouchListener();
        TouchTracker tracker = view.touchTracker;
        // Each touch returns false, so the events are tracked without being consumed and still
        // reach the view's own handlers.
        assertFalse(touches.onTouch(target, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 6, 0)));
        assertFalse(touches.onTouch(target, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 7, 8, 0)));
        // The down at 5,6 and the up at 7,8 are stored as given.
        assertEquals("5,6 7,8", tracker.downX + "," + tracker.downY + " " + tracker.upX + "," + tracker.upY);
        assertTrue(tracker.downTime > 0 && tracker.upTime >= tracker.downTime);
        assertFalse(touches.onTouch(target, MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 7, 8, 0)));
        // A cancel resets downX to -1.
        assertEquals(-1, tracker.downX);

        // The close button listener reports one click to the ad listener. The server then gets a
        // click report with custom_view false and a request for app2.apk.
        new CloseButtonClickListener(view).onClick(target);
        assertEquals("[click]", events.toString());
        TestWait.until(() -> reported("click") && backend.received.stream().anyMatch(r -> r.bodyText().contains("\"custom_view\":false"))
                && backend.received.stream().anyMatch(r -> r.path.equals("app2.apk")));
    }
}
