package com.rentenix.library.base;

import android.app.Application;
import android.content.Context;

import com.rentenix.library.base.delegate.AppDelegate;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.module.GlobalConfigModule;

/**
 * Base of the app's Application. It builds the app-wide {@link AppComponent} through an
 * {@link AppDelegate} from the configuration the app gives in {@link #getGlobalConfigModule()},
 * and keeps itself as the context {@link #getContext()} hands out.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication mApplication;
    private AppDelegate mAppDelegate;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        mAppDelegate = new AppDelegate(this, getGlobalConfigModule());
        mAppDelegate.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate();
        }
    }

    /**
     * The app's global configuration: base URL, http handler and error listener, built with
     * {@link GlobalConfigModule#builder()}.
     */
    protected abstract GlobalConfigModule getGlobalConfigModule();

    /**
     * The app-wide component; screens build their own components on it.
     */
    public AppComponent getAppComponent() {
        return mAppDelegate.getAppComponent();
    }

    /**
     * The application context.
     */
    public static Context getContext() {
        return mApplication;
    }
}
