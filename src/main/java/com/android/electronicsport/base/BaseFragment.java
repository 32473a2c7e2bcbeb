/*
 * Base for the app's tabs, the fragment form of BaseActivity. onCreateView builds HeadView above
 * the subclass layout, sets the title, hands the root to initView and registers with EventBus.
 * onDestroyView unregisters, so a fragment whose view is gone gets no events even while the
 * fragment itself lives on.
 */
package com.android.electronicsport.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A tab: the initContentView() layout under a title bar shown when isShowTitle(). titleName() runs
 * before initView(). The tab gets each BaseEventBean through onEventBus while its view lives.
 */
public abstract class BaseFragment extends Fragment {

    protected HeadView mHeadView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mHeadView = new HeadView(getContext(), isShowTitle());
        View root = mHeadView.above(inflater, initContentView());
        mHeadView.setTitle(titleName());
        // initView gets the root because a Fragment has no findViewById of its own.
        initView(root);
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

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

    /**
     * Needs the host activity to be a BaseActivity, or the cast throws ClassCastException;
     * requireActivity throws when the fragment is not attached.
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        ((BaseActivity) requireActivity()).openActivity(cls, bundle);
    }

    protected abstract int initContentView();

    protected abstract String titleName();

    protected abstract void initView(View view);

    public abstract boolean onEventBus(BaseEventBean eventBean);
}
