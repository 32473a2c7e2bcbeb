/*
 * Measures the screen's pixel width and height into static fields when the process starts. It then
 * initialises the shared-preferences helper and installs MultiDex, so other classes can read W and
 * H without a Context.
 */
package com.android.electronicsport;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;

import com.android.electronicsport.base.BaseApplication;
import com.android.electronicsport.utils.SharedPreferencesUtil;

public class Application extends BaseApplication {

    /**
     * 启动时测得的屏幕宽度
     */
    public static int W;

    /**
     * 启动时测得的屏幕高度
     */
    public static int H;

    @Override
    public void onCreate() {
        super.onCreate();
        H = getScreenH(this);
        W = getScreenW(this);
        SharedPreferencesUtil.getInstance().initSP();
        MultiDex.install(this);
    }

    /**
     * 测得当前手机屏幕的宽度
     */
    public int getScreenW(Context context) {
        //1.获取当前手机屏幕的宽度
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // widthPixels follows the orientation at the moment of measuring, so a device started in
        // landscape stores its longer side here.
        return metrics.widthPixels;
    }

    /**
     * 测得当前手机屏幕的高度
     */
    public int getScreenH(Context context) {
        //1.获取当前手机屏幕的高度
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
