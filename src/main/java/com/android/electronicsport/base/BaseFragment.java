package com.android.electronicsport.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mHeadView = new HeadView(getContext());
        mHeadView.setVisibility(isShowTitle() ? View.VISIBLE : View.GONE);
        root.addView(mHeadView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        inflater.inflate(initContentView(), root);
        mHeadView.setTitle(titleName());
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

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected abstract int initContentView();

    protected abstract String titleName();

    protected abstract void initView(View view);

    public abstract boolean onEventBus(BaseEventBean eventBean);
}
