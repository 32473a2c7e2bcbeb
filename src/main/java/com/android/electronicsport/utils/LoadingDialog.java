package com.android.electronicsport.utils;

import android.content.Context;
import android.graphics.Color;

import com.android.electronicsport.R;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

/**
 * Describe 自定义加载框
 */

public class LoadingDialog extends ZLoadingDialog {
   private Context mContext;

    /**
     * Both constructors read colors through context, so it must not be null. Touches outside are
     * blocked, but the back key can still cancel the dialog.
     */
    public LoadingDialog(Context context) {
        super(context);
        setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE);//设置类型
        setLoadingColor(context.getResources().getColor(R.color.grenn));//颜色
        setHintTextColor(Color.BLACK);  // 设置字体颜色
         setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
        setHintText("加载中...");
        setDurationTime(1);  // 设置动画时间百分比
        setDialogBackgroundColor(context.getResources().getColor(R.color.white)); // 设置背景色
    }
    /**
     * Same setup with the caller's hint text, white at size 16, on the cardview dark background
     * instead of white.
     */
    public LoadingDialog(Context context,String s) {
        super(context);
        setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE);//设置类型
        setLoadingColor(context.getResources().getColor(R.color.grenn));//颜色
        setHintTextColor(Color.WHITE);  // 设置字体颜色
        setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
        setHintText(s);
        setHintTextSize(16);
        setDurationTime(1);  // 设置动画时间百分比
        setDialogBackgroundColor(context.getResources().getColor(R.color.cardview_dark_background)); // 设置背景色
    }
}
