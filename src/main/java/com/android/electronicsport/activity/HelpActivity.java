/*
 * Shows the help screen: titleName supplies the title and the help_activity layout supplies all
 * content, since initView sets up nothing and onEventBus always returns false.
 */
package com.android.electronicsport.activity;

import com.android.electronicsport.R;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;

public class HelpActivity extends BaseActivity {

    @Override
    protected String titleName() {
        return "帮助中心";
    }

    @Override
    protected int initContentView() {
        return R.layout.help_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}
