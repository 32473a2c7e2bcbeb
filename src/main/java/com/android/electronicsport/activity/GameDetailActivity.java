/*
 * Shows one game's detail page and lets the user claim a game account and then that game's
 * coupons, with both stored through SharedPreferencesUtil. titleName resolves the game from the
 * intent extra or a saved copy, and initView reads that result, so titleName must run first. A
 * receive tap passes the login and real-name checks, shows a loading dialog and posts message 1 to
 * handler; three seconds later handler generates an account, saves it and shows it. A coupon tap
 * collects the saved accounts for this game into myGameBeanList and calls topview, whose confirm
 * button saves the coupon and a copy of the game marked as received.
 */
package com.android.electronicsport.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.electronicsport.Application;
import com.android.electronicsport.R;
import com.android.electronicsport.adapter.GameVouchersAdapter;
import com.android.electronicsport.adapter.TopAdapter;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.GameBean;
import com.android.electronicsport.bean.MyCouponsBean;
import com.android.electronicsport.bean.MyGameBean;
import com.android.electronicsport.utils.LoadingDialog;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.android.electronicsport.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codingending.popuplayout.PopupLayout;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class GameDetailActivity extends BaseActivity {
    @BindView(R.id.game_detail_img)
    ImageView gameDetailImg;
    @BindView(R.id.game_detail_tv1)
    TextView gameDetailTv1;
    @BindView(R.id.game_detail_tv2)
    TextView gameDetailTv2;
    @BindView(R.id.game_detail_coupons)
    TextView gameDetailCoupons;
    @BindView(R.id.game_detail_receive)
    TextView gameDetailReceive;
    @BindView(R.id.game_detail_rela)
    RelativeLayout gameDetailRela;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_type)
    TextView gameType;
    @BindView(R.id.coupons_tv)
    TextView couponsTv;
    @BindView(R.id.game_in_tv)
    TextView gameInTv;
    @BindView(R.id.phone_tv)
    Button phoneTv;
    @BindView(R.id.receive_tv)
    Button receiveTv;
    /**
     * The game on screen; its coupon flags are changed in place and the whole object is later
     * appended to the saved game list.
     */
    private GameBean.GamesBean gamesBean;
    /**
     * popupLayout holds the coupon list, popupLayout1 the introduction, popupLayout2 the claimed
     * account, and popupLayout4 the account picker, which topview rebuilds on every coupon tap.
     */
    private PopupLayout popupLayout,popupLayout1,popupLayout2,popupLayout4;
    private TopAdapter topAdapter;
    private MyGameBean myGameBean;
    private ImageView close_img,in_close_img,re_close_img;
    private RecyclerView top_ry;
    private TextView in_tv,re_game_name,game_tv5,game_tv6,game_tv7,game_tv8;
    private ImageView close_game_img;
    private RecyclerView game_ry;
    private Button sure_btn;
    /**
     * Set true when a saved account matches this game's name; it decides whether a coupon tap
     * opens the picker or the notice dialog.
     */
    private boolean isacc = false;
    /**
     * Saved accounts whose name matches this game; refilled on each coupon tap and handed to
     * topAdapter by topview.
     */
    private List<MyGameBean> myGameBeanList = new ArrayList<>();
    /**
     * Credentials from the most recent handler message; the two copy listeners read them, so they
     * are null until an account has been generated.
     */
    private String account,pwd;
    private LoadingDialog loadingDialog;
    private GameVouchersAdapter gameVouchersAdapter;
    @Override
    protected String titleName() {
        // gamesBean is assigned only in this method, and initView dereferences it without a null
        // check, so titleName has to be called before initView.
        gamesBean = (GameBean.GamesBean) getIntent().getSerializableExtra("hot");

        // A saved copy with the same name replaces the passed-in game, so coupon flags saved by a
        // coupon's confirm come back on the next visit. The loop does not break, so when several
        // saved entries match, the last one wins.
        if (SharedPreferencesUtil.getInstance().isLogin() && SharedPreferencesUtil.getGame()!= null) {
            for (int i = 0; i < SharedPreferencesUtil.getGame().size(); i++) {
                if (gamesBean.getName().equals(SharedPreferencesUtil.getGame().get(i).getName())){
                    gamesBean = SharedPreferencesUtil.getGame().get(i);
                }
            }
        }

        return gamesBean.getName();
    }

    @Override
    protected int initContentView() {
        return R.layout.game_detail_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Bottom sheet listing this game's coupons; it is opened only by the game_detail_receive
        // tap in onclick.
        View gametop_pop = View.inflate(this, R.layout.game_top_pop, null);
        popupLayout = PopupLayout.init(this, gametop_pop);
        popupLayout.setHeight(Application.H/4,true);
        close_img = gametop_pop.findViewById(R.id.game_close_img);

        top_ry = gametop_pop.findViewById(R.id.top_ry);
        gameVouchersAdapter = new GameVouchersAdapter();
        top_ry.setLayoutManager(new LinearLayoutManager(this));
        top_ry.setAdapter(gameVouchersAdapter);
        gameVouchersAdapter.setNewData(gamesBean.getCoupons());
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupLayout.dismiss();

            }
        });
        gameVouchersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The checks run in order: login, then real-name auth, then already-received; each
                // failing check returns before any coupon state changes.
                if (!SharedPreferencesUtil.getInstance().isLogin()){
                    openActivity(LoginActivity.class);
                    return;
                }
                if (!SharedPreferencesUtil.getInstance().isAuth()){
                    openActivity(RealAuthActivity.class);
                    ToastUtils.showToast("您未进行实名认证，请先认证");
                    return;
                }
                if (gamesBean.getCoupons().get(position).getIsreceive() == 1) {
                    ToastUtils.showToast("该代金券已领取");
                    return;
                }

                    // ischeck is set before the account checks, so it stays true even when the
                    // notice dialog below returns early.
                    gamesBean.getCoupons().get(position).setIscheck(true);
                    // Cleared first so that repeated taps do not add the same saved accounts
                    // again.
                    myGameBeanList.clear();
                    // With no saved accounts at all, the method returns before topview, so
                    // popupLayout4 is not built for this tap.
                    if (SharedPreferencesUtil.getMyGame() == null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(GameDetailActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setMessage("该游戏您还未领取游戏账号，请领取游戏账号后再领取相应代金券");
                        builder.setPositiveButton(
                                Html.fromHtml("<font color='#014DF6'>确定</font>"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        builder.show();
                        return;
                    }
                    // Collects only the saved accounts whose name equals this game's name; a user
                    // can have several, one per receive tap.
                    for (int i = 0; i < SharedPreferencesUtil.getMyGame().size(); i++) {
                        if (gamesBean.getName().equals(SharedPreferencesUtil.getMyGame().get(i).getName())) {
                            myGameBeanList.add(SharedPreferencesUtil.getMyGame().get(i));
                            isacc = true;
                        }

                    }

                    // topview is built before the isacc check, so a fresh picker and adapter exist
                    // even when the dialog is shown instead.
                    topview(gamesBean.getCoupons().get(position), position);
                if (isacc) {
                    popupLayout4.show(PopupLayout.POSITION_CENTER);
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(GameDetailActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("该游戏您还未领取游戏账号，请领取游戏账号后再领取相应代金券");
                    builder.setPositiveButton(
                            Html.fromHtml("<font color='#014DF6'>确定</font>"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.show();
                }

            }
        });
        // Introduction popup; its text is set once from the game's content and is not refreshed
        // later.
        View introduce_pop = View.inflate(this, R.layout.introduce_pop, null);
        popupLayout1 = PopupLayout.init(this, introduce_pop);
        in_close_img = introduce_pop.findViewById(R.id.in_close_img);
        in_tv = introduce_pop.findViewById(R.id.in_tv);
        in_tv.setText(gamesBean.getContent());
        in_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupLayout1.dismiss();
            }
        });
        // Popup for a newly claimed account; the name, account and password texts are filled in by
        // handler, not here.
        View receive_pop = View.inflate(this, R.layout.receive_pop, null);
        popupLayout2 = PopupLayout.init(this, receive_pop);
        re_close_img = receive_pop.findViewById(R.id.re_close_img);
        re_game_name = receive_pop.findViewById(R.id.re_game_name);
        game_tv5 = receive_pop.findViewById(R.id.game_tv5);
        game_tv6 = receive_pop.findViewById(R.id.game_tv6);
        game_tv7 = receive_pop.findViewById(R.id.game_tv7);
        game_tv8 = receive_pop.findViewById(R.id.game_tv8);
        re_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupLayout2.dismiss();
            }
        });


        // Copies the current account value; the password row below does the same with pwd.
        game_tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("account", account));
                ToastUtils.showToast("已复制到粘贴板");
            }
        });

        game_tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("pwd", pwd));
                ToastUtils.showToast("已复制到粘贴板");
            }
        });

        AssetManager assetManager = getAssets();

        // All field binding sits inside the try, so if the asset at getUrl cannot be opened, the
        // name, type and badge texts are left unset as well as the image.
        try (InputStream inputStream = assetManager.open(gamesBean.getUrl())) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            gameDetailImg.setImageBitmap(bitmap);
            gameDetailTv2.setText(gamesBean.getTitle());
            gameName.setText("游戏名称："+gamesBean.getName());
            gameType.setText("游戏类型："+gamesBean.getCategory());
            // Type 1 shows one badge text and the orange background; every other value falls to
            // the yellow variant.
            if (gamesBean.getType() == 1){
                gameDetailTv1.setText("福利号");
                gameDetailTv1.setBackgroundResource(R.drawable.bg_com_oragen);
            }else{
                gameDetailTv1.setText("折扣号");
                gameDetailTv1.setBackgroundResource(R.drawable.bg_com_yellow);
            }
            // Tag 0 hides couponsTv and any other value shows it; iswelfare works the same way for
            // gameDetailRela but shows it only when the value is 1.
            if (gamesBean.getTag() == 0){
                couponsTv.setVisibility(View.GONE);
            }else{
                couponsTv.setVisibility(View.VISIBLE);
            }
            if (gamesBean.getIswelfare() == 1){
                gameDetailRela.setVisibility(View.VISIBLE);
            }else{
                gameDetailRela.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * One handler for four views; receive_tv and game_detail_receive share the login check before
     * they split.
     */
    @OnClick({R.id.game_in_tv, R.id.phone_tv, R.id.receive_tv,R.id.game_detail_receive})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.game_in_tv:
                popupLayout1.show(PopupLayout.POSITION_BOTTOM);
                break;
            case R.id.phone_tv:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "01012345678"));
                startActivity(intent);
                break;
            case R.id.receive_tv:
            case R.id.game_detail_receive:
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }

                    // The coupon sheet opens right after the login check and skips the auth check
                    // here; the auth check runs later, when a single coupon is tapped.
                    if (view.getId() == R.id.game_detail_receive){
                        popupLayout.show(PopupLayout.POSITION_BOTTOM);
                        return;
                    }


                if (!SharedPreferencesUtil.getInstance().isAuth()) {
                    openActivity(RealAuthActivity.class);
                    ToastUtils.showToast("您未进行实名认证，请先认证");
                    return;
                }
                // The account is not created here: message 1 is delayed by 3000 ms, and handler
                // creates and shows it when the message arrives.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                final Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 3000);


                break;
        }
    }
    /**
     * Builds the account picker for one coupon; position is the coupon's index in gamesBean's
     * coupon list and is captured for the confirm button.
     */
    public void topview(GameBean.GamesBean.CouponsBean couponsBean,final int position){
        View top_pop = View.inflate(this, R.layout.top_pop, null);
        popupLayout4 = PopupLayout.init(this, top_pop);
        // Reset so a choice made for an earlier coupon is not carried into this picker.
        myGameBean = null;

        close_game_img = top_pop.findViewById(R.id.close_img);
        game_ry = top_pop.findViewById(R.id.top_ry);
        sure_btn = top_pop.findViewById(R.id.sure_btn);
        topAdapter = new TopAdapter();
        game_ry.setLayoutManager(new LinearLayoutManager(this));
        game_ry.setAdapter(topAdapter);
        topAdapter.setNewData(myGameBeanList);
        close_game_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupLayout4.dismiss();
            }
        });

        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // myGameBean is set only by tapping a row in this coupon's picker below.
                if(myGameBean == null){
                    ToastUtils.showToast("请选择账号");
                    return;
                }
                List<MyCouponsBean> myCouponsBeanList = new ArrayList<>();
                if (SharedPreferencesUtil.getMyCoupons() != null){
                    myCouponsBeanList = SharedPreferencesUtil.getMyCoupons();
                }

                MyCouponsBean myCouponsBean = new MyCouponsBean();
                // Parses the amount after the yuan sign: for "￥30", indexOf gives 0 and
                // substring(1) gives "30", so the amount is 30; with no sign, indexOf gives -1 and
                // the whole string is parsed, and a non-numeric string throws
                // NumberFormatException.
                myCouponsBean.setMoney(Integer.valueOf(couponsBean.getMoney().substring(couponsBean.getMoney().indexOf("￥")+1)));
                myCouponsBean.setType(couponsBean.getType());
                myCouponsBean.setTime("2022-10-01至2022-12-31");
                myCouponsBean.setContent("仅限"+myGameBean.getName()+"充值");
                myCouponsBean.setAccount(myGameBean.getAccount());
                myCouponsBean.setPwd(myGameBean.getPwd());
                myCouponsBeanList.add(myCouponsBean);
                // The stored coupon list is read, extended by one entry and written back whole.
                SharedPreferencesUtil.putMyCoupons(myCouponsBeanList);
                SharedPreferencesUtil.getInstance().setIsCoupons(true);
                // Re-attaches and refills the coupon sheet's adapter so the list redraws with the
                // changed flags.
                top_ry.setAdapter(gameVouchersAdapter);
                gameVouchersAdapter.setNewData(gamesBean.getCoupons());
                List<GameBean.GamesBean> gamesBeanList = new ArrayList<>();
                if (SharedPreferencesUtil.getGame() != null){
                    gamesBeanList = SharedPreferencesUtil.getGame();
                }
                // Marking the coupon received and appending gamesBean means each confirm adds
                // another saved copy, and titleName's last-match rule then picks the newest one.
                gamesBean.getCoupons().get(position).setIsreceive(1);
                gamesBeanList.add(gamesBean);
                SharedPreferencesUtil.putGame(gamesBeanList);

                popupLayout4.dismiss();
            }
        });

        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This position is the account row in the picker, not the coupon position captured
                // by topview.
                myGameBean = myGameBeanList.get(position);
                topAdapter.setposition(position);
                game_ry.setAdapter(topAdapter);
                topAdapter.notifyDataSetChanged();
            }
        });

    }
    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed message so handler does not touch views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the activity, and handleMessage runs on that thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                // (Math.random() * 9 + 1) lies in [1, 10), so after multiplying by 100000 and
                // truncating the number is always six digits; for example 0.5 gives 5.5, then
                // 550000, then "zsdr550000". pwd uses the same formula with SecureRandom.
                account = "zsdr" + (int) ((Math.random() * 9 + 1) * 100000);
                pwd = "" + (int) ((new SecureRandom().nextDouble() * 9 + 1) * 100000);
                re_game_name.setText(gamesBean.getName());
                game_tv5.setText("账号："+account);
                game_tv7.setText("密码："+pwd);
                List<MyGameBean> gameBeans = new ArrayList<>();
                MyGameBean gameBean = new MyGameBean();
                gameBean.setPageUrl(gamesBean.getPageUrl());
                gameBean.setName(gamesBean.getName());
                gameBean.setTitle(gamesBean.getTitle());
                gameBean.setAccount(account);
                gameBean.setPwd(pwd);
                // The new account is appended to the saved list, so one game can hold several
                // accounts and the coupon picker lists them all.
                if (SharedPreferencesUtil.getMyGame() != null){
                    gameBeans = SharedPreferencesUtil.getMyGame();
                }
                gameBeans.add(gameBean);
                SharedPreferencesUtil.putMyGame(gameBeans);
                // Dismissing here assumes that onclick created loadingDialog before it posted
                // message 1.
                loadingDialog.dismiss();
                popupLayout2.show(PopupLayout.POSITION_CENTER);
            }
            super.handleMessage(msg);

        }
    };
}
