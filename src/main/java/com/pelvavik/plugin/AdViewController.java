/*
 * Base of a tree of view components. create takes the factory's context and ad, then builds the
 * settings and view holder. render stores the size, lets the subclass bind the ad into the holder
 * and lay it out, and returns the holder's root view. addComponent asks the same factory for a
 * child, renders it at a fixed size or at this component's size, and adds it to the parent with
 * layout params built from the child's settings. destroy ends the children depth first and empties
 * the list.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One view component of an ad: create makes its settings and holder, render binds the holder to
 * the ad and lays it out for a size, destroy ends it and its children.
 */
public abstract class AdViewController {
    public Context context;
    public ComponentFactory session;
    public AdContext adModel;
    public ComponentType type;
    public CardData config;
    public AdViewModel viewHolder;
    public LayoutParamsHolder size;
    public final List<AdViewController> children = new ArrayList<>();

    /**
     * Must run before render; createCardData and createViewHolder run only after the fields they
     * may read are set.
     */
    public AdViewController create(ComponentFactory session, ComponentType type) {
        this.session = session;
        this.context = session.context;
        this.adModel = session.adContext;
        this.type = type;
        config = createCardData();
        viewHolder = createViewHolder();
        return this;
    }

    public View render(LayoutParamsHolder size) {
        this.size = size;
        // bind runs before layoutContent, so layout works on views that already hold the ad's
        // content.
        bind(viewHolder, adModel);
        layoutContent(size);
        return viewHolder.rootView;
    }

    @NonNull
    public abstract AdViewModel createViewHolder();

    @NonNull
    public CardData createCardData() {
        return new CardData();
    }

    public void bind(@NonNull AdViewModel viewHolder, @NonNull AdContext adContext) {
    }

    public void layoutContent(LayoutParamsHolder size) {
    }

    public void destroy() {
        for (AdViewController child : children) {
            child.destroy();
        }
        // Cleared so that a second destroy does not reach the same children again.
        children.clear();
    }

    public void addComponent(View parent, ComponentType type, ComponentParams params) {
        // A null type adds nothing and makes no child.
        if (type == null) {
            return;
        }
        AdLayoutParams p = params.layoutParams;
        AdViewController child = session.create(type);
        children.add(child);
        // A negative width or height means a size mode, and the child then renders at this
        // component's size. For example, width -1 under a 300-wide component renders at 300.
        View view = child.render(new LayoutParamsHolder(p.width >= 0 ? p.width : size.width,
                p.height >= 0 ? p.height : size.height));
        // Fixed sizes pass through. Otherwise MATCH_PARENT mode gives MATCH_PARENT, and any other
        // mode gives WRAP_CONTENT.
        int width = p.width >= 0 ? p.width : p.widthMode == SizeMode.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = p.height >= 0 ? p.height : p.heightMode == SizeMode.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // The params type follows the parent: weighted for a LinearLayout, and with gravity for
        // any other parent. A parent that is not a ViewGroup fails at the cast in addView.
        ViewGroup.MarginLayoutParams lp = parent instanceof LinearLayout
                ? new LinearLayout.LayoutParams(width, height, p.weight)
                : new FrameLayout.LayoutParams(width, height, p.gravity);
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = p.gravity;
        }
        lp.setMargins(p.marginLeft, p.marginTop, p.marginRight, p.marginBottom);
        ((ViewGroup) parent).addView(view, lp);
    }

    public int dp(double value) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5, which gives 28.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public Context getHostContext() {
        return context;
    }

    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The size that content of the given size takes when fitted into width x height. */
    public int[] computeImageSize(int width, int height, int contentWidth, int contentHeight) {
        // Without a positive content size, the whole box is returned unchanged.
        if (contentWidth <= 0 || contentHeight <= 0) {
            return new int[]{width, height};
        }
        // Passes the content's aspect ratio; for example, 1280 by 720 gives about 1.78.
        return ScreenUtils.fitSize(width, height, contentWidth / (float) contentHeight);
    }
}
