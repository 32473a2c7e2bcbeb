/*
 * Requests runtime permissions through RxPermissions and reports one combined outcome to a
 * callback. onSuccess runs when all requested permissions are granted, and onFail runs when any is
 * denied or the request ends in an error.
 */
package com.android.electronicsport.utils;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Describe 权限请求
 */

public class PermissionsUtils {

    public static void getPermissions(Activity activity, OnPermission onPermission, String... permissions) {
        new RxPermissions(activity)
                .request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                        // request emits one Boolean for all the permissions together, true only
                        // when every one was granted.
                        if (aBoolean) {
                            onPermission.onSuccess();
                        } else {
                            onPermission.onFail();
                        }
                    }

                    // A failed request counts as refused.
                    @Override
                    public void onError(Throwable throwable) {
                        onPermission.onFail();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Callback for getPermissions; one of its two methods is called for each result or error the
     * request emits.
     */
    public interface OnPermission {
        void onSuccess();

        void onFail();
    }
}
