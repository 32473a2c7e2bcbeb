/*
 * Hosts three tab screens in one container and switches among them, with three text views acting
 * as tab buttons whose selected state marks the active tab. initView first takes up any fragments
 * the manager already holds by tags "0", "1" and "2", then shows the first tab, then raises a
 * notice dialog. That dialog's confirm button logs out a logged-in user whose stored auth value
 * Tools.isChildUnder18 flags, and opens LoginActivity. Every switch runs clear, hideFragments, a
 * setSelected call and getFragment, in that order. The three fragment fields are shared by these
 * methods and stay null until their tab is first added.
 */
package com.android.electronicsport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.electronicsport.R;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.base.LynActivityManager;
import com.android.electronicsport.fragment.ClassifyFragment;
import com.android.electronicsport.fragment.HomeFragment;
import com.android.electronicsport.fragment.PersonFragment;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.android.electronicsport.utils.Tools;

import org.greenrobot.eventbus.EventBus;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    private HomeFragment homeFragment;
    private ClassifyFragment videoFragment;
    private PersonFragment personFragment;
    private FragmentManager fragmentManager;
    /**
     * Only code 1 is handled: it returns to the first tab by the same four steps a tap on tv_home
     * runs. Any other code is ignored, and false is always returned.
     */
    @Override
    public boolean onEventBus(BaseEventBean msgEvent) {
        if (msgEvent.code==1){
            clear();
            hideFragments();
            tvHome.setSelected(true);
            getFragment(0);
        }
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onclick through HomeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_home;
    }

    @Override
    public boolean isShowTitle() {
        return false;
    }

    /**
     * initFragment must run before hideFragments and getFragment so both see restored fragments;
     * without it a restored tab would be hidden by nothing and added again under the same tag.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initFragment();
        hideFragments();
        tvHome.setSelected(true);
        getFragment(0);


        // Only the positive button acts; the negative one has an empty label and no listener.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("尊敬的用户，根据国家最新发布的游戏防沉迷规定，不满18岁的未成年人仅能在周五、周六、周日和法定节假日20时至21时登录游戏。为了您的身心健康，请合理安排时间");
        builder.setNegativeButton("", null);
        builder.setPositiveButton(Html.fromHtml("<font color='#014DF6'>确定</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Anyone not logged in, or not flagged by isChildUnder18, just has the dialog
                // dismissed. A flagged user loses the login flag and stored user info, and event
                // code 1 is posted (the code onEventBus here answers) before LoginActivity opens.
                if (SharedPreferencesUtil.getInstance().isLogin()){
                    if (Tools.isChildUnder18(SharedPreferencesUtil.getUserAuth().getAuth())) {
                        SharedPreferencesUtil.getInstance().setLogin(false);
                        SharedPreferencesUtil.putUserInfo(null);
                        EventBus.getDefault().post(new BaseEventBean<>(1));
                        openActivity(LoginActivity.class);
                    } else {
                        dialog.dismiss();
                    }
                }else {
                    dialog.dismiss();
                }

            }
        });
        builder.show();

    }



    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // After a rotation or a restore the manager holds the tabs again; they are taken up, not
        // added twice.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("0");
        videoFragment = (ClassifyFragment) fragmentManager.findFragmentByTag("1");
        personFragment = (PersonFragment) fragmentManager.findFragmentByTag("2");
    }

    /**
     * Index 0, 1 or 2 picks a tab. The first visit creates the fragment and adds it under the tag
     * initFragment searches for, and later visits only show it. Any other index commits an empty
     * transaction. commitAllowingStateLoss lets this run after state is saved without throwing,
     * but such a change can be lost on restore.
     */
    private void getFragment(int i) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        switch (i) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    ft.add(R.id.main_content,homeFragment,"0");
                } else {
                    ft.show(homeFragment);
                }
                break;
            case 1:
                if (videoFragment == null) {
                    videoFragment = new ClassifyFragment();
                    ft.add(R.id.main_content,videoFragment,"1");
                } else {
                    ft.show(videoFragment);
                }
                break;
            case 2:
                if (personFragment == null) {
                    personFragment = new PersonFragment();
                    ft.add(R.id.main_content,personFragment,"2");
                } else {
                    ft.show(personFragment);
                }
                break;
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides every fragment that exists, in its own transaction that is committed before
     * getFragment's show.
     */
    private void hideFragments() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (videoFragment != null) {
            ft.hide(videoFragment);
        }
        if (personFragment != null) {
            ft.hide(personFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Deselects all three tabs so that only the one chosen next is marked.
     */
    private void clear() {
        tvHome.setSelected(false);
        tvVideo.setSelected(false);
        tvPerson.setSelected(false);
    }

    /**
     * For example, a tap on tv_video deselects all tabs, hides every existing fragment, selects
     * tvVideo, then adds videoFragment under tag "1" or shows it if present.
     */
    @OnClick({R.id.tv_home, R.id.tv_person, R.id.tv_video})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                clear();
                hideFragments();
                tvHome.setSelected(true);
                getFragment(0);
                break;
            case R.id.tv_video:
                clear();
                hideFragments();
                tvVideo.setSelected(true);
                getFragment(1);
                break;
            case R.id.tv_person:
                clear();
                hideFragments();
                tvPerson.setSelected(true);
                getFragment(2);
                break;
            default:
                break;
        }
    }


    @Override
    protected String titleName() {
        return "";
    }


    /**
     * No message codes are matched, so each message goes straight to the default Handler handling.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {


            }
            super.handleMessage(msg);
        }
    };

    /**
     * Builds a permission dialog: one button sends the user to system settings, the other ends the
     * app.
     */
    private void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("需要开启权限后才能正常使用APP");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Opens the system screen that grants write-settings access to this package;
                // NEW_TASK lets it start as a separate task.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" +getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes every activity tracked by LynActivityManager, then kills this app's own
                // process.
                LynActivityManager.getScreenManager().removeAllActivity();
                Process.killProcess(Process.myPid());


            }
        });
        builder.create().show();

    }
}
