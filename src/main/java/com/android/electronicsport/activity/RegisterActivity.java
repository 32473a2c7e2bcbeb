/*
 * Registers an account by appending a username and password pair to a list kept in shared
 * preferences, after a fixed three-second pause. The click listener checks that both fields are
 * non-empty, shows a loading dialog and posts a delayed message. The handler then reads the fields
 * and rejects a username that is already stored. Otherwise it saves the extended list and closes
 * the screen. No request leaves the device.
 */
package com.android.electronicsport.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.electronicsport.R;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.UserBean;
import com.android.electronicsport.utils.LoadingDialog;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.android.electronicsport.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.register_user_name_et)
    EditText registerUserNameEt;
    @BindView(R.id.register_pwd_et)
    EditText registerPwdEt;
    @BindView(R.id.register_btn)
    Button registerBtn;
    private LoadingDialog loadingDialog;


    @Override
    protected String titleName() {
        return "注册";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is tested, so a username or password made of spaces is accepted.
                if (TextUtils.isEmpty(registerUserNameEt.getText().toString())){
                    ToastUtils.showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(registerPwdEt.getText().toString())){
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                loadingDialog=new LoadingDialog(RegisterActivity.this);
                loadingDialog.show();
                Message message = handler.obtainMessage(1);
                // The 3000 ms delay means the fields are read when the message is handled, not
                // when the button is pressed.
                handler.sendMessageDelayed(message, 3000);
            }
        });
    }

    final Handler handler = new Handler() {
        public void handleMessage(Message message) {
            if (message.what == 1){
                UserBean bean=new UserBean();
                bean.setUsername(registerUserNameEt.getText().toString());
                bean.setPwd(registerPwdEt.getText().toString());
                //判断是否注册过
                List<UserBean> userBeans = SharedPreferencesUtil.getUserList();
                // A null list means nothing has been stored yet, so a fresh list is started and
                // the first registration still saves.
                if (userBeans!=null){
                    for (int i = 0; i < userBeans.size(); i++) {
                        // The comparison is exact and case-sensitive through String.equals: "Ann"
                        // and "ann" count as two accounts. On a match the dialog is dismissed and
                        // nothing is written.
                        if (bean.getUsername().equals(userBeans.get(i).getUsername())){
                            ToastUtils.showToast("账号已注册");
                            loadingDialog.dismiss();
                            return;
                        }
                    }
                }else {
                    userBeans=new ArrayList<>();
                }
                // The whole list is rewritten with the new entry at the end, and the password is
                // kept as typed.
                userBeans.add(bean);
                //保存数据
                SharedPreferencesUtil.putUserList(userBeans);
                ToastUtils.showToast("注册成功");
                loadingDialog.dismiss();
                // The screen closes only after the list has been written, so the previous screen
                // can read the new account at once.
                finish();
            }
            super.handleMessage(message);
        };
    };

    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.register_activity;
    }
}
