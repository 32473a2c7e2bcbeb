/*
 * Checks the entered account and password after a short simulated wait and, on success, records a
 * logged-in session. A tap on the login button checks three preconditions, shows a loading dialog
 * and posts message 1 with a 3-second delay. handleMessage then accepts either one built-in
 * account or any entry in the stored user list, saves the login flag, user info and a fixed auth
 * record, posts event code 3 and finishes. The loading dialog is dismissed on every outcome.
 * onDestroy drops any pending message so the check never runs on a destroyed screen.
 */
package com.android.electronicsport.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.electronicsport.R;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.AuthBean;
import com.android.electronicsport.bean.UserBean;
import com.android.electronicsport.utils.LoadingDialog;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.android.electronicsport.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.login_check)
    CheckBox loginCheck;
    @BindView(R.id.user_service)
    TextView userService;
    @BindView(R.id.privacy)
    TextView privacy;
    private LoadingDialog loadingDialog;
    /**
     * Set true inside handleMessage when a stored entry matches both account and password; it is
     * read right after the loop.
     */
    private boolean ispwd=false;

    @Override
    protected String titleName() {
        return "登录";
    }

    @Override
    public boolean onEventBus(BaseEventBean msgEvent) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.login_activity;
    }
    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    /**
     * register_tv opens RegisterActivity. user_service and privacy both open UserServiceActivity,
     * told apart by the "type" extra, 0 or 1.
     */
    @OnClick({R.id.login_btn, R.id.register_tv,R.id.user_service,R.id.privacy})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.register_tv:
                openActivity(RegisterActivity.class);
                break;
            case R.id.login_btn:
                // Checks run in order: empty account, empty password, then unchecked agreement
                // box. The first failure shows its toast and returns before any dialog or message
                // is made.
                if (TextUtils.isEmpty(userNameEt.getText().toString())){
                    ToastUtils.showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(pwdEt.getText().toString())){
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                if (!loginCheck.isChecked()){
                    ToastUtils.showToast("请阅读并勾选用户协议和隐私政策");
                    return;
                }
                // A new loading dialog is made on each accepted tap; the handler dismisses the
                // latest one.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message,3000);
                break;
            case R.id.user_service:
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                openActivity(UserServiceActivity.class,bundle);
                break;
            case R.id.privacy:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type",1);
                openActivity(UserServiceActivity.class,bundle1);
                break;
            default:
                break;
        }
    }



    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Read up front; null means no users have been stored.
                    List<UserBean>  userList= SharedPreferencesUtil.getUserList();
                    // The built-in pair is compared after trim, but stored entries are compared
                    // untrimmed, so an account typed with a trailing space passes here but never
                    // matches the list.
                    if (userNameEt.getText().toString().trim().equals("13000000000")&&pwdEt.getText().toString().trim().equals("123456")){
                        SharedPreferencesUtil.getInstance().setLogin(true);
                        UserBean userBean=new UserBean();
                        userBean.setUsername(userNameEt.getText().toString());
                        userBean.setPwd(pwdEt.getText().toString());
                        SharedPreferencesUtil.putUserInfo(userBean);

                        // The auth record has the same fixed name and value whichever account logs
                        // in, and the auth flag is set true.
                        AuthBean userAuthBean=new AuthBean();
                        userAuthBean.setName("李明");
                        userAuthBean.setAuth("110101199001011237");
                        SharedPreferencesUtil.getInstance().setAuth(true);
                        SharedPreferencesUtil.putUserAuth(userAuthBean);
                        EventBus.getDefault().post(new BaseEventBean<>(3));
                        ToastUtils.showToast("登录成功");
                        loadingDialog.dismiss();
                        finish();

                        return;
                    }


                    // With no stored list, any account other than the built-in one is reported as
                    // not registered.
                    if (userList==null){
                        ToastUtils.showToast("账号未注册");
                        loadingDialog.dismiss();
                        return;
                    }
                    // The loop does not stop at a match; any matching entry sets the flag.
                    for (int i=0 ; i<userList.size();i++){

                        if (userNameEt.getText().toString().equals(userList.get(i).getUsername())&&pwdEt.getText().toString().equals(userList.get(i).getPwd())){
                            ispwd=true;
                        }
                    }
                    if (ispwd){

                        SharedPreferencesUtil.getInstance().setLogin(true);
                        UserBean userBean=new UserBean();
                        userBean.setUsername(userNameEt.getText().toString());
                        userBean.setPwd(pwdEt.getText().toString());
                        SharedPreferencesUtil.putUserInfo(userBean);

                        AuthBean userAuthBean=new AuthBean();
                        userAuthBean.setName("李明");
                        userAuthBean.setAuth("110101199001011237");
                        SharedPreferencesUtil.getInstance().setAuth(true);
                        SharedPreferencesUtil.putUserAuth(userAuthBean);
                        EventBus.getDefault().post(new BaseEventBean<>(3));
                        ToastUtils.showToast("登录成功");
                        loadingDialog.dismiss();
                        finish();
                    }else {
                        // No match: the dialog is closed and an error toast is shown, and the
                        // login flag is not touched.
                        loadingDialog.dismiss();
                        ToastUtils.showToast("账号或密码输入错误");

                    }



                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the delayed message 1 if it has not run yet, so handleMessage cannot touch views
        // or the dialog after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
