/*
 * Stand-in for ErrorHandleSubscriber of the rxerrorhandler library (me.jessyan:rxerrorhandler),
 * which no registry serves here. An RxJava 1 Subscriber whose callers write only onNext.
 */
package me.jessyan.rxerrorhandler.handler;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Subscriber;

/**
 * Subscriber that hands onError to the RxErrorHandler it was made with; completion does nothing.
 */
public abstract class ErrorHandleSubscriber<T> extends Subscriber<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        mHandler.handleError(e);
    }
}
