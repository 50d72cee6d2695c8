/*
 * Supplies the Application handed in at construction and the app-wide objects built on it, each
 * marked Singleton so that the component creates it once.
 */
package com.rentenix.library.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.integration.RepositoryManager;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * Provides the application and the app-wide objects built on it.
 */
@Module
public class AppModule {
    private Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    public Gson provideGson() {
        // A single Gson is shared by every user of the component.
        return new Gson();
    }

    /**
     * The app's cache directory.
     */
    @Singleton
    @Provides
    public File provideCacheFile(Application application) {
        // Reads the directory from the injected Application, which is the same object stored in
        // mApplication.
        return application.getCacheDir();
    }

    @Singleton
    @Provides
    public IRepositoryManager provideRepositoryManager(RepositoryManager repositoryManager) {
        // Binds the interface to the concrete RepositoryManager by returning that instance
        // unchanged.
        return repositoryManager;
    }

    /**
     * The one error handler of the app; it passes every error to the app's listener.
     */
    @Singleton
    @Provides
    public RxErrorHandler provideRxErrorHandler(Application application, ResponseErroListener listener) {
        // Wires the application and the listener into the builder; because of the Singleton scope
        // this runs once per component.
        return RxErrorHandler
                .builder()
                .with(application)
                .responseErroListener(listener)
                .build();
    }
}
