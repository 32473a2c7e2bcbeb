/*
 * Shows a two-pane game catalogue read from the classify.json asset: the left list holds
 * categories and the right list holds the games of the chosen category. initView parses the file
 * once into classifyBean and fills both lists for index mposition. Tapping a category updates
 * mposition and swaps the right list's data. Tapping a game opens GameDetailActivity with that
 * game under the key "hot". Both click paths read the same classifyBean and mposition, so the two
 * must stay in step.
 */
package com.android.electronicsport.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.electronicsport.R;
import com.android.electronicsport.activity.GameDetailActivity;
import com.android.electronicsport.adapter.ClassifyAdapter;
import com.android.electronicsport.adapter.MatterAdapter;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.base.BaseFragment;
import com.android.electronicsport.bean.ClassifyBean;
import com.android.electronicsport.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ClassifyFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @Override
    protected String titleName() {
        return "游戏库";
    }

    /**
     * Index into classifyBean.getList() of the category whose games are shown on the right. It
     * starts at 0, so the asset must hold at least one category or the first get call in initView
     * throws.
     */
    private int mposition = 0;
    private ClassifyAdapter classifyAdapter;
    @BindView(R.id.classify_ry)
    RecyclerView classifyRy;
    private MatterAdapter matterAdapter;
    @BindView(R.id.matter_ry)
    RecyclerView matterRy;
    private ClassifyBean classifyBean;

    @Override
    public boolean isShowTitle() {
        return true;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_classify;
    }


    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        mHeadView.setLeftIconVisibility(View.GONE);
        classifyBean = JSON.parseObject(Tools.parseFile("classify.json"), ClassifyBean.class);
        classifyRy.setLayoutManager(new LinearLayoutManager(getContext()));
        classifyAdapter = new ClassifyAdapter();
        classifyRy.setAdapter(classifyAdapter);
        // Set before the data arrives so the first bind already marks the chosen category.
        classifyAdapter.setposition(mposition);
        classifyAdapter.setNewData(classifyBean.getList());
        classifyAdapter.setOnItemClickListener(this);

        matterAdapter = new MatterAdapter();
        matterRy.setLayoutManager(new LinearLayoutManager(getContext()));
        matterRy.setAdapter(matterAdapter);
        matterAdapter.setNewData(classifyBean.getList().get(mposition).getGames());
        matterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // mposition is read when the tap happens, not when the listener is made, so after
                // a category switch position indexes the newly chosen category's games.
                bundle.putSerializable("hot",classifyBean.getList().get(mposition).getGames().get(position));
                openActivity(GameDetailActivity.class,bundle);
            }
        });


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mposition = position;
        // Setting the same adapter again makes the RecyclerView drop and rebind every row, so the
        // selection mark moves from the old category to the new one.
        classifyAdapter.setposition(position);
        classifyRy.setAdapter(classifyAdapter);
        matterAdapter.setNewData(classifyBean.getList().get(position).getGames());
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }


}
