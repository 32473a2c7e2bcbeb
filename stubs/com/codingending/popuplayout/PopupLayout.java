package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for the PopupLayout library, which no registry here serves: shows a view in a dialog
 * window at the centre of the screen, or across its bottom edge.
 */
public class PopupLayout {

    public static final int POSITION_CENTER = 0;
    public static final int POSITION_BOTTOM = 1;

    private final Dialog mDialog;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    private PopupLayout(Context context, View view) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
    }

    public static PopupLayout init(Context context, View view) {
        return new PopupLayout(context, view);
    }

    /**
     * The popup's height, in pixels when isPx, else in dp.
     */
    public void setHeight(int height, boolean isPx) {
        mHeight = isPx ? height : (int) (height * mDialog.getContext().getResources().getDisplayMetrics().density);
    }

    public void show(int position) {
        Window window = mDialog.getWindow();
        window.setGravity(position == POSITION_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
