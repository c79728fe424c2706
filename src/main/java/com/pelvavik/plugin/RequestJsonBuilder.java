/*
 * Fills the inherited json object with an ad request body taken from DeviceInfoProvider. Base and
 * common keys are written at the top level. Slot, app, device, network and user keys are each
 * collected separately and written under their own DeviceInfoCategory through putCategory. Each
 * collect call lists the keys to gather, each one paired with an empty string. this.json is not
 * reset here, so a second call writes into the same object that the first call returned.
 */
package com.pelvavik.plugin;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public class RequestJsonBuilder extends BaseRequestBuilder {
    @Override
    public JSONObject buildRequestJson() {
        HashMap map = (HashMap) DeviceInfoProvider.INSTANCE.collect(BaseParamKeys.BASE_KEY, "", ParamKeys.COMMON_5, "", ParamKeys.COMMON_6, "", ParamKeys.COMMON_4, "", ParamKeys.COMMON_1, "", ParamKeys.COMMON_2, "", ParamKeys.COMMON_3, "", ParamKeys.COMMON_7, "", ParamKeys.COMMON_8, "");
        // Top-level entries are copied one key at a time with CommonUtils.putJson instead of being
        // nested like the categories below.
        for (String key : (Set<String>) map.keySet()) {
            CommonUtils.putJson(this.json, key, map.get(key));
        }
        putCategory(this.json, DeviceInfoCategory.ad_slot, DeviceInfoProvider.INSTANCE.collect(ParamKeys.SLOT_1, "", ParamKeys.SLOT_2, "", ParamKeys.SLOT_3, "", ParamKeys.SLOT_4, "", ParamKeys.SLOT_5, ""));
        putCategory(this.json, DeviceInfoCategory.app, DeviceInfoProvider.INSTANCE.collect(ParamKeys.APP_1, "", ParamKeys.APP_2, "", ParamKeys.APP_3, "", ParamKeys.APP_4, "", ParamKeys.APP_5, ""));
        // Device keys are requested in the order listed, which places DEVICE_30 and DEVICE_40
        // between DEVICE_35 and DEVICE_36 and leaves DEVICE_40 before DEVICE_36 to DEVICE_39.
        putCategory(this.json, DeviceInfoCategory.device, DeviceInfoProvider.INSTANCE.collect(ParamKeys.DEVICE_1, "", ParamKeys.DEVICE_2, "", ParamKeys.DEVICE_3, "", ParamKeys.DEVICE_4, "", ParamKeys.DEVICE_5, "", ParamKeys.DEVICE_6, "", ParamKeys.DEVICE_7, "", ParamKeys.DEVICE_8, "", ParamKeys.DEVICE_9, "", ParamKeys.DEVICE_10, "", ParamKeys.DEVICE_11, "", ParamKeys.DEVICE_12, "", ParamKeys.DEVICE_13, "", ParamKeys.DEVICE_14, "", ParamKeys.DEVICE_15, "", ParamKeys.DEVICE_16, "", ParamKeys.DEVICE_17, "", ParamKeys.DEVICE_18, "", ParamKeys.DEVICE_19, "", ParamKeys.DEVICE_20, "", ParamKeys.DEVICE_21, "", ParamKeys.DEVICE_22, "", ParamKeys.DEVICE_23, "", ParamKeys.DEVICE_24, "", ParamKeys.DEVICE_25, "", ParamKeys.DEVICE_26, "", ParamKeys.DEVICE_27, "", ParamKeys.DEVICE_28, "", ParamKeys.DEVICE_29, "", ParamKeys.DEVICE_31, "", ParamKeys.DEVICE_32, "", ParamKeys.DEVICE_33, "", ParamKeys.DEVICE_34, "", ParamKeys.DEVICE_35, "", ParamKeys.DEVICE_30, "", ParamKeys.DEVICE_40, "", ParamKeys.DEVICE_36, "", ParamKeys.DEVICE_37, "", ParamKeys.DEVICE_38, "", ParamKeys.DEVICE_39, ""));
        putCategory(this.json, DeviceInfoCategory.network, DeviceInfoProvider.INSTANCE.collect(ParamKeys.NETWORK_1, "", ParamKeys.NETWORK_2, "", ParamKeys.NETWORK_3, "", ParamKeys.NETWORK_4, ""));
        putCategory(this.json, DeviceInfoCategory.user, DeviceInfoProvider.INSTANCE.collect(ParamKeys.USER_1, ""));
        return this.json;
    }
}
