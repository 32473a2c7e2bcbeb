/*
 * Shows a fixed about page from the about_activity layout under a constant title. Binding views is
 * its only setup, and it returns false for every event-bus event.
 */
package com.android.electronicsport.activity;

import butterknife.ButterKnife;

import com.android.electronicsport.R;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;

public class AboutActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.about_activity;
    }

    @Override
    protected String titleName() {
        return "关于我们";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}
