/*
 * Reads display metrics from an Activity into a process-wide singleton and derives sizes from
 * them. It offers a width-based scale against a 480-pixel reference, rounded dp/sp to pixel
 * conversions, and the status bar height. init must first be called with an Activity, since only
 * that builds the instance; other contexts get null.
 */
package com.rentenix.library.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕辅助类
 */
public class ScreenHelper {
    private DisplayMetrics metrics;
    /**
     * Created on the first init with an Activity and reused afterwards, so later calls keep the
     * first Activity's metrics.
     */
    private static ScreenHelper helper;

    private ScreenHelper(Context context) {
        try {
            metrics = new DisplayMetrics();
            if (context instanceof Activity) {
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static ScreenHelper init(Context context) {
        if (context instanceof Activity) {
            if (helper == null) {
                helper = new ScreenHelper(context);
            }
            return helper;
        }
        return null;
    }

    public float getScale() {
        /*
        取480的宽度，在不同解析度上，进行放大或缩小。
        在宽度为480的分辨率上，scale为1
         */
        float result = 1f * metrics.widthPixels / 480f;
        // Guards a zero width from unfilled metrics. A width of 1080 gives 2.25, so
        // getBestLength(100) returns 225.
        if (result <= 0) result = 1f;
        return result;
    }

    public int getWidth() {
        return metrics.widthPixels;
    }

    public int getHeight() {
        return metrics.heightPixels;
    }

    public int getBestLength(int px) {
        return Math.round(px * getScale());
    }


    public int px2dp(float pxValue) {
        try {
            final float scale = metrics.density;
            // Adding 0.5 before the int cast rounds positive values to the nearest whole number:
            // 100 px at density 3.0 gives 33.83, which becomes 33.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception ex) {
            return (int) pxValue;
        }
    }

    public int dp2px(int dpValue) {
        try {
            final float scale = metrics.density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception ex) {
            return dpValue;
        }
    }

    public int px2sp(float pxValue) {
        // Uses scaledDensity, which includes the user's font-size setting, so sp results can
        // differ from dp results on the same screen.
        final float scale = metrics.scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public int sp2px(float spValue) {
        try {
            final float scale = metrics.scaledDensity;
            return (int) (spValue * scale + 0.5f);
        } catch (Exception ex) {
            return (int) spValue;
        }
    }

    public int getStatusHeight(Context context) {

        // -1 is returned when the internal dimension resource cannot be reached by reflection.
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }
}
