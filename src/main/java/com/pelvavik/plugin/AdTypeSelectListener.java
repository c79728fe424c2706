package com.pelvavik.plugin;

/**
 * Stores a newer push info from the response and passes the result to the loader.
 */
public class AdTypeSelectListener implements ResponseCallback {
    public final PushInfoLoader host;
    
    public AdTypeSelectListener(PushInfoLoader host) {
        this.host = host;
    }

    @Override
    public void onResponse(Object response) {
        String jsonResponse = (String) response;
        PushInfoLoader _this = host;
        
        PushInfo _new = PushInfo.parse(jsonResponse);
        if (_new != null) {
            PushInfoStore pushStore = _this.store;
            PushInfo _old = pushStore.current;
            if (_old == null || _old.pushTime != _new.pushTime) {
                pushStore.save(_new);
            }
        }
        
        PushInfoLoader target = host;
        PushInfoLoader.deliverResult(target, PushInfoLoader.buildResult(target, _new));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        PushInfoLoader target = host;
        PushInfoLoader.deliverResult(target, PushInfoLoader.buildResult(target, (PushInfo) null));
    }
}
