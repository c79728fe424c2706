/*
 * Drives the tilt guide animation from an animator's events. Start and each repeat replay the
 * guide animation. The end resets the action view's guide animation to its idle look and stops the
 * media view.
 */
package com.pelvavik.plugin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Reset animator listener
 */
public class ResetAnimatorListener extends AnimatorListenerAdapter {
    public final TiltGuideComponent owner;
    
    public ResetAnimatorListener(TiltGuideComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AdViewController controller = owner;
        // Requires the owner's view holder to be a PromoViewHolder; any nested part that is null
        // is skipped.
        ActionView actionView = ((PromoViewHolder) controller.viewHolder).actionView;
        if (actionView != null) {
            GuideAnimView animController = actionView.animView;
            if (animController != null) {
                ValueAnimator anim = animController.animator;
                if (anim != null) {
                    // The inner animator is ended before the fields are reset, because end() jumps
                    // it to its final value.
                    anim.end();
                }
                // Progress 0, the active layer fully transparent (alpha 0) and the normal layer
                // opaque (255) restore the idle look, and invalidate redraws it.
                animController.progress = 0.0f;
                animController.activeLayer.setAlpha(0);
                animController.normalLayer.setAlpha(255);
                animController.invalidate();
            }
        }
        ComponentView ratingView = ((PromoViewHolder) controller.viewHolder).mediaHolder;
        if (ratingView != null) {
            ratingView.stop();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Each repeat of the outer animator replays the guide animation, just as its start does.
        TiltGuideComponent.playGuideAnimation(owner);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        TiltGuideComponent.playGuideAnimation(owner);
    }
}
