/*
 * A video ad component that layers a TextureView, a cover image, a 2dp progress bar and a
 * right-aligned control bar (sound button plus time text) in one FrameLayout. bind reads the
 * starting sound setting, registers the event, click, fade, player and surface listeners, creates
 * the FadeHelper and VideoPlayerController, and requests the cover bitmap. resume and pause flip
 * resumed, drive the controller, and post or remove hideCoverRunnable on the progress bar, with
 * pause bringing the cover back. layoutContent sizes the controls and fits the texture and the
 * cover to the same computed video size. The static helpers let the listener classes change
 * soundOn and pendingStart.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class VideoCoverView extends BaseVideoComponent {

    /**
     * Starts true but is overwritten in bind from the ad's video config before the icon and
     * controller are set up.
     */
    public boolean soundOn;
    public final Bitmap soundOffBitmap;
    public final Bitmap soundOnBitmap;
    public FadeHelper fadeHelper;
    /**
     * Once true, resume returns at once and playback cannot restart.
     */
    public boolean finished;
    /**
     * Guards resume and pause against repeated calls; destroy clears it so a later resume can run
     * again.
     */
    public boolean resumed;
    public VideoPlayerController videoController;
    /**
     * Set by resume when the controller is prepared but not playing, and cleared by pause.
     */
    public boolean pendingStart;
    /**
     * Posted on the progress bar by startProgress and removed by stopProgress and destroy.
     */
    public final Runnable hideCoverRunnable;

    public VideoCoverView() {
        soundOn = true;
        soundOffBitmap = CommonUtils.decodeBitmap("");
        soundOnBitmap = CommonUtils.decodeBitmap("");
        finished = false;
        resumed = false;
        pendingStart = false;
        hideCoverRunnable = new VideoCoverRunnable(this);
    }

    @Override
    public void destroy() {
        // The cover is shown and the pending runnable removed before the controller and fade
        // helper are released, so nothing fires against a released player.
        super.destroy();
        resumed = false;
        showCover();
        stopProgress();
        if (videoController != null) {
            videoController.release();
        }
        if (fadeHelper != null) {
            fadeHelper.release();
        }
    }


    @NonNull
    @Override
    public AdViewModel createViewHolder() {
        VideoAdView v = new VideoAdView();
        v.rootView = new FrameLayout(context);
        v.textureView = new TextureView(context);
        // The texture and the cover both start filling the parent, and layoutContent later
        // replaces their sizes with the fitted video size.
        FrameLayout.LayoutParams lpTex = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpTex.gravity = Gravity.CENTER;
        v.textureView.setLayoutParams(lpTex);
        ((FrameLayout) v.rootView).addView(v.textureView);
        v.coverImage = new ImageView(context);
        v.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        v.coverImage.setBackgroundColor(Color.GRAY);
        v.coverImage.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams coverLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        coverLp.gravity = Gravity.CENTER;
        v.coverImage.setLayoutParams(coverLp);
        ((FrameLayout) v.rootView).addView(v.coverImage);
        v.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        Drawable bgDrawable = new ColorDrawable(CommonUtils.parseColor("", 0x66FFFFFF));
        Drawable progressDrawable = new ClipDrawable(new ColorDrawable(Color.WHITE), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        // Tagging the layers with the background and progress ids lets the ProgressBar clip the
        // white layer to the current progress fraction.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{bgDrawable, progressDrawable});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        v.progressBar.setProgressDrawable(layers);
        v.progressBar.setMax(100);
        v.progressBar.setProgress(0);
        int dur = adModel.getVideo().durationSeconds;
        int durMs = dur * 1000;
        // The maximum is switched from 100 to milliseconds only for a positive duration; a 15 s
        // video gives 15000, while 0 keeps 100.
        if (durMs > 0) v.progressBar.setMax(durMs);
        FrameLayout.LayoutParams progressLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2.0));
        progressLp.gravity = Gravity.BOTTOM;
        v.progressBar.setLayoutParams(progressLp);
        ((FrameLayout) v.rootView).addView(v.progressBar);
        v.controlLayout = new LinearLayout(context);
        v.controlLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        v.controlLayout.setLayoutParams(lp);
        // The control bar starts hidden, and nothing in this class makes it visible.
        v.controlLayout.setVisibility(View.GONE);
        ((FrameLayout) v.rootView).addView(v.controlLayout);
        v.playButton = new ImageView(context);
        v.playButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17);
        v.playButton.setLayoutParams(btnLp);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(CommonUtils.parseColor("", 0x80000000));
        v.playButton.setBackground(btnBg);
        v.controlLayout.addView(v.playButton);
        v.timeText = new TextView(context);
        v.timeText.setTextColor(Color.WHITE);
        v.timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(12.5));
        v.timeText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams timeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17);
        v.timeText.setLayoutParams(timeLp);
        GradientDrawable timeBg = new GradientDrawable();
        timeBg.setColor(CommonUtils.parseColor("", 0x80000000));
        v.timeText.setBackground(timeBg);
        v.timeText.setVisibility(View.GONE);
        v.controlLayout.addView(v.timeText);
        return v;
    }

    public void updateSoundIcon() {
        // The bitmap is chosen from soundOn, and the state is then pushed to the controller so the
        // audio matches the icon.
        Bitmap target = soundOn ? soundOnBitmap : soundOffBitmap;
        ((VideoAdView) viewHolder).playButton.setImageBitmap(target);
        if (target == null) {
            // the art is hidden: a placeholder that tells the two states apart
            ((VideoAdView) viewHolder).playButton.setImageResource(soundOn ? R.drawable.sound_on : R.drawable.sound_off);
        }
        if (videoController != null) {
            videoController.setSoundOn(soundOn);
        }
    }

    public final void showCover() {
        if (viewHolder != null && ((VideoAdView) viewHolder).coverImage != null) {
            ((VideoAdView) viewHolder).coverImage.setAlpha(0f);
            ((VideoAdView) viewHolder).coverImage.setVisibility(View.VISIBLE);
            ((VideoAdView) viewHolder).coverImage.animate().alpha(1f).setDuration(300);
        }

        // The progress bar and controls are raised after the cover so they stay drawn above it.
        if (viewHolder != null && ((VideoAdView) viewHolder).progressBar != null) ((VideoAdView) viewHolder).progressBar.bringToFront();
        if (viewHolder != null && ((VideoAdView) viewHolder).controlLayout != null) ((VideoAdView) viewHolder).controlLayout.bringToFront();
    }



    public final void startProgress() {
        ((VideoAdView) viewHolder).progressBar.removeCallbacks(hideCoverRunnable);
        ((VideoAdView) viewHolder).progressBar.post(hideCoverRunnable);
    }

    public final void stopProgress() {
        ((VideoAdView) viewHolder).progressBar.removeCallbacks(hideCoverRunnable);
    }

    @Override
    public void resume() {
        // A finished video, or one already resumed, makes this a no-op.
        if (finished) return;
        if (resumed) return;
        resumed = true;
        if (videoController != null) {
            videoController.resume();
        }
        startProgress();
        // Only a prepared player that is not yet playing marks a pending start.
        if (videoController != null && videoController.prepared && !videoController.playing) {
            pendingStart = true;
        }
    }

    @Override
    public void bind(@NonNull AdViewModel v, @NonNull AdContext ctx) {
        VideoAdView views = (VideoAdView) v;
        // The event listener is added only when the video has a listener registry.
        ListenerRegistry lis = adModel.getVideo().listeners;
        if (lis != null) {
            lis.add(new VideoCoverEventListener(this));
        }
        // The sound state is read before updateSoundIcon and the controller are created, so the
        // icon and the player start out in agreement.
        soundOn = ctx.adInfo.videoConfig.soundEnabled;
        updateSoundIcon();
        views.playButton.setOnClickListener(new VideoCoverSoundClickListener(this));
        fadeHelper = new FadeHelper();
        fadeHelper.attach(views.textureView, 0.5f);
        fadeHelper.listener = new VideoCoverFadeListener(this);
        videoController = new VideoPlayerController(true, soundOn, false, new VideoCoverPlayerListener(this));
        // The surface listener is attached only when a video URL exists, so without one the
        // texture never gets a surface from this class.
        if (!TextUtils.isEmpty(adModel.getVideo().videoUrl)) {
            views.textureView.setSurfaceTextureListener(new VideoCoverSurfaceListener(this));
        }
        session.loadImage(ImageType.VIDEO_FIRST_OR_COVER, new ImageBitmapCallback(this));
    }

    @Override
    public void pause() {
        // Only a resumed view can be paused, which keeps the cover and session callback from
        // firing twice.
        if (!resumed) return;
        resumed = false;
        if (videoController != null) {
            videoController.pause();
        }
        pendingStart = false;
        showCover();
        stopProgress();
        // The session is told of the pause only after the player has stopped and the cover is
        // back.
        session.onVideoAdPaused();
    }

    @Override
    public void layoutContent(LayoutParamsHolder result) {
        ((VideoAdView) viewHolder).progressBar.setVisibility(View.GONE);
        updateSoundIcon();
        showCover();
        // control bar wraps its content and is 30dp high
        View controls = ((VideoAdView) viewHolder).controlLayout;
        int bh = dp(30.0);
        // WRAP_CONTENT is -2, so taking the maximum with it keeps any non-negative pixel size and
        // leaves -2 as wrap.
        int controlWidth = Math.max(-2, -2);
        int controlHeight = Math.max(-2, bh);
        ViewGroup.LayoutParams controlLp = controls.getLayoutParams();
        controlLp.width = controlWidth;
        controlLp.height = controlHeight;
        controls.setLayoutParams(controlLp);
        int topInset = CommonUtils.getTopInset(getActivity());
        // The top margin adds the activity's top inset to 15dp, so with a 24 px inset and a 45 px
        // dp(15) the top margin is 69 px.
        ViewUtils.setMargins(((VideoAdView) viewHolder).controlLayout, dp(15.0), topInset + dp(15.0), dp(15.0), dp(15.0));
        int w = dp(30.0);
        int h = dp(30.0);
        int sizeW = Math.max(-2, w);
        int sizeH = Math.max(-2, h);
        View button = ((VideoAdView) viewHolder).playButton;
        ViewGroup.LayoutParams buttonLp = button.getLayoutParams();
        buttonLp.width = sizeW;
        buttonLp.height = sizeH;
        button.setLayoutParams(buttonLp);
        ((GradientDrawable) ((VideoAdView) viewHolder).playButton.getBackground()).setCornerRadius(dp(15.0));
        ViewUtils.setMargins(((VideoAdView) viewHolder).playButton, dp(2.0), 0, 0, 0);
        View time = ((VideoAdView) viewHolder).timeText;
        ViewGroup.LayoutParams timeLp = time.getLayoutParams();
        timeLp.width = sizeW;
        timeLp.height = sizeH;
        time.setLayoutParams(timeLp);
        ((GradientDrawable) ((VideoAdView) viewHolder).timeText.getBackground()).setCornerRadius(dp(15.0));
        ViewUtils.setMargins(((VideoAdView) viewHolder).timeText, dp(2.0), 0, 0, 0);
        FrameLayout.LayoutParams tex = (FrameLayout.LayoutParams) ((VideoAdView) viewHolder).textureView.getLayoutParams();
        // The texture and the cover get the same [width, height] pair, so the cover lies exactly
        // over the video frame.
        int[] videoSize = computeImageSize(result.width, result.height, adModel.getVideo().videoWidth, adModel.getVideo().videoHeight);
        tex.width = videoSize[0];
        tex.height = videoSize[1];
        ((VideoAdView) viewHolder).textureView.setLayoutParams(tex);
        FrameLayout.LayoutParams coverLp = (FrameLayout.LayoutParams) ((VideoAdView) viewHolder).coverImage.getLayoutParams();
        coverLp.width = videoSize[0];
        coverLp.height = videoSize[1];
        coverLp.gravity = Gravity.CENTER;
        ((VideoAdView) viewHolder).coverImage.setLayoutParams(coverLp);
    }

    /**
     * Hides the cover at once and clears its animation, and does nothing if the views have not
     * been created.
     */
    public static void hideCoverImage(VideoCoverView self) {
        if (self.viewHolder != null) {
            ImageView cover = ((VideoAdView) self.viewHolder).coverImage;
            if (cover != null) {
                cover.setVisibility(View.GONE);
                cover.clearAnimation();
            }
        }
    }

    public static boolean setSoundOn(VideoCoverView self, boolean value) {
        // The assignment expression returns the new value.
        return self.soundOn = value;
    }

    public static boolean setPendingStart(VideoCoverView self, boolean val) {
        return self.pendingStart = val;
    }
}
