/*
 * Dagger component that builds its object graph from AppModule, ClientModule and
 * GlobalConfigModule under @Singleton scope. Each provision method hands out an object those
 * modules provide, and inject fills AppDelegate's members from the same graph.
 */
package com.rentenix.library.di.component;

import android.app.Application;

import com.rentenix.library.base.delegate.AppDelegate;
import com.rentenix.library.di.module.AppModule;
import com.rentenix.library.di.module.ClientModule;
import com.rentenix.library.di.module.GlobalConfigModule;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.Component;

import java.io.File;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * ================================================
 * Dagger2 用法中的桥梁, 它将 {@link AppModule}, {@link ClientModule}, {@link GlobalConfigModule} 绑定在一起<p>
 * 可以向提供的 Modules 引出一些对象以供全局使用
 * <p>
 * <p>
 * ================================================
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, GlobalConfigModule.class})
public interface AppComponent {

    Application Application();

    Gson gson();

    File cacheFile();

    OkHttpClient okHttpClient();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    // Members injection: generated code sets AppDelegate's @Inject fields and methods, so it must
    // run before AppDelegate uses them.
    void inject(AppDelegate delegate);
}
