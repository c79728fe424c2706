/*
 * Guide component that shows a tilt-forward prompt over an ad. createViewHolder builds a
 * FrameLayout with a centered vertical column (sensor guide view, title, subtitle) and an
 * ActionView above it. bind attaches the session's sensor helper for FORWARD tilt to the root and
 * guide views. layoutContent sizes every part from the available width and starts a repeating hint
 * animator. playGuideAnimation starts the ActionView's pulse and the guide view's hint, and
 * destroy ends the hint animator after the parent's teardown.
 */
package com.pelvavik.plugin;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TiltGuideComponent extends GuideComponent implements SensorAware {
    /**
     * Created on the first layoutContent and reused afterwards; later layouts restart it, and
     * destroy ends it.
     */
    public ValueAnimator hintAnimator;

    @Override
    public void bind(@NonNull AdViewModel adViewModel, @NonNull AdContext adSlot) {
        PromoViewHolder holder = (PromoViewHolder) adViewModel;
        super.bind(holder, adSlot);
        // Runs after super.bind and ties FORWARD sensing to this holder's root view and guide
        // view.
        this.session.getSensorHelper().bind(SensorType.FORWARD, (ViewGroup) holder.rootView, holder.mediaHolder);
    }

    @Override
    public void destroy() {
        super.destroy();
        ValueAnimator valueAnimator = this.hintAnimator;
        if (valueAnimator != null) {
            valueAnimator.end();
        }
    }

    @Override
    @NonNull
    public AdViewModel createViewHolder() {
        PromoViewHolder holder = new PromoViewHolder();
        holder.rootView = new FrameLayout(this.context);
        holder.contentLayout = new LinearLayout(this.context);
        holder.contentLayout.setOrientation(LinearLayout.VERTICAL);
        holder.contentLayout.setGravity(Gravity.CENTER);
        ((FrameLayout) holder.rootView).addView(holder.contentLayout);
        holder.mediaHolder = new SensorGuideView(this.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        holder.mediaHolder.setLayoutParams(layoutParams);
        holder.contentLayout.addView(holder.mediaHolder);
        holder.titleView = new TextView(this.context);
        holder.titleView.setGravity(Gravity.CENTER);
        holder.contentLayout.addView(holder.titleView);
        holder.subtitleView = new TextView(this.context);
        holder.subtitleView.setGravity(Gravity.CENTER);
        holder.contentLayout.addView(holder.subtitleView);
        // Added to the root after the column, so the FrameLayout draws the ActionView on top of
        // it.
        holder.actionView = new ActionView(this.context, this.config);
        ((FrameLayout) holder.rootView).addView(holder.actionView);
        return holder;
    }

    @Override
    public void layoutContent(LayoutParamsHolder layoutSize) {
        CardData cardData = this.config;
        // A null showBackground flag counts as false.
        boolean showBackground = ((TiltCardData) cardData).showBackground != null && ((TiltCardData) cardData).showBackground;
        // The action area is two thirds of the width; for example, a width of 900 gives 600.
        int actionHeight = (int) (layoutSize.width * 0.6667f);
        if (((PromoViewHolder) this.viewHolder).actionView != null) {
            ((PromoViewHolder) this.viewHolder).actionView.applyHeight(actionHeight);
            ((PromoViewHolder) this.viewHolder).actionView.setViewTouchMonitor(new TiltTouchMonitor(this));
        }
        // The guide box is fitted to ratio 1.0833 inside 70% of the width and 70% of the action
        // height; for example, a width of 900 gives a 630 by 420 bound before fitSize.
        int[] guideSize = ScreenUtils.fitSize((int) (layoutSize.width * 0.7f), (int) (actionHeight * 0.7f), 1.0833f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(guideSize[0], guideSize[1]);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The bottom margin is half the guide height, scaled for the host context.
        layoutParams.bottomMargin = CommonUtils.scaleSize(getHostContext(), (int) (guideSize[1] * 0.5f));
        ((PromoViewHolder) this.viewHolder).contentLayout.setLayoutParams(layoutParams);
        // The icon bound is half the guide box; only the fitted width is used, for both width and
        // height, so the guide view is square.
        int[] iconSize = ScreenUtils.fitSize((int) (guideSize[0] * 0.5f), (int) (guideSize[1] * 0.5f), 1.0f);
        LinearLayout.LayoutParams mediaParams = (LinearLayout.LayoutParams) ((PromoViewHolder) this.viewHolder).mediaHolder.getLayoutParams();
        mediaParams.width = iconSize[0];
        mediaParams.height = iconSize[0];
        ((PromoViewHolder) this.viewHolder).mediaHolder.setSensorType(SensorType.FORWARD);
        ((PromoViewHolder) this.viewHolder).mediaHolder.setLayoutParams(mediaParams);
        ((PromoViewHolder) this.viewHolder).mediaHolder.setBg(showBackground);
        ((PromoViewHolder) this.viewHolder).titleView.setText("前倾手机或点击");
        ((PromoViewHolder) this.viewHolder).titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, CommonUtils.scaleSize(getHostContext(), (int) (guideSize[0] * 0.1111f)));
        ((PromoViewHolder) this.viewHolder).titleView.setTextColor(CommonUtils.parseColor("", Color.WHITE));
        // The title text is sized at 0.1111 of the guide width with a top margin of 0.125; for
        // example, a guide width of 540 gives 59 and 67 before scaleSize.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = CommonUtils.scaleSize(getHostContext(), (int) (guideSize[0] * 0.125f));
        ((PromoViewHolder) this.viewHolder).titleView.setLayoutParams(titleParams);
        ((PromoViewHolder) this.viewHolder).subtitleView.setText(this.session.getSensorHelper().getTexts().subtitle);
        ((PromoViewHolder) this.viewHolder).subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, CommonUtils.scaleSize(getHostContext(), (int) (guideSize[0] * 0.0833f)));
        ((PromoViewHolder) this.viewHolder).subtitleView.setTextColor(CommonUtils.parseColor("", Color.WHITE));
        // The subtitle text is sized at 0.0833 of the guide width with a top margin of 0.0714; for
        // example, a guide width of 540 gives 44 and 38 before scaleSize.
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subtitleParams.topMargin = CommonUtils.scaleSize(getHostContext(), (int) (guideSize[0] * 0.0714f));
        ((PromoViewHolder) this.viewHolder).subtitleView.setLayoutParams(subtitleParams);
        // The hint animator runs from 0 to 1 in 100 ms, reverses and repeats without end; it is
        // built once, so repeated layouts restart the same animator and its ResetAnimatorListener.
        if (this.hintAnimator == null) {
            this.hintAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            this.hintAnimator.setDuration(100L);
            this.hintAnimator.setRepeatMode(ValueAnimator.REVERSE);
            this.hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
            this.hintAnimator.addListener(new ResetAnimatorListener(this));
        }
        this.hintAnimator.start();
    }

    /**
     * Starts the action view's pulse unless it is already running, then starts the guide view's
     * hint with false and 4200 ms.
     */
    public static void playGuideAnimation(TiltGuideComponent component) {
        ActionView actionView = ((PromoViewHolder) component.viewHolder).actionView;
        if (actionView != null) {
            PulseView pulseView = actionView.pulseView;
            if (pulseView != null) {
                ValueAnimator valueAnimator = pulseView.pulseAnimator;
                if (valueAnimator == null || !valueAnimator.isRunning()) {
                    // The pulse animator is built once: it runs to 1 over 1050 ms, then reverses
                    // once (repeat count 1) with linear timing, so one pulse lasts about 2100 ms.
                    if (pulseView.pulseAnimator == null) {
                        pulseView.pulseAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        pulseView.pulseAnimator.setDuration(1050L);
                        pulseView.pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        pulseView.pulseAnimator.setRepeatCount(1);
                        pulseView.pulseAnimator.setInterpolator(new LinearInterpolator());
                        pulseView.pulseAnimator.addUpdateListener(new PulseUpdateListener(pulseView));
                    }
                    pulseView.pulseAnimator.start();
                }
            }
        }
        // The hint starts even when the action view or the pulse view is absent.
        SensorGuideView guideView = (SensorGuideView) ((PromoViewHolder) component.viewHolder).mediaHolder;
        if (guideView != null) {
            guideView.startHint(false, 4200L);
        }
    }
}
