package com.pelvavik.plugin;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AdInfo {
    /**
     * tags and settings start non-null.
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
        // Returns the list itself, so changes made by callers affect this object.
        return this.tags;
    }

    @NonNull
    public AdSettings getSettings() {
        return this.settings;
    }

    public boolean isValid() {
        return this.valid;
    }
}
