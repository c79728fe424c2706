/*
 * Fills the inherited deviceInfo JSON object from AdReportData's shared instance. It requests four
 * groups of values, each key passed with an empty string beside it. The first group is copied
 * flat, key by key, while the later groups are nested under the device, network and user
 * categories through addCategory. Every call writes into the same object and returns it, so
 * repeated calls overwrite earlier values rather than build fresh results.
 */
package com.pelvavik.plugin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class DeviceInfoBuilder extends DeviceInfoBase {

    @Override
    public JSONObject getDeviceInfo() {
        // The result is cast to HashMap, so getValues must return one here or this throws
        // ClassCastException.
        final HashMap basicValues =
                (HashMap) AdReportData.instance.getValues(
                        EncodedStrings2.encodedText4, "",
                        EncodedStrings.encodedE, "",
                        EncodedStrings.encodedF, "",
                        EncodedStrings.encodedD, "");
        // Keys are cast to String as they are read, so each key must be a String. EventLogger.put
        // writes every value straight into deviceInfo with no category.
        for (String key : (Set<String>) basicValues.keySet()) {
            EventLogger.put(this.deviceInfo, key, basicValues.get(key));
        }

        // The largest group of keys, handed over as a whole map rather than copied key by key.
        Map deviceValues =
                AdReportData.instance.getValues(
                        EncodedStrings.encodedU, "",
                        EncodedStrings.encodedV, "",
                        EncodedStrings.encodedW, "",
                        EncodedStrings.encodedX, "",
                        EncodedStrings.encodedY, "",
                        EncodedStrings.encodedZ, "",
                        EncodedStrings.encodedUpperA, "",
                        EncodedStrings.encodedUpperB, "",
                        EncodedStrings.encodedUpperC, "",
                        EncodedStrings.encodedUpperD, "",
                        EncodedStrings.encodedUpperE, "",
                        EncodedStrings.encodedUpperF, "",
                        EncodedStrings.encodedUpperG, "",
                        EncodedStrings.encodedUpperH, "",
                        EncodedStrings.encodedUpperI, "",
                        EncodedStrings.encodedUpperJ, "",
                        EncodedStrings.encodedUpperK, "",
                        EncodedStrings.encodedUpperL, "",
                        EncodedStrings.encodedUpperM, "",
                        EncodedStrings.encodedUpperN, "",
                        EncodedStrings.encodedUpperO, "",
                        EncodedStrings.encodedUpperP, "",
                        EncodedStrings.encodedUpperQ, "",
                        EncodedStrings.encodedUpperR, "",
                        EncodedStrings.encodedUpperS, "",
                        EncodedStrings.encodedUpperT, "",
                        EncodedStrings.encodedUpperU, "",
                        EncodedStrings.encodedUpperV, "",
                        EncodedStrings.encodedUpperW, "",
                        EncodedStrings.encodedUpperY, "",
                        EncodedStrings.encodedUpperZ, "",
                        EncodedStrings.encodedA0, "",
                        EncodedStrings.encodedB0, "",
                        EncodedStrings.encodedC0, "",
                        EncodedStrings.encodedUpperX, "",
                        EncodedStrings.encodedH0, "",
                        EncodedStrings.encodedD0, "",
                        EncodedStrings.encodedE0, "",
                        EncodedStrings.encodedF0, "",
                        EncodedStrings.encodedG0, "");
        // Stores the device group under its category, rather than mixing it into the top level
        // like the first group.
        addCategory(this.deviceInfo, DeviceInfoCategory.device, deviceValues);

        // Network values form a separate group of four keys.
        final Map networkValues =
                AdReportData.instance.getValues(
                        EncodedStrings.encodedI0, "",
                        EncodedStrings.encodedJ0, "",
                        EncodedStrings.encodedK0, "",
                        EncodedStrings.encodedL0, "");
        addCategory(this.deviceInfo, DeviceInfoCategory.network, networkValues);

        // The user group holds a single key.
        final Map userValues =
                AdReportData.instance.getValues(
                        EncodedStrings.encodedM0, "");
        addCategory(this.deviceInfo, DeviceInfoCategory.user, userValues);

        // Returns the inherited object itself, not a copy, so callers share it with this builder.
        return this.deviceInfo;
    }

}
