package com.rentenix.turingdata.jzweishi.mvp.ui.widget.utils;

import android.content.Context;

import com.rentenix.library.utils.DeviceUtils;

/**
 * Helpers for the version check.
 */
public class Tools {

    /**
     * The installed app's versionCode, which the version check compares with the server's newest
     * version; 0 when it cannot be read.
     */
    public static int getVersion(Context context) {
        return DeviceUtils.getVersionCode(context);
    }
}
