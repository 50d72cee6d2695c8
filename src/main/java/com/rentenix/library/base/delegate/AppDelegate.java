/*
 * Ties the app-wide Dagger graph to the application lifecycle. onCreate builds the component,
 * fills mAppManager from it, and only then registers the lifecycle callbacks, which add each
 * created activity to the AppManager and remove each destroyed one. onTerminate undoes this in
 * reverse and drops the references, after which getAppComponent returns null.
 */
package com.rentenix.library.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.component.DaggerAppComponent;
import com.rentenix.library.di.module.AppModule;
import com.rentenix.library.di.module.ClientModule;
import com.rentenix.library.di.module.GlobalConfigModule;
import com.rentenix.library.integration.AppManager;

import javax.inject.Inject;

/**
 * Does the application's start-up work: builds the {@link AppComponent} from the app modules and
 * the app's {@link GlobalConfigModule}, and keeps {@link AppManager}'s list of open activities up
 * to date.
 */
public class AppDelegate {
    private Application mApplication;
    private GlobalConfigModule mGlobalConfigModule;
    private AppComponent mAppComponent;
    /**
     * Null until onCreate injects it; the lifecycle callbacks below dereference it without a
     * check.
     */
    @Inject
    protected AppManager mAppManager;

    private final Application.ActivityLifecycleCallbacks mActivityLifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mAppManager.addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mAppManager.removeActivity(activity);
        }
    };

    public AppDelegate(Application application, GlobalConfigModule globalConfigModule) {
        this.mApplication = application;
        this.mGlobalConfigModule = globalConfigModule;
    }

    public void onCreate() {
        // ClientModule is passed explicitly, though the builder would create one if it were left
        // out; AppModule and GlobalConfigModule must be given or build throws
        // IllegalStateException.
        mAppComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(mApplication))
                .clientModule(new ClientModule())
                .globalConfigModule(mGlobalConfigModule)
                .build();
        // Injection must come before the callbacks are registered, so that any activity callback
        // finds mAppManager already set.
        mAppComponent.inject(this);
        mApplication.registerActivityLifecycleCallbacks(mActivityLifecycle);
    }

    public void onTerminate() {
        // Unregistered first so that no later activity event reaches the AppManager field nulled
        // just below.
        mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        this.mAppComponent = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Null before onCreate and after onTerminate.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
