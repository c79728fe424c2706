package com.pelvavik.plugin;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 模板广告监听
 */
public interface NativeExpressAdListener {

    /*
     * 广告曝光
     */
    void onADExposure(NativeExpressADView nativeExpressADView);

    /*
     * 广告点击
     */
    void onADClicked(NativeExpressADView nativeExpressADView);

    /*
     * 广告关闭
     */
    void onADClosed(NativeExpressADView nativeExpressADView);

    /**
     * 模板广告渲染成功
     */
    void onRenderSuccess(NativeExpressADView nativeExpressADView);

    /**
     * 模板广告渲染失败
     */
    void onRenderFail(NativeExpressADView nativeExpressADView);
}
