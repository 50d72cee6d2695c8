/*
 * Stand-in for RxErrorHandler of the rxerrorhandler library (me.jessyan:rxerrorhandler), which no
 * registry serves here. Written from this project's callers: the AppModule builds one handler for
 * the app, presenters get it injected and hand it to their ErrorHandleSubscribers.
 */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * Hands every error it is given to its {@link ResponseErroListener}, together with the context it
 * was built with.
 * <p>
 * Built as {@code RxErrorHandler.builder().with(context).responseErroListener(listener).build()}.
 */
public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErroListener mResponseErroListener;

    private RxErrorHandler(Builder builder) {
        this.mContext = builder.context;
        this.mResponseErroListener = builder.responseErroListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passes the error on to the listener.
     */
    public void handleError(Throwable t) {
        mResponseErroListener.handleResponseError(mContext, t);
    }

    public static final class Builder {
        private Context context;
        private ResponseErroListener responseErroListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener responseErroListener) {
            this.responseErroListener = responseErroListener;
            return this;
        }

        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
