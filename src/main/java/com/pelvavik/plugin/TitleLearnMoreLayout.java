/*
 * Builds an ad layout on a white vertical LinearLayout. createViewHolder nests a horizontal
 * container inside a FrameLayout inside that root. layoutContent pads the root from the page
 * parameters and fills the row with a weighted title component and a fixed-size media component.
 * The logo and close button are added to the frame after the row, and a developer component is
 * added to the root only when isReadyToShow returns true. The casts require viewHolder to be a
 * SplashContainerHolder, such as the one createViewHolder returns.
 */
package com.pelvavik.plugin;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 标题学习更多视图
 * 包含标题组件、媒体组件、关闭按钮和 LOGO，以及可选的开发者组件
 */
public class TitleLearnMoreLayout extends AdViewBase {

    /**
     * 初始化内容布局：添加组件和关闭按钮
     */
    @Override
    public void layoutContent(LayoutParamsHolder layoutParams) {
        // Padding uses horizontalPadding on left and right and verticalPadding on top and bottom,
        // each passed through dp. config must be a PageParams with both values non-null, since
        // intValue is called on them.
        SplashContainerHolder containerHolder = (SplashContainerHolder) viewHolder;
        ((LinearLayout) containerHolder.rootView).setPadding(dp(((PageParams) config).horizontalPadding.intValue()), dp(((PageParams) config).verticalPadding.intValue()), dp(((PageParams) config).horizontalPadding.intValue()), dp(((PageParams) config).verticalPadding.intValue()));
        
        ViewGroup titleContainer = containerHolder.container;
        ComponentType titleType = ComponentType.TitleLearnMoreComp;
        // Width 0 with weight 1 lets the title take all the horizontal space the 130dp media
        // leaves in the row.
        AdLayoutParams titleParams = new AdLayoutParams().width(0.0F);
        // This MATCH_PARENT mode is kept in matchParent and reused below as the developer
        // component's width mode.
        SizeMode matchParent = titleParams.heightMode = SizeMode.MATCH_PARENT;
        // The showEmptyView_PresetCustom flag is passed to the title component as an extra.
        AdLayoutParams titleExtraParams = titleParams.extra("showEmptyView_PresetCustom", Boolean.TRUE);
        titleExtraParams.weight = 1;
        addComponent(titleContainer, titleType, new ComponentParams(titleExtraParams));
        
        ViewGroup mediaContainer = containerHolder.container;
        ComponentType mediaType = ComponentType.MediaComp;
        // 高度按宽度的 16:9 比例计算
        AdLayoutParams mediaParams = new AdLayoutParams().width(dp(130.0D)).height(dp(130.0D) / 16.0F * 9.0F);
        // Media height is width / 16 * 9. If dp(130) is 130 px at density 1, the height is 73.125
        // px.
        addComponent(mediaContainer, mediaType, new ComponentParams(mediaParams));

        // Logo and close button go into the frame after the container, so in the FrameLayout they
        // are drawn over it.
        this.addLogoView();
        this.addCloseButton();

        if (this.isReadyToShow()) {
            ComponentType developerType = ComponentType.DeveloperComp;
            AdLayoutParams developerParams = new AdLayoutParams();
            developerParams.widthMode = matchParent;
            developerParams.heightMode = SizeMode.WRAP_CONTENT;
            // The developer component is centered horizontally and placed at the bottom of the
            // root.
            developerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            ComponentParams componentParams = new ComponentParams(developerParams);
            addComponent(viewHolder.rootView, developerType, componentParams);
        }

    }

    /**
     * 创建视图：构建容器层次结构
     */
    @NonNull
    @Override
    public AdViewModel createViewHolder() {
        SplashContainerHolder viewHolder = new SplashContainerHolder();
        LinearLayout rootLayout = new LinearLayout(this.context);
        viewHolder.rootView = rootLayout;
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        ((LinearLayout)viewHolder.rootView).setBackgroundColor(Color.WHITE);
        viewHolder.frame = new FrameLayout(this.context);
        viewHolder.frame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout)viewHolder.rootView).addView(viewHolder.frame);
        viewHolder.container = new LinearLayout(this.context);
        viewHolder.container.setOrientation(LinearLayout.HORIZONTAL);
        viewHolder.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewHolder.frame.addView(viewHolder.container);
        return viewHolder;
    }

    /**
     * 添加关闭按钮
     */
    @Override
    public void addCloseButton() {
        ViewGroup frame = ((SplashContainerHolder)viewHolder).frame;
        IconType iconType = IconType.CLOSE;
        // The component type for each icon comes from session.getComponentType rather than from a
        // fixed type.
        ComponentType closeType = session.getComponentType(iconType);
        // A 20dp square. margins receives 136dp as its third value and zero for the others.
        AdLayoutParams closeParams = new AdLayoutParams().width(dp(20.0D)).height(dp(20.0D)).margins(0, 0, dp(136.0D), 0);
        addComponent(frame, closeType, new ComponentParams(closeParams));
    }

    /**
     * 添加 LOGO 视图
     */
    @Override
    public void addLogoView() {
        ViewGroup frame = ((SplashContainerHolder)viewHolder).frame;
        IconType iconType = IconType.LOGO;
        ComponentType logoType = session.getComponentType(iconType);
        // The logo is sized 43 by 15 dp and placed in the frame.
        AdLayoutParams logoParams = new AdLayoutParams().width(dp(43.0D)).height(dp(15.0D));
        addComponent(frame, logoType, new ComponentParams(logoParams));
    }
}
