/*
 * Lists the coupons stored in shared preferences in a RecyclerView, and shows an empty-page view
 * when there are none. The list is read once in initView, and nothing here refreshes it
 * afterwards.
 */
package com.android.electronicsport.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.electronicsport.R;
import com.android.electronicsport.adapter.VouchersAdapter;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.MyCouponsBean;
import com.android.electronicsport.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class VouchersActivity extends BaseActivity {

    @BindView(R.id.game_ry)
    RecyclerView gameRy;
    private View notDataView;
    private VouchersAdapter vouchersAdapter;
    private List<MyCouponsBean> myCouponsBeans;

    @Override
    protected String titleName() {
        return "我的代金券";
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A null result from storage becomes an empty list, so size() below never sees null.
        if (SharedPreferencesUtil.getMyCoupons() != null){
            myCouponsBeans = SharedPreferencesUtil.getMyCoupons();
        }else {
            myCouponsBeans = new ArrayList<>();
        }
        // The parent is passed only so the view gets proper layout params, and false keeps it
        // detached; the adapter attaches it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.page_empty, (ViewGroup) gameRy.getParent(), false);
        vouchersAdapter=new VouchersAdapter();
        gameRy.setLayoutManager(new LinearLayoutManager(this));
        gameRy.setAdapter(vouchersAdapter);
        // Both branches give the list to the adapter; only the empty branch adds the placeholder.
        if (myCouponsBeans.size()>0){
            vouchersAdapter.setNewData(myCouponsBeans);
        }else {
            vouchersAdapter.setNewData(myCouponsBeans);
            vouchersAdapter.setEmptyView(notDataView);
        }
    }


    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }

    @Override
    protected int initContentView() {
        // The screen reuses the layout that contains the game_ry list.
        return R.layout.my_game_activity;
    }
}
