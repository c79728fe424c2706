/*
 * Parses a JSON array of push entries, taking the push time from the first entry and keeping the
 * whole array. getPackages then extracts id and package-name pairs from that array.
 */
package com.pelvavik.plugin;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushInfo {
    public long pushTime;
    public JSONArray items;

    /**
     * Returns null for an empty string, invalid JSON or an empty array.
     */
    public static PushInfo parse(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONArray array = new JSONArray(json);
                if (array.length() > 0) {
                    PushInfo info = new PushInfo();
                    JSONObject first = array.getJSONObject(0);
                    info.pushTime = first.optLong("push_time");
                    info.items = array;
                    return info;
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public String toString() {
        return super.toString();
    }

    public List getPackages() {
        try {
            if (this.items == null || this.items.length() <= 0) {
                return null;
            }
            ArrayList list = new ArrayList();
            for (int i = 0; i < this.items.length(); ++i) {
                JSONObject item = this.items.getJSONObject(i);
                // getString throws when either key is missing, which makes the whole method return
                // null rather than a partial list.
                String id = item.getString("i");
                String packageName = item.getString("pn");
                // Entries with an empty id or package name are skipped; for example,
                // {"i":"7","pn":""} adds nothing.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(packageName)) {
                    list.add(new PushPackage(this, id, packageName));
                }
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }
}
