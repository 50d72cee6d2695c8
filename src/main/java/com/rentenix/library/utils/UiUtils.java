package com.rentenix.library.utils;

import android.content.Context;
import android.content.Intent;

import com.rentenix.library.base.BaseApplication;

/**
 * UI 工具类 for code that has no activity at hand: works through the application.
 */
public class UiUtils {

    /**
     * Starts the screen of the given class, in a new task since it is started from the application
     * context.
     */
    public static void startActivity(Class<?> cls) {
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Closes the app by finishing every open activity.
     */
    public static void exitApp() {
        ((BaseApplication) BaseApplication.getContext()).getAppComponent().appManager().appExit();
    }
}
