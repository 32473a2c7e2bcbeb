/*
 * Base for the app's screens. onCreate records the screen in LynActivityManager, builds the page
 * as HeadView above the subclass layout, sets the title, runs initView and only then registers
 * with EventBus. onDestroy undoes both registrations in reverse order, and finishBase uses the
 * manager's list to finish every recorded screen.
 */
package com.android.electronicsport.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A screen: the initContentView() layout under a title bar shown when isShowTitle(). titleName()
 * runs before initView(). The screen gets each BaseEventBean through onEventBus while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected HeadView mHeadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LynActivityManager.getScreenManager().addActivity(this);
        mHeadView = new HeadView(this, isShowTitle());
        // The content must be set before initView so that its findViewById lookups find the
        // inflated views.
        setContentView(mHeadView.above(getLayoutInflater(), initContentView()));
        mHeadView.setTitle(titleName());
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches a screen that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        LynActivityManager.getScreenManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so onEventBus may touch views; its boolean result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventBean eventBean) {
        onEventBus(eventBean);
    }

    public boolean isShowTitle() {
        return true;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Closes every open screen, and so the app.
     */
    public void finishBase() {
        LynActivityManager.getScreenManager().removeAllActivity();
    }

    protected abstract int initContentView();

    protected abstract String titleName();

    protected abstract void initView();

    public abstract boolean onEventBus(BaseEventBean eventBean);
}
