/*
 * Shows the profile screen, whose look depends on the login and identity-check flags read through
 * SharedPreferencesUtil. initView sets the name, the auth badge and the logout and exit buttons
 * from those flags. onEventBus redoes part of that work when code 3 or 4 arrives, so the screen
 * follows changes made elsewhere. The exit dialog clears the stored login and posts code 1.
 * Entries that need an account send a logged-out user to LoginActivity instead of their own
 * screen.
 */
package com.android.electronicsport.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.electronicsport.R;
import com.android.electronicsport.activity.AboutActivity;
import com.android.electronicsport.activity.HelpActivity;
import com.android.electronicsport.activity.LoginActivity;
import com.android.electronicsport.activity.MyGameActivity;
import com.android.electronicsport.activity.RealAuthActivity;
import com.android.electronicsport.activity.UserServiceActivity;
import com.android.electronicsport.activity.VouchersActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.base.BaseFragment;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.android.electronicsport.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonFragment extends BaseFragment {

    @Override
    protected String titleName() {
        // An empty title is returned, and isShowTitle below hides the title bar anyway.
        return "";
    }

    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.auth_tv)
    TextView authTv;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.exit_tv)
    Button exitTv;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.privacy_tv)
    TextView privacyTv;
    @BindView(R.id.about_tv)
    TextView aboutTv;

    @Override
    public boolean isShowTitle() {
        return false;
    }



    @Override
    protected int initContentView() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // When logged in, the stored username, both account buttons and the badge are shown.
        // Otherwise they are hidden and the name slot asks the user to log in.
        if (SharedPreferencesUtil.getInstance().isLogin()) {
            personName.setText(SharedPreferencesUtil.getUserInfo().getUsername());
            exitTv.setVisibility(View.VISIBLE);
            logout.setVisibility(View.VISIBLE);
            authTv.setVisibility(View.VISIBLE);
            // The badge is red with "未认证" (not verified) or green with "已认证" (verified). The same
            // styling is repeated twice in onEventBus, so a change to it must be made in all three
            // places.
            if (!SharedPreferencesUtil.getInstance().isAuth()) {
                authTv.setBackgroundResource(R.drawable.bg_no_stroke_radiu3_red);
                authTv.setText("未认证");
                authTv.setTextColor(getResources().getColor(R.color.red));
            } else {
                authTv.setBackgroundResource(R.drawable.bg_no_stroke_radiu3_green);
                authTv.setText("已认证");
                authTv.setTextColor(getResources().getColor(R.color.green));
            }
        } else {
            authTv.setVisibility(View.GONE);
            personName.setText("请登录");
            exitTv.setVisibility(View.GONE);
            logout.setVisibility(View.GONE);

        }
    }


    @Override
    public boolean onEventBus(BaseEventBean event) {
        // Code 3 shows the whole logged-in state and reads the username from the stored user info
        // at that moment. Code 4 refreshes only the badge. Any other code leaves the screen
        // unchanged.
        if (event.code == 3) {
            exitTv.setVisibility(View.VISIBLE);
            logout.setVisibility(View.VISIBLE);
            authTv.setVisibility(View.VISIBLE);
            personName.setText(SharedPreferencesUtil.getUserInfo().getUsername());
            if (!SharedPreferencesUtil.getInstance().isAuth()) {
                authTv.setBackgroundResource(R.drawable.bg_no_stroke_radiu3_red);
                authTv.setText("未认证");
                authTv.setTextColor(getResources().getColor(R.color.red));
            } else {
                authTv.setBackgroundResource(R.drawable.bg_no_stroke_radiu3_green);
                authTv.setText("已认证");
                authTv.setTextColor(getResources().getColor(R.color.green));
            }
        } else if (event.code == 4) {
            if (!SharedPreferencesUtil.getInstance().isAuth()) {
                authTv.setBackgroundResource(R.drawable.bg_no_stroke_radiu3_red);
                authTv.setText("未认证");
                authTv.setTextColor(getResources().getColor(R.color.red));
            } else {
                authTv.setBackgroundResource(R.drawable.bg_no_stroke_radiu3_green);
                authTv.setText("已认证");
                authTv.setTextColor(getResources().getColor(R.color.green));
            }
        }
        // False is returned for every code, including the two handled above.
        return false;
    }

    @OnClick({R.id.logo_rela, R.id.person_name, R.id.my_game_tv, R.id.vouchers_tv,
            R.id.help_tv, R.id.privacy_tv, R.id.agreement_tv, R.id.about_tv, R.id.real_auth_tv, R.id.exit_tv, R.id.logout})
    public void onclick(View view) {
        Bundle bundle = new Bundle();
        // The real-name, my-game and voucher entries share one gate: a logged-out user is sent to
        // LoginActivity, and the method returns before the target screen opens.
        switch (view.getId()) {
            case R.id.real_auth_tv://实名认证
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(RealAuthActivity.class);

                break;
            case R.id.my_game_tv://我的游戏
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(MyGameActivity.class);

                break;
            case R.id.vouchers_tv://我的电竞券
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(VouchersActivity.class);

                break;
            case R.id.help_tv://帮助中心
                openActivity(HelpActivity.class);

                break;
            case R.id.agreement_tv://用户协议
                // "type" 0 opens UserServiceActivity as the user agreement, and the privacy case
                // below passes 1.
                bundle.putInt("type", 0);
                openActivity(UserServiceActivity.class, bundle);

                break;
            case R.id.logout://账号注销
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");


                builder.setMessage("是否注销账号");

                // A null listener on the cancel button just lets the dialog close.
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton(android.text.Html.fromHtml("<font color='#014DF6'>确定</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming only shows a toast. Unlike the exit dialog, it
                                // changes no login or user data.
                                ToastUtils.showToast("注销成功！我们将在七个工作日内为你处理注销事宜");
                            }
                        });
                builder.show();
                break;
            case R.id.privacy_tv://隐私协议
                bundle.putInt("type", 1);
                openActivity(UserServiceActivity.class, bundle);

                break;
            case R.id.about_tv://关于我们
                openActivity(AboutActivity.class);

                break;
            case R.id.exit_tv://退出登录

                AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                builder1.setTitle("提示");


                builder1.setMessage("是否退出登录");

                builder1.setNegativeButton("取消", null);
                builder1.setPositiveButton(android.text.Html.fromHtml("<font color='#014DF6'>确定</font>"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The login flag and user info are cleared before the views are
                                // reset and the event is posted, so any code reacting to the event
                                // already sees the logged-out state.
                                SharedPreferencesUtil.getInstance().setLogin(false);
                                SharedPreferencesUtil.putUserInfo(null);
                                personName.setText("请登录");
                                exitTv.setVisibility(View.GONE);
                                logout.setVisibility(View.GONE);
                                authTv.setVisibility(View.GONE);
                                // Code 1 goes to the default EventBus for other subscribers.
                                // onEventBus in this class has no branch for it.
                                EventBus.getDefault().post(new BaseEventBean(1));

                            }
                        });
                builder1.show();
                break;
            // Tapping the name or the avatar area acts only for a logged-out user, by opening
            // LoginActivity. For a logged-in user the case reaches break and does nothing.
            case R.id.person_name:
            case R.id.logo_rela:
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                break;
        }
    }


}
