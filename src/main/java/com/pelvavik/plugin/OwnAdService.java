package com.pelvavik.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import org.json.JSONObject;

/**
 * The plug-in's own ads (AdPlatform.TYPE_OWN), built in: SdkConfig.init registers it. A load posts
 * the request JSON of the slot and kind to the back end's path PATH; the answer,
 * {"ad": {"id", "title", "desc", "icon", "images": [{"url", "width", "height"}], "video": {"url",
 * "width", "height", "duration"}, "html", "interaction", "widget_position", "app": {...}}}
 * (AdInfo.read), reaches the
 * load's callback as an OwnAdWrapper, and errors as errors, on the main thread. A reward video is a
 * template ad of the host SDK's template engine (TemplateRewardAdWrapper).
 */
public class OwnAdService extends BaseAdapter {
    public static final String PATH = "ad";

    @Override
    public AdPlatform getPlatform() {
        return AdPlatform.TYPE_OWN;
    }

    @Override
    public String getVersion() {
        return AppHolder.getVersion();
    }

    @Override
    public void init(Context context, String appId, String appName, InitCallback callback) {
        super.init(context, appId, appName, callback);
        callback.onInitSuccess();
    }

    @Override
    public AdAdapter createAdapter(AdContext adContext) {
        return (context, config, adType) -> AdSource.FROM_REWARD_VIDEO.name().equals(adType)
                ? new TemplateRewardAdWrapper(adContext).load() : load(adContext, adType);
    }

    public boolean load(AdContext adContext, String adType) {
        SdkContext kind = new SdkContext();
        kind.name = adType;
        RequestJsonBuilder request = new RequestJsonBuilder();
        request.provider = new TemplateDataProvider(new AdComponents(kind, adContext.slot.placement, new RequestInfo()));
        Handler main = new Handler(Looper.getMainLooper());
        NetworkResponder.INSTANCE.request(PATH, request.buildRequestJson().toString(), new ResponseCallback() {
            @Override
            public void onResponse(Object body) {
                AdResponse response = new AdResponse();
                try {
                    response.ad = AdInfo.read(new JSONObject((String) body).getJSONObject("ad"));
                } catch (Exception e) {
                    AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
                    onError(error.code, error.message);
                    return;
                }
                adContext.response = response;
                Runnable deliver = () -> main.post(() -> adContext.callback.onAdLoaded(new OwnAdWrapper(adContext)));
                if (response.ad.images.isEmpty()) {
                    deliver.run();
                } else {
                    downloadCover(adContext, ((ImageInfo) response.ad.images.get(0)).url, deliver);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                main.post(() -> adContext.callback.onError(errorCode, errorMessage));
            }
        });
        return true;
    }

    /** Fetches the ad's first image into the image cache as its cover, then delivers the ad either way. */
    public static void downloadCover(AdContext adContext, String url, Runnable deliver) {
        CacheFileManager files = new CacheFileManager();
        DownloadRequest task = files.buildDownloadTask(1, url);
        File cached = new File(DownloadCacheManager.getCacheFile(AppHolder.context, 1), task.source);
        int maxSize = Math.max(EventLogger.getScreenWidth(AppHolder.context), EventLogger.getScreenHeight(AppHolder.context));
        files.enqueue(task, new CoverImageCallback(new DownloadRecord(adContext.adInfo, cached.getPath(), maxSize)) {
            @Override
            public void onError(DownloadTask task, int code, String message) {
                deliver.run();
            }

            @Override
            public void onComplete(DownloadTask task, File file) {
                super.onComplete(task, file);
                deliver.run();
            }
        });
    }
}
