/*
 * Shows a free-coupon screen with a vertical list of games from couponsgame.json, topped by a
 * header that holds a horizontal strip of coupons from coupons.json. Tapping a coupon requires
 * login and real-name verification, then opens a centred popup listing the user's saved game
 * accounts. Choosing an account and confirming stores one coupon per coupons.json entry for that
 * account, then hides the strip. The chosen account is kept in myGameBean, which the popup list
 * writes and the confirm button reads. Tapping a game row opens the coupon detail screen.
 */
package com.android.electronicsport.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.electronicsport.R;
import com.android.electronicsport.adapter.CouponsAdapter;
import com.android.electronicsport.adapter.CouponsListAdapter;
import com.android.electronicsport.adapter.TopAdapter;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.CouponsBean;
import com.android.electronicsport.bean.GameBean;
import com.android.electronicsport.bean.MyCouponsBean;
import com.android.electronicsport.bean.MyGameBean;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.android.electronicsport.utils.ToastUtils;
import com.android.electronicsport.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.codingending.popuplayout.PopupLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.coupons_ry1)
    RecyclerView couponsRy1;
    /**
     * Not bound by ButterKnife. addHeader sets it from the header view, so it is null until
     * addHeader runs.
     */
    RecyclerView couponsRy;
    private CouponsListAdapter couponsListAdapter;
    private CouponsAdapter couponsAdapter;
    private CouponsBean couponsBean;
    private GameBean gameBean;
    private PopupLayout popupLayout;
    private Button sure_btn;
    private RecyclerView top_ry;
    private TopAdapter topAdapter;
    private MyGameBean myGameBean;
    private ImageView close_img;
    private TextView coupons_head_tv;

    @Override
    protected int initContentView() {
        return R.layout.coupons_activity;
    }

    @Override
    protected String titleName() {
        return "免费领券";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Both files are parsed before addHeader, which reads couponsBean to fill the coupon
        // strip.
        gameBean = JSON.parseObject(Tools.parseFile("couponsgame.json"), GameBean.class);
        couponsBean = JSON.parseObject(Tools.parseFile("coupons.json"), CouponsBean.class);
        couponsListAdapter = new CouponsListAdapter();
        couponsRy1.setLayoutManager(new LinearLayoutManager(this));
        couponsRy1.setAdapter(couponsListAdapter);
        couponsListAdapter.setNewData(gameBean.getGames());
        couponsListAdapter.setOnItemClickListener(this);
        addHeader();
        // The popup view is built once here and reused on every coupon tap; only its account list
        // is refreshed at show time.
        View view = View.inflate(this,R.layout.top_pop,null);
        popupLayout = PopupLayout.init(this,view);
        close_img = view.findViewById(R.id.close_img);
        top_ry = view.findViewById(R.id.top_ry);
        sure_btn = view.findViewById(R.id.sure_btn);
        topAdapter = new TopAdapter();
        top_ry.setLayoutManager(new LinearLayoutManager(this));
        top_ry.setAdapter(topAdapter);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no account chosen, confirm only shows the toast and leaves the popup open.
                if (myGameBean == null){
                    ToastUtils.showToast("请选择账号");
                    return;
                }
                // Starts from the saved list when one exists, so new coupons are appended to
                // earlier ones. With 3 entries in coupons.json and 2 already saved, the stored
                // list ends with 5.
                List<MyCouponsBean> list = new ArrayList<>();
                if (SharedPreferencesUtil.getMyCoupons() != null){
                    list = SharedPreferencesUtil.getMyCoupons();
                }
                for (int i = 0; i < couponsBean.getList().size(); i++) {
                    MyCouponsBean myCouponsBean = new MyCouponsBean();
                    myCouponsBean.setMoney(couponsBean.getList().get(i).getMoney());
                    myCouponsBean.setType(couponsBean.getList().get(i).getType());
                    // The validity text and usage note are fixed strings; the note names the
                    // chosen game.
                    myCouponsBean.setTime("2022-10-01至2022-12-31");
                    myCouponsBean.setContent("仅限"+myGameBean.getName()+"充值");
                    myCouponsBean.setAccount(myGameBean.getAccount());
                    myCouponsBean.setPwd(myGameBean.getPwd());
                    list.add(myCouponsBean);
                    // The list is saved after each addition, so the final write holds every coupon
                    // added in this loop.
                    SharedPreferencesUtil.putMyCoupons(list);
                }
                // Records that coupons were claimed. This screen hides the strip and heading
                // directly below rather than reading the flag back.
                SharedPreferencesUtil.getInstance().setIsCoupons(true);
                couponsRy.setVisibility(View.GONE);
                coupons_head_tv.setVisibility(View.GONE);
                popupLayout.dismiss();
            }
        });
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rereads the saved accounts and takes the one at the tapped index. This assumes
                // the stored list has not changed since the popup was filled.
                myGameBean = SharedPreferencesUtil.getMyGame().get(position);
                topAdapter.setposition(position);
                // Setting the adapter again and notifying rebinds every row with the new selected
                // position.
                top_ry.setAdapter(topAdapter);
                topAdapter.notifyDataSetChanged();
            }
        });
    }

    private void addHeader() {
        // Inflated with the RecyclerView's parent for layout params but not attached to it;
        // addHeaderView places it above the games.
        View view = LayoutInflater.from(this).inflate(R.layout.coupons_header, (ViewGroup) couponsRy1.getParent(), false);
        couponsRy = view.findViewById(R.id.coupons_ry);
        coupons_head_tv = view.findViewById(R.id.coupons_head_tv);
        couponsListAdapter.addHeaderView(view);
        couponsAdapter = new CouponsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lets the coupon strip scroll sideways inside the header of the
        // vertical game list.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        couponsRy.setLayoutManager(linearLayoutManager);
        couponsRy.setAdapter(couponsAdapter);
        couponsAdapter.setNewData(couponsBean.getList());
        couponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The checks run in order: login, then verification, then saved accounts. The
                // first failing check opens its screen or message and stops the tap there.
                if (!SharedPreferencesUtil.getInstance().isLogin()){
                    openActivity(LoginActivity.class);
                    return;
                }
                if (!SharedPreferencesUtil.getInstance().isAuth()){
                    openActivity(RealAuthActivity.class);
                    ToastUtils.showToast("您未进行实名认证，请先认证");
                    return;
                }

                // A null stored account list means no game account has been claimed, so a dialog
                // explains this instead of opening the popup.
                if (SharedPreferencesUtil.getMyGame() != null){
                    topAdapter.setNewData(SharedPreferencesUtil.getMyGame());
                    popupLayout.show(PopupLayout.POSITION_CENTER);
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CouponsActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您现在还未领取游戏账号，请领取游戏账号后再领取相应代金券");
                    // Html.fromHtml colours the button label; the button only closes the dialog.
                    builder.setPositiveButton(Html.fromHtml("<font color='#014DF6'>确定</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
        });
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes getGames() directly because header rows are excluded from click
        // positions; the game goes under the key "hot".
        bundle.putSerializable("hot", gameBean.getGames().get(position));
        openActivity(CouponsDetailActivity.class,bundle);
    }
}
