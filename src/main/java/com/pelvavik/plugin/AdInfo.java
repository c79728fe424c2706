/*
 * Holds one ad's display data: text, icon and image URLs, tags and settings. For the plug-in's own
 * ads it also holds images, video, an HTML snippet, the interaction mode, the widget position and
 * app details. The static reader fills a fresh instance from a JSON object using org.json's opt
 * accessors, so missing keys become empty strings, zero or null rather than errors. The fields are
 * public and mutable, so callers may set or overwrite them after reading.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdInfo {
    /**
     * Starts as an empty list that the reader never fills, so callers get a non-null list even for
     * ads read from JSON.
     */
    @NonNull
    public List tags = new ArrayList();
    public String type;
    public String id;
    public String name;
    public String desc;
    public String title;
    public String iconUrl;
    public String imageUrl;
    @NonNull
    public AdSettings settings = new AdSettings();
    /**
     * The reader does not set this, so it stays false until a caller sets it.
     */
    public boolean valid;

    public String getTitle() {
        return this.title;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    @NonNull
    public List getTags() {
        return this.tags;
    }

    @NonNull
    public AdSettings getSettings() {
        return this.settings;
    }

    public boolean isValid() {
        return this.valid;
    }

    /** The plug-in's own ad (AdResponse.ad): its images, video, html snippet, widget and app. */
    public List images = new ArrayList();
    public boolean isVideo;
    public VideoInfo video;
    public String htmlSnippet;
    /**
     * Defaults to NORMAL, which the reader keeps when the JSON code matches no mode.
     */
    public InteractionMode interactionMode = InteractionMode.NORMAL;
    public int widgetPosition;
    public AppInfo app;

    /** Reads an own ad from the back end's answer (see OwnAdService). */
    public static AdInfo read(JSONObject json) {
        AdInfo ad = new AdInfo();
        // optString gives an empty string, not null, for a missing key, so these fields are never
        // null after reading.
        ad.id = json.optString("id");
        ad.title = json.optString("title");
        ad.desc = json.optString("desc");
        ad.iconUrl = json.optString("icon");
        JSONArray images = json.optJSONArray("images");
        // A missing or non-array images value skips the loop and leaves the list empty.
        for (int i = 0; images != null && i < images.length(); i++) {
            JSONObject item = images.optJSONObject(i);
            ImageInfo image = new ImageInfo();
            image.url = item.optString("url");
            image.width = item.optInt("width");
            image.height = item.optInt("height");
            ad.images.add(image);
        }
        JSONObject video = json.optJSONObject("video");
        if (video != null) {
            // isVideo is true only when a video object is present; otherwise video stays null.
            ad.isVideo = true;
            ad.video = new VideoInfo();
            ad.video.url = video.optString("url");
            ad.video.width = video.optInt("width");
            ad.video.height = video.optInt("height");
            ad.video.duration = video.optInt("duration");
        }
        ad.htmlSnippet = json.optString("html");
        // A missing interaction key reads as 0. The loop does not break, so if several modes
        // shared a code, the last one in declaration order would win.
        for (InteractionMode mode : InteractionMode.values()) {
            if (mode.code == json.optInt("interaction")) {
                ad.interactionMode = mode;
            }
        }
        ad.widgetPosition = json.optInt("widget_position");
        JSONObject app = json.optJSONObject("app");
        if (app != null) {
            ad.app = new AppInfo();
            ad.app.name = app.optString("name");
            ad.app.version = app.optString("version");
            ad.app.developer = app.optString("developer");
            ad.app.packageSize = app.optLong("package_size");
            ad.app.privacyUrl = app.optString("privacy_url");
            ad.app.descriptionUrl = app.optString("description_url");
            ad.app.permissionsInfo = app.optString("permissions_info");
            ad.app.permissionsUrl = app.optString("permissions_url");
            JSONObject permissions = app.optJSONObject("permissions");
            // The iterator is null when there is no permissions object, which ends the loop at
            // once and adds no entries.
            for (Iterator<String> keys = permissions != null ? permissions.keys() : null; keys != null && keys.hasNext(); ) {
                String key = keys.next();
                ad.app.permissions.put(key, permissions.optString(key));
            }
            ad.app.icpNumber = app.optString("icp");
            ad.app.downloadUrl = app.optString("download_url");
            // Unlike the other app fields, this reads the ad-level icon key and defaults to null
            // when that key is absent.
            ad.app.iconUrl = json.optString("icon", null);
        }
        return ad;
    }
}
