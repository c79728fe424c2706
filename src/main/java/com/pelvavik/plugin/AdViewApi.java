package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

/**
 * An own native ad as the host's native ad uses it: its content, its views' registration, its app
 * download and video, and the host's listeners.
 */
public interface AdViewApi {
    void setEventListener(EventListener eventListener);

    void destroy();

    Bitmap getAdLogo();

    MiitInfo getAppMiitInfo();

    String getButtonText();

    /** 2 video, 1 image. */
    int getCreativeType();

    String getDesc();

    int getDownloadStatus();

    int getDuration();

    Map getExtraInfo();

    int getHeight();

    String getHtmlSnippet();

    String getIconUrl();

    List getImageUrls();

    int getProgress();

    String getTitle();

    int getVideoHeight();

    String getVideoUrl();

    View getVideoView();

    int getVideoWidth();

    int getWidth();

    void pauseAppDownload();

    /** Clicks on clickViews and creativeViews become the ad's clicks; the container is watched for exposure. */
    void registerViewForInteraction(ViewGroup container, List clickViews, List creativeViews, FrameLayout.LayoutParams logoParams);

    void resumeAppDownload();

    void setRenderListener(RenderListener renderListener);

    void setDownloadListener(DownloadListener downloadListener);

    void setAdListener(AdListener adListener);

    void pauseVideo();

    void resumeVideo();

    void startVideo();

    void stopVideo();
}
