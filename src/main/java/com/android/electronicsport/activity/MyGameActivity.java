/*
 * Shows the saved game list in a vertical RecyclerView through MyGameAdapter, using an empty list
 * when nothing is stored. initView reads the list from SharedPreferencesUtil, hands it to the
 * adapter and adds an empty-page view when the list has no items. Item taps are sent to
 * onItemClick here.
 */
package com.android.electronicsport.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.electronicsport.R;
import com.android.electronicsport.adapter.MyGameAdapter;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.MyGameBean;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyGameActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.game_ry)
    RecyclerView gameRy;
    private View notDataView;
    private MyGameAdapter myGameAdapter;
    private List<MyGameBean> myGameBeans;
    @Override
    public boolean onEventBus(BaseEventBean msgEvent) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.my_game_activity;
    }


    @Override
    protected String titleName() {
        return "我的游戏";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // getMyGame is called again for the assignment; a null result falls back to an empty list,
        // so the size check below cannot hit null.
        if (SharedPreferencesUtil.getMyGame()!=null){
            myGameBeans=SharedPreferencesUtil.getMyGame();
        }else {
            myGameBeans=new ArrayList<>();
        }

        // Inflated against the RecyclerView's parent with attachToRoot false so its layout params
        // fit, and the adapter attaches it itself.
        notDataView = getLayoutInflater().inflate(R.layout.page_empty, (ViewGroup) gameRy.getParent(), false);
        myGameAdapter=new MyGameAdapter();
        gameRy.setLayoutManager(new LinearLayoutManager(this));
        gameRy.setAdapter(myGameAdapter);
        // Both branches pass the list; only an empty list also gets the empty-page view.
        if (myGameBeans.size()>0){
            myGameAdapter.setNewData(myGameBeans);
        }else {
            myGameAdapter.setNewData(myGameBeans);
            myGameAdapter.setEmptyView(notDataView);
        }
                myGameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
