package com.rentenix.library.utils;

import android.Manifest;

import com.rentenix.library.mvp.IView;
import com.tbruyelle.rxpermissions.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 权限请求工具类: asks for runtime permissions through RxPermissions and reports the answer to a
 * {@link RequestPermission}. Errors on the way go to the given RxErrorHandler.
 */
public class PermissionUtil {

    public interface RequestPermission {
        /** Every permission asked for is granted. */
        void onRequestPermissionSuccess();

        /** At least one permission asked for was refused. */
        void onRequestPermissionFail();
    }

    /**
     * Asks for writing to external storage, which picking, cropping and downloading files need.
     *
     * @param view the screen asking
     */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions,
                                       IView view, RxErrorHandler errorHandler) {
        request(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Asks, on logging out, for reading the phone state, which the device id the requests carry
     * comes from.
     */
    public static void exit(RequestPermission requestPermission, RxPermissions rxPermissions,
                            RxErrorHandler errorHandler) {
        request(requestPermission, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    private static void request(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                RxErrorHandler errorHandler, String... permissions) {
        rxPermissions
                .request(permissions)
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else {
                            requestPermission.onRequestPermissionFail();
                        }
                    }
                });
    }
}
