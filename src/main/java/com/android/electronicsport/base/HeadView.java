/*
 * Builds the shared title bar from view_head and joins it to a page layout. above() puts the bar
 * at the top of a vertical LinearLayout and inflates the screen's layout beneath it.
 */
package com.android.electronicsport.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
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

    public HeadView(Context context, boolean shown) {
        super(context);
        // A hidden bar is still inflated and placed, so setTitle still finds its views.
        setVisibility(shown ? VISIBLE : GONE);
        inflate(context, R.layout.view_head, this);
        mBack = findViewById(R.id.head_back);
        mTitle = findViewById(R.id.head_title);
        // The context must be an Activity, since the click casts it in order to finish the screen.
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    /**
     * A page: this bar above the given layout.
     */
    public LinearLayout above(LayoutInflater inflater, int layout) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(VERTICAL);
        page.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inflater.inflate(layout, page);
        return page;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setLeftIconVisibility(int visibility) {
        mBack.setVisibility(visibility);
    }
}
