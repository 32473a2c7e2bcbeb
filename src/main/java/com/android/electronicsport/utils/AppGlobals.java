/*
 * Returns BaseApplication's stored instance as an Application; null before its onCreate runs.
 */
package com.android.electronicsport.utils;

import android.app.Application;

import com.android.electronicsport.base.BaseApplication;

public class AppGlobals {

    public static Application getApplication() {
        return (Application) BaseApplication.getAppContext();
    }
}
