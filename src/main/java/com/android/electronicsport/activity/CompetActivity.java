/*
 * Lists the games of one of three promotion sections, chosen by the integer "tag" extra of the
 * starting intent. titleName reads the tag and parses the matching bundled JSON file into
 * gameBean, so it must run before initView, which gives that list to the adapter. initView also
 * adds a header whose banner and blurb follow the same tag. Tapping a row opens the game detail
 * screen with the chosen game passed as a serializable extra.
 */
package com.android.electronicsport.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.electronicsport.R;
import com.android.electronicsport.adapter.CompetAdapter;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.GameBean;
import com.android.electronicsport.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CompetActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.game_ry)
    RecyclerView gameRy;
    private CompetAdapter competAdapter;
    private GameBean gameBean;
    private int tag;
    private ImageView com_img;
    private TextView com_tv;

    @Override
    protected int initContentView() {
        return R.layout.compet_activity;
    }

    @Override
    protected String titleName() {
        // A missing extra defaults to 0, the first section. Any value other than 0 or 1 falls to
        // the last branch, so a tag of 5 loads xclusivegame.json.
        tag = getIntent().getIntExtra("tag",0);
        if (tag == 0){
            gameBean = JSON.parseObject(Tools.parseFile("crazygame.json"), GameBean.class);
            return "疯狂送连抽";
        }else if (tag == 1){
            gameBean = JSON.parseObject(Tools.parseFile("selectgame.json"), GameBean.class);
            return "精选IP大作";
        }else{
            gameBean = JSON.parseObject(Tools.parseFile("xclusivegame.json"), GameBean.class);
            return "独家专区";
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        competAdapter = new CompetAdapter();
        gameRy.setLayoutManager(new LinearLayoutManager(this));
        gameRy.setAdapter(competAdapter);
        // Relies on titleName having already filled gameBean from the JSON file.
        competAdapter.setNewData(gameBean.getGames());
        competAdapter.setOnItemClickListener(this);
        addHeader();
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
    private void addHeader() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // proper layout params without adding it to that parent.
        View view = LayoutInflater.from(this).inflate(R.layout.compet_header, (ViewGroup) gameRy.getParent(), false);
        com_img = view.findViewById(R.id.com_img);
        com_tv = view.findViewById(R.id.com_tv);
        // Uses the same three-way split on tag as titleName, so the banner always matches the list
        // that was loaded.
        if (tag == 0){
            com_img.setBackgroundResource(R.mipmap.crazy_banner2);
            com_tv.setText("叮叮叮！小编给大家送福利啦！天天送百抽卡，天天送千抽！快来体验吧！！");
        }else if (tag == 1){
            com_img.setBackgroundResource(R.mipmap.select_banner2);
            com_tv.setText("经典IP大作，高水准大制作，带你续写经典！");
        }else{
            com_img.setBackgroundResource(R.mipmap.exclusive_banner2);
            com_tv.setText("独家定制游戏，上线直接送充值卡！返利全部以充值卡形式返还，福利拿到手软，不充钱享受vip待遇！");
        }
        // The header takes the first adapter slot. The click position handed to onItemClick
        // excludes headers, so it still indexes getGames() directly.
        competAdapter.addHeaderView(view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Position 0 is the first game, not the header; the game goes under the key "hot".
        bundle.putSerializable("hot", gameBean.getGames().get(position));
        openActivity(GameDetailActivity.class,bundle);
    }
}
