/*
 * Builds a FrameLayout that wraps one AnimatedHost. layoutContent sizes its track from the
 * laid-out width, routes touches back through a ForwardingOpListener, and starts it. destroy stops
 * the host by clearing its animating flag and ending both of its animators.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.widget.FrameLayout;

public class TouchProgressView extends BaseViewComponent {

    @Override
    public void layoutContent(LayoutParamsHolder result) {
        // The track is 65% of the available width, so a width of 1000 px gives a track of 650 px.
        int length = (int) (result.width * 0.65f);
        ((ContainerAdView) viewHolder).owner.setTrackLength(length);
        ((ContainerAdView) viewHolder).owner.setViewTouchMonitor(new ForwardingOpListener(this));
        if (((ContainerAdView) viewHolder).owner != null) ((ContainerAdView) viewHolder).owner.start();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (((ContainerAdView) viewHolder).owner != null) {
            AnimatedHost progressView = ((ContainerAdView) viewHolder).owner;
            // animating is cleared before the animators are ended, so any callback that runs on
            // end sees the host as stopped.
            progressView.animating = false;
            if (progressView.objectAnimator != null) {
                progressView.objectAnimator.end();
            }

            if (progressView.valueAnimator != null) {
                progressView.valueAnimator.end();
            }
        }

    }

    @NonNull
    @Override
    public AdViewModel createViewHolder() {
        ContainerAdView vh = new ContainerAdView();
        vh.rootView = new FrameLayout(context);
        // The host is created here and added to the root, so layoutContent and destroy can reach
        // it through the view holder.
        vh.owner = new AnimatedHost(context, session, "", 50, 50, true);
        ((FrameLayout) vh.rootView).addView(vh.owner);
        return vh;
    }
}
