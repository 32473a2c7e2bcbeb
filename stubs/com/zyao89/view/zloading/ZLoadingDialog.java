/*
 * Dialog showing a platform spinner above a hint text, in the colours and sizes set on it.
 */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for ZLoading's ZLoadingDialog, which no registry here serves: a dialog with a spinning
 * circle above a hint text, in the colours and size set on it. The platform spinner is its one
 * animation, at the platform's speed.
 */
public class ZLoadingDialog {

    private final Dialog mDialog;
    private final LinearLayout mLayout;
    private final ProgressBar mSpinner;
    private final TextView mHint;

    public ZLoadingDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSpinner = new ProgressBar(context);
        mHint = new TextView(context);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        mLayout.setPadding(padding, padding, padding, padding);
        mLayout.addView(mSpinner);
        mLayout.addView(mHint);
        mDialog.setContentView(mLayout);
    }

    /**
     * Empty in this stub: the kind is ignored and the platform spinner shows, unlike ZLoading,
     * which draws the chosen animation.
     */
    public void setLoadingBuilder(Z_TYPE type) {
    }

    /**
     * Empty here as well, so the speed ZLoading would apply is ignored.
     */
    public void setDurationTime(double percent) {
    }

    public void setLoadingColor(int color) {
        mSpinner.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void setHintText(String text) {
        mHint.setText(text);
    }

    public void setHintTextSize(float size) {
        mHint.setTextSize(size);
    }

    public void setHintTextColor(int color) {
        mHint.setTextColor(color);
    }

    public void setDialogBackgroundColor(int color) {
        mLayout.setBackgroundColor(color);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
