package com.rentenix.library.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.rentenix.library.mvp.IView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Transformers the presenters compose their requests with.
 */
public class RxUtils {

    /**
     * Runs the request on the io threads, delivers on the main thread, and stops delivering when
     * the view is destroyed.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers(final IView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.<T>bindToLifecycle(view));
            }
        };
    }

    /**
     * Like {@link #applySchedulers(IView)}, and shows the view's loading when the request starts
     * and hides it when the request ends, with a result or an error.
     */
    public static <T> Observable.Transformer<T, T> applySchedulersLoading(final IView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                view.hideLoading();
                            }
                        })
                        .compose(RxUtils.<T>bindToLifecycle(view));
            }
        };
    }

    /**
     * Unsubscribes when the view, an activity or fragment, is destroyed, so nothing reaches a
     * destroyed screen. A view without a lifecycle leaves the request as it is.
     */
    public static <T> Observable.Transformer<T, T> bindToLifecycle(final IView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                if (!(view instanceof LifecycleOwner)) {
                    return observable;
                }
                return observable.takeUntil(destroyed(((LifecycleOwner) view).getLifecycle()));
            }
        };
    }

    /**
     * Emits once the lifecycle reaches its destroyed state, at once if it is there already.
     */
    private static Observable<Object> destroyed(final Lifecycle lifecycle) {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(final Subscriber<? super Object> subscriber) {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    subscriber.onNext(Lifecycle.Event.ON_DESTROY);
                    return;
                }
                final GenericLifecycleObserver observer = new GenericLifecycleObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            subscriber.onNext(event);
                        }
                    }
                };
                lifecycle.addObserver(observer);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        lifecycle.removeObserver(observer);
                    }
                }));
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
