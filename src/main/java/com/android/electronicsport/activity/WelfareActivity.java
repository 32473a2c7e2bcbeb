/*
 * Lists games from one of two bundled JSON files, chosen by the int extra "type": 0 or an absent
 * extra loads welfaregame.json, and any other value loads discountgame.json. Tapping a row opens
 * GameDetailActivity with that game passed as a Serializable under the key "hot".
 */
package com.android.electronicsport.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.electronicsport.R;
import com.android.electronicsport.adapter.WelfareAdapter;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.GameBean;
import com.android.electronicsport.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WelfareActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.game_ry)
    RecyclerView gameRy;
    private int type;
    private GameBean gameBean;
    private WelfareAdapter welfareAdapter;

    @Override
    protected String titleName() {
        // The data is loaded here, not in initView. initView reads gameBean, which only this
        // method assigns, so titleName must have run before initView.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0){
            String s = Tools.parseFile("welfaregame.json");
            gameBean = JSON.parseObject(s, GameBean.class);
            return "福利号";
        }else {
            String s = Tools.parseFile("discountgame.json");
            gameBean = JSON.parseObject(s, GameBean.class);
            return "折扣号";
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        welfareAdapter=new WelfareAdapter();
        gameRy.setLayoutManager(new LinearLayoutManager(this));
        gameRy.setAdapter(welfareAdapter);
        // The adapter is given the bean's own list, so a position in onItemClick indexes that same
        // list.
        welfareAdapter.setNewData(gameBean.getGames());
        welfareAdapter.setOnItemClickListener(this);
    }


    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.welfare_activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position comes from the adapter and indexes getGames() directly; the receiving screen
        // reads the game back under the key "hot".
        bundle.putSerializable("hot", gameBean.getGames().get(position));
        openActivity(GameDetailActivity.class, bundle);
    }
}
