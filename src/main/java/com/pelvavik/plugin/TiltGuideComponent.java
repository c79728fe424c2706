package com.pelvavik.plugin;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TiltGuideComponent extends GuideComponent implements SensorAware {
    public ValueAnimator hintAnimator;

    @Override
    public void bind(@NonNull AdViewModel adViewModel, @NonNull AdContext adSlot) {
        PromoViewHolder holder = (PromoViewHolder) adViewModel;
        super.bind(holder, adSlot);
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
        holder.contentLayout.setOrientation(1);
        holder.contentLayout.setGravity(17);
        ((FrameLayout) holder.rootView).addView(holder.contentLayout);
        holder.mediaHolder = new SensorGuideView(this.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        holder.mediaHolder.setLayoutParams(layoutParams);
        holder.contentLayout.addView(holder.mediaHolder);
        holder.titleView = new TextView(this.context);
        holder.titleView.setGravity(17);
        holder.contentLayout.addView(holder.titleView);
        holder.subtitleView = new TextView(this.context);
        holder.subtitleView.setGravity(17);
        holder.contentLayout.addView(holder.subtitleView);
        holder.actionView = new ActionView(this.context, this.config);
        ((FrameLayout) holder.rootView).addView(holder.actionView);
        return holder;
    }

    @Override
    public void layoutContent(LayoutParamsHolder layoutSize) {
        CardData cardData = this.config;
        boolean showBackground = ((TiltCardData) cardData).showBackground != null && ((TiltCardData) cardData).showBackground;
        int actionHeight = (int) (layoutSize.width * 0.6667f);
        if (((PromoViewHolder) this.viewHolder).actionView != null) {
            ((PromoViewHolder) this.viewHolder).actionView.applyHeight(actionHeight);
            ((PromoViewHolder) this.viewHolder).actionView.setViewTouchMonitor(new TiltTouchMonitor(this));
        }
        int[] guideSize = ScreenUtils.fitSize((int) (layoutSize.width * 0.7f), (int) (actionHeight * 0.7f), 1.0833f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(guideSize[0], guideSize[1]);
        layoutParams.gravity = 81;
        layoutParams.bottomMargin = CommonUtils.scaleSize(getHostContext(), (int) (guideSize[1] * 0.5f));
        ((PromoViewHolder) this.viewHolder).contentLayout.setLayoutParams(layoutParams);
        int[] iconSize = ScreenUtils.fitSize((int) (guideSize[0] * 0.5f), (int) (guideSize[1] * 0.5f), 1.0f);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ((PromoViewHolder) this.viewHolder).mediaHolder.getLayoutParams();
        layoutParams2.width = iconSize[0];
        layoutParams2.height = iconSize[0];
        ((PromoViewHolder) this.viewHolder).mediaHolder.setSensorType(SensorType.FORWARD);
        ((PromoViewHolder) this.viewHolder).mediaHolder.setLayoutParams(layoutParams2);
        ((PromoViewHolder) this.viewHolder).mediaHolder.setBg(showBackground);
        ((PromoViewHolder) this.viewHolder).titleView.setText("前倾手机或点击");
        ((PromoViewHolder) this.viewHolder).titleView.setTextSize(2, CommonUtils.scaleSize(getHostContext(), (int) (guideSize[0] * 0.1111f)));
        ((PromoViewHolder) this.viewHolder).titleView.setTextColor(CommonUtils.parseColor("", Color.WHITE));
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams3.topMargin = CommonUtils.scaleSize(getHostContext(), (int) (guideSize[0] * 0.125f));
        ((PromoViewHolder) this.viewHolder).titleView.setLayoutParams(layoutParams3);
        ((PromoViewHolder) this.viewHolder).subtitleView.setText(this.session.getSensorHelper().getTexts().subtitle);
        ((PromoViewHolder) this.viewHolder).subtitleView.setTextSize(2, CommonUtils.scaleSize(getHostContext(), (int) (guideSize[0] * 0.0833f)));
        ((PromoViewHolder) this.viewHolder).subtitleView.setTextColor(CommonUtils.parseColor("", Color.WHITE));
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.topMargin = CommonUtils.scaleSize(getHostContext(), (int) (guideSize[0] * 0.0714f));
        ((PromoViewHolder) this.viewHolder).subtitleView.setLayoutParams(layoutParams4);
        if (this.hintAnimator == null) {
            this.hintAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            this.hintAnimator.setDuration(100L);
            this.hintAnimator.setRepeatMode(2);
            this.hintAnimator.setRepeatCount(-1);
            this.hintAnimator.addListener(new ResetAnimatorListener(this));
        }
        this.hintAnimator.start();
    }

    public static void playGuideAnimation(TiltGuideComponent component) {
        ActionView actionView = ((PromoViewHolder) component.viewHolder).actionView;
        if (actionView != null) {
            PulseView pulseView = actionView.pulseView;
            if (pulseView != null) {
                ValueAnimator valueAnimator = pulseView.pulseAnimator;
                if (valueAnimator == null || !valueAnimator.isRunning()) {
                    if (pulseView.pulseAnimator == null) {
                        pulseView.pulseAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        pulseView.pulseAnimator.setDuration(1050L);
                        pulseView.pulseAnimator.setRepeatMode(2);
                        pulseView.pulseAnimator.setRepeatCount(1);
                        pulseView.pulseAnimator.setInterpolator(new LinearInterpolator());
                        pulseView.pulseAnimator.addUpdateListener(new PulseUpdateListener(pulseView));
                    }
                    pulseView.pulseAnimator.start();
                }
            }
        }
        SensorGuideView guideView = (SensorGuideView) ((PromoViewHolder) component.viewHolder).mediaHolder;
        if (guideView != null) {
            guideView.startHint(false, 4200L);
        }
    }
}
