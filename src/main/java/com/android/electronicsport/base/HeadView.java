package com.android.electronicsport.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.electronicsport.R;

/**
 * The title bar above a screen: a back arrow that closes the screen, and the title.
 */
public class HeadView extends LinearLayout {

    private final TextView mBack;
    private final TextView mTitle;

    public HeadView(Context context) {
        super(context);
        inflate(context, R.layout.view_head, this);
        mBack = findViewById(R.id.head_back);
        mTitle = findViewById(R.id.head_title);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setLeftIconVisibility(int visibility) {
        mBack.setVisibility(visibility);
    }
}
