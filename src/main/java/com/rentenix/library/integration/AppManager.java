package com.rentenix.library.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import com.rentenix.library.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the list of open activities, in the order they were created, so the whole app can be
 * closed at once, and makes the parameter map every request starts from.
 */
@Singleton
public class AppManager {
    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();

    @Inject
    public AppManager(Application application) {
        this.mApplication = application;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
    }

    /**
     * Finishes every open activity, which closes the app.
     */
    public void appExit() {
        List<Activity> activities;
        synchronized (mActivityList) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * A new map holding the channel, terminal and device fields that every request carries; the
     * caller adds its own fields and the sign.
     */
    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("chnlId", "1");//渠道ID
        map.put("terType", "6");//终端类型
        map.put("terVer", "Android " + DeviceUtils.getVersionCode(mApplication));//终端版本
        map.put("devId", DeviceUtils.getIMEI(mApplication));//设备ID
        map.put("devName", Build.BRAND);//设备名称
        map.put("devMode", Build.MODEL);//设备型号
        map.put("osVer", DeviceUtils.getVersionName(mApplication));//系统版本
        return map;
    }
}
