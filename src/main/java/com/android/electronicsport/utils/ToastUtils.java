/*
 * Shows short messages through one cached Toast, replacing its text on each call so rapid calls
 * update one toast instead of queuing many.
 */
package com.android.electronicsport.utils;

import android.widget.Toast;

import com.android.electronicsport.base.BaseApplication;

public class ToastUtils {

    private static Toast toast;

    public static void showToast(String msg) {
        showToast(msg, false);
    }

    public static void showToast(String msg, boolean showOnce) {
        // The duration is fixed when the toast is first created, so showOnce only has effect on
        // the first call.
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getContext(), "",
                    showOnce ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setText(msg);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
