/*
 * Stand-in for ResponseErroListener of the rxerrorhandler library (me.jessyan:rxerrorhandler),
 * which no registry serves here. The app's global configuration provides one; RxErrorHandler hands
 * it every error.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told of every error that reaches the RxErrorHandler it was given to.
 */
public interface ResponseErroListener {
    void handleResponseError(Context context, Throwable t);
}
