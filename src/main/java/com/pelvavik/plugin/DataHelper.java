package com.pelvavik.plugin;

/**
 * The analytics' shared data helper.
 */
public class DataHelper {
    public static final DataHelper INSTANCE = new DataHelper();

    public static DataHelper getInstance() {
        return INSTANCE;
    }
}
