/*
 * Resets an animated view each time its animation repeats. The listener keeps the host passed at
 * construction. On every repeat it clears that host's animatedView items, requests a redraw and
 * sets the view's alpha back to fully opaque.
 */
package com.pelvavik.plugin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 动画重复监听器
 * 动画重复时清空视图内容并恢复不透明
 */
public class AnimationRepeatListener extends AnimatorListenerAdapter {
    // 源视图引用
    public final AnimatedHost owner;

    /**
     * 构造函数
     *
     * @param view 源视图
     */
    public AnimationRepeatListener(AnimatedHost view) {
        this.owner = view;
    }

    /**
     * 动画重复回调：清空内容、重绘并把透明度恢复为 1
     *
     * @param animation 动画对象
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
        try {
            // A null animatedView turns the repeat into a no-op. Any Throwable from the three
            // steps is caught and only converted to a string, so a repeat never passes an error
            // back into the animator.
            if (owner.animatedView != null) {
                owner.animatedView.items.clear();
                owner.animatedView.invalidate();
                owner.animatedView.setAlpha(1.0F);
            }
        } catch (Throwable e) {
            e.toString();
        }

    }
}
