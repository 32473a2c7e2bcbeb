/*
 * Shows the details of one game and lets the user claim a game account and the game's coupons,
 * with everything kept in SharedPreferencesUtil. titleName reads the game from the intent and may
 * swap it for a stored copy, and initView then builds the coupon-list, introduction and
 * account-result popups from that game. initView relies on titleName having run first, because
 * only titleName assigns gamesBean. Claiming an account goes through a three-second delayed
 * message to handler, which creates the credentials and appends them to the stored account list.
 * Claiming a coupon collects this game's stored accounts into myGameBeanList, shows the picker
 * that topview builds, and on confirm stores a coupon and the game with that coupon marked
 * received.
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

public class CouponsDetailActivity extends BaseActivity {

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
     * Takes the serialized game from the "hot" extra. When logged in, it scans the stored game
     * list and adopts the last entry with the same name, since the loop never breaks. Confirming a
     * coupon appends another copy of the game, so with two stored copies named X the later one
     * (the newest received flags) wins. The returned name becomes the title.
     */
    @Override
    protected String titleName() {
        gamesBean = (GameBean.GamesBean) getIntent().getSerializableExtra("hot");

        if (SharedPreferencesUtil.getInstance().isLogin() && SharedPreferencesUtil.getGame() != null) {
            for (int i = 0; i < SharedPreferencesUtil.getGame().size(); i++) {
                if (gamesBean.getName().equals(SharedPreferencesUtil.getGame().get(i).getName())) {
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

    /**
     * popupLayout lists the coupons, popupLayout1 shows the introduction, and popupLayout2 shows
     * newly created credentials. popupLayout4 is the account picker, rebuilt by topview on every
     * coupon tap.
     */
    private PopupLayout popupLayout, popupLayout1, popupLayout2, popupLayout4;
    private ImageView close_img, in_close_img, re_close_img;
    private RecyclerView top_ry;
    private GameVouchersAdapter gameVouchersAdapter;
    private TopAdapter topAdapter;
    private GameBean.GamesBean gamesBean;
    private LoadingDialog loadingDialog;
    private TextView in_tv, re_game_name, game_tv5, game_tv6, game_tv7, game_tv8;
    private RecyclerView game_ry;
    private ImageView close_game_img;


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Coupon-list popup, a quarter of Application.H tall, filled with the current game's
        // coupons.
        View top_view = View.inflate(this, R.layout.game_top_pop, null);
        popupLayout = PopupLayout.init(this, top_view);
        popupLayout.setHeight(Application.H / 4, true);
        close_img = top_view.findViewById(R.id.game_close_img);
        top_ry = top_view.findViewById(R.id.top_ry);
        gameVouchersAdapter = new GameVouchersAdapter();
        top_ry.setLayoutManager(new LinearLayoutManager(this));
        top_ry.setAdapter(gameVouchersAdapter);
        gameVouchersAdapter.setNewData(gamesBean.getCoupons());
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });

        // Checks run in order: login, then real-name auth, then whether the coupon is already
        // received, then whether any accounts are stored. Each failing check stops the tap.
        gameVouchersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                if (!SharedPreferencesUtil.getInstance().isAuth()) {
                    openActivity(RealAuthActivity.class);
                    ToastUtils.showToast("您未进行实名认证，请先认证");
                    return;
                }
                if (gamesBean.getCoupons().get(position).getIsreceive() == 1) {
                    ToastUtils.showToast("该代金券已领取");
                    return;
                }

                // The coupon is marked checked before the account checks, so it stays marked even
                // when the no-account dialog is shown.
                gamesBean.getCoupons().get(position).setIscheck(true);
                // Emptied on each tap so the picker lists only the accounts found for this tap.
                myGameBeanList.clear();

                // With no stored accounts at all, only the dialog is shown and no picker is built.
                if (SharedPreferencesUtil.getMyGame() == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CouponsDetailActivity.this);

                    builder.setTitle("温馨提示");
                    builder.setMessage("该游戏您还未领取游戏账号，请领取游戏账号后再领取相应代金券");
                    builder.setPositiveButton(Html.fromHtml("<font color='#014DF6'>确定</font>"), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                    return;
                }
                // Each stored account whose name equals this game's name goes into the picker
                // list, and any match sets isacc.
                for (int i = 0; i < SharedPreferencesUtil.getMyGame().size(); i++) {
                    if (gamesBean.getName().equals(SharedPreferencesUtil.getMyGame().get(i).getName())) {
                        myGameBeanList.add(SharedPreferencesUtil.getMyGame().get(i));
                        isacc = true;
                    }
                }
                // Builds a fresh picker bound to myGameBeanList before deciding whether to show it
                // or the dialog.
                topview(gamesBean.getCoupons().get(position), position);

                if (isacc) {
                    popupLayout4.show(PopupLayout.POSITION_CENTER);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CouponsDetailActivity.this);

                    builder.setTitle("温馨提示");
                    builder.setMessage("该游戏您还未领取游戏账号，请领取游戏账号后再领取相应代金券");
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

        // Introduction popup showing the game's content text.
        View in_view = View.inflate(this, R.layout.introduce_pop, null);
        popupLayout1 = PopupLayout.init(this, in_view);

        in_close_img = in_view.findViewById(R.id.in_close_img);
        in_tv = in_view.findViewById(R.id.in_tv);
        in_tv.setText(gamesBean.getContent());

        in_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout1.dismiss();
            }
        });

        // Credentials popup. Its text is filled in by handler each time an account is created.
        View re_view = View.inflate(this, R.layout.receive_pop, null);
        popupLayout2 = PopupLayout.init(this, re_view);

        re_close_img = re_view.findViewById(R.id.re_close_img);
        re_game_name = re_view.findViewById(R.id.re_game_name);
        game_tv5 = re_view.findViewById(R.id.game_tv5);
        game_tv6 = re_view.findViewById(R.id.game_tv6);
        game_tv7 = re_view.findViewById(R.id.game_tv7);
        game_tv8 = re_view.findViewById(R.id.game_tv8);

        re_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout2.dismiss();
            }
        });
        // Copies the account most recently created by handler. Before any account exists, account
        // is still null.
        game_tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("account", account));
                ToastUtils.showToast("已复制到粘贴板");
            }
        });
        game_tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("pwd", pwd));
                ToastUtils.showToast("已复制到粘贴板");
            }
        });


        // The image path comes from getUrl and is opened from the app's assets. All label setup
        // sits inside the try, so if the asset fails to open, the labels are skipped too.
        AssetManager am = getAssets();

        try (InputStream is = am.open(gamesBean.getUrl())) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            gameDetailImg.setImageBitmap(bitmap);
            gameDetailTv2.setText(gamesBean.getTitle());

            gameName.setText("游戏名称：" + gamesBean.getName());
            gameType.setText("游戏类型：" + gamesBean.getCategory());

            // Only type 1 gets the label text and orange background. Other types keep the layout
            // defaults.
            if (gamesBean.getType() == 1) {
                gameDetailTv1.setText("福利号");
                gameDetailTv1.setBackgroundResource(R.drawable.bg_com_oragen);
            }
            // Tag 0 hides the coupons label, and any other tag shows it.
            if (gamesBean.getTag() == 0) {
                couponsTv.setVisibility(View.GONE);
            } else {
                couponsTv.setVisibility(View.VISIBLE);
            }

            // The gameDetailRela block is visible only when iswelfare is 1.
            if (gamesBean.getIswelfare() == 1) {
                gameDetailRela.setVisibility(View.VISIBLE);
            } else {
                gameDetailRela.setVisibility(View.GONE);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * Single click handler for the four views wired by the binding class.
     */
    @OnClick({R.id.game_detail_receive, R.id.game_in_tv, R.id.phone_tv, R.id.receive_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.game_detail_receive:

                // Opening the coupon list needs only login. Auth is checked later, per coupon tap.
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }

                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
            case R.id.game_in_tv:
                popupLayout1.show(PopupLayout.POSITION_BOTTOM);
                break;
            case R.id.phone_tv:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "01055550100"));
                startActivity(intent);
                break;
            case R.id.receive_tv:
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                if (!SharedPreferencesUtil.getInstance().isAuth()) {
                    openActivity(RealAuthActivity.class);
                    ToastUtils.showToast("您未进行实名认证，请先认证");
                    return;
                }
                // After the login and auth checks, it shows a loading dialog and posts message 1
                // with a 3000 ms delay. The handler does the real work and dismisses the dialog.
                loadingDialog = new LoadingDialog(CouponsDetailActivity.this);
                loadingDialog.show();
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 3000); //3秒后发送通知


                break;
        }
    }

    /**
     * Latest credentials created by handler, read by the two copy-to-clipboard listeners.
     */
    private String account, pwd;
    private final SecureRandom secureRandom = new SecureRandom();

    /**
     * Handles only message 1. The account is "zsdr" plus (r*9+1)*100000 truncated, where r is in
     * [0,1), so the number runs from 100000 to 999999; r = 0.5 gives "zsdr550000". The password
     * uses the same formula with secureRandom. The new account is appended to the stored list, or
     * to a new list when none is stored.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                account = "zsdr" + (int) ((Math.random() * 9 + 1) * 100000);
                pwd = (int) ((secureRandom.nextDouble() * 9 + 1) * 100000) + "";

                re_game_name.setText(gamesBean.getName());
                game_tv5.setText("账号：" + account);
                game_tv7.setText("密码：" + pwd);

                List<MyGameBean> gameBeans = new ArrayList<>();
                MyGameBean gameBean = new MyGameBean();
                gameBean.setPageUrl(gamesBean.getPageUrl());
                gameBean.setName(gamesBean.getName());
                gameBean.setTitle(gamesBean.getTitle());
                gameBean.setAccount(account);
                gameBean.setPwd(pwd);
                if (SharedPreferencesUtil.getMyGame() != null) {
                    gameBeans = SharedPreferencesUtil.getMyGame();
                }
                gameBeans.add(gameBean);
                SharedPreferencesUtil.putMyGame(gameBeans);

                loadingDialog.dismiss();

                popupLayout2.show(PopupLayout.POSITION_CENTER);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * myGameBean is the account picked in the current picker, myGameBeanList holds the accounts
     * offered there, and isacc records that at least one account matched.
     */
    private MyGameBean myGameBean;
    private Button sure_btn;
    private List<MyGameBean> myGameBeanList = new ArrayList<>();
    private boolean isacc = false;

    /**
     * Inflates a new picker popup on each call and clears myGameBean, so confirming requires
     * picking a row in this picker.
     */
    public void topview(GameBean.GamesBean.CouponsBean couponsBean, int position) {
        View view = View.inflate(this, R.layout.top_pop, null);
        popupLayout4 = PopupLayout.init(this, view);
        myGameBean = null;
        close_game_img = view.findViewById(R.id.close_img);
        game_ry = view.findViewById(R.id.top_ry);
        sure_btn = view.findViewById(R.id.sure_btn);
        topAdapter = new TopAdapter();
        game_ry.setLayoutManager(new LinearLayoutManager(this));
        game_ry.setAdapter(topAdapter);
        topAdapter.setNewData(myGameBeanList);
        close_game_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout4.dismiss();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // myGameBean is set only by tapping a row in this coupon's picker.
                if (myGameBean == null) {
                    ToastUtils.showToast("请选择账号");
                    return;
                }
                // Builds the claimed coupon from the tapped coupon and the picked account, then
                // appends it to the stored coupon list, or to a new list when none is stored.
                List<MyCouponsBean> couponsBeans = new ArrayList<>();
                if (SharedPreferencesUtil.getMyCoupons() != null) {
                    couponsBeans = SharedPreferencesUtil.getMyCoupons();
                }
                MyCouponsBean myCouponsBean = new MyCouponsBean();
                // Parses the text after "￥", so "￥50" gives 50. If there is no "￥", indexOf
                // returns -1 and the whole string is parsed. Non-digit text throws
                // NumberFormatException.
                myCouponsBean.setMoney(Integer.valueOf(couponsBean.getMoney().substring(couponsBean.getMoney().indexOf("￥") + 1)));
                myCouponsBean.setType(couponsBean.getType());
                myCouponsBean.setTime("2022-10-01至2022-12-31");
                myCouponsBean.setContent("仅限" + myGameBean.getName() + "充值");
                myCouponsBean.setAccount(myGameBean.getAccount());
                myCouponsBean.setPwd(myGameBean.getPwd());
                couponsBeans.add(myCouponsBean);
                SharedPreferencesUtil.putMyCoupons(couponsBeans);
                SharedPreferencesUtil.getInstance().setIsCoupons(true);

                // Rebinds the coupon-list adapter and resets its data to refresh the list.
                top_ry.setAdapter(gameVouchersAdapter);
                gameVouchersAdapter.setNewData(gamesBean.getCoupons());
                // The game is appended rather than replacing an earlier copy, and titleName
                // resolves duplicates by taking the last match.
                List<GameBean.GamesBean> gameBeanList = new ArrayList<>();
                if (SharedPreferencesUtil.getGame() != null) {
                    gameBeanList = SharedPreferencesUtil.getGame();
                }

                // Marks the coupon received, so later taps on it stop at the already-received
                // toast.
                gamesBean.getCoupons().get(position).setIsreceive(1);
                gameBeanList.add(gamesBean);
                SharedPreferencesUtil.putGame(gameBeanList);
                popupLayout4.dismiss();
            }
        });

        // A row tap records the picked account, passes its position to the adapter, and refreshes
        // the list.
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                myGameBean = myGameBeanList.get(position);
                topAdapter.setposition(position);
                game_ry.setAdapter(topAdapter);
                topAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Handles no events and always returns false.
     */
    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed message, so handler cannot update views or stored data after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
