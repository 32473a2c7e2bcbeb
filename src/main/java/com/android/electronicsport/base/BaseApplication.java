/*
 * Stores the running Application in a static field during onCreate; getAppContext and getContext
 * both return it, and both return null before onCreate has run.
 */
package com.android.electronicsport.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
