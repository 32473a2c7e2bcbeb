/*
 * Collects a real name and an ID number, and after a fixed 1.5 second pause records the user as
 * verified in shared preferences. initView shows one of two panels according to the stored flag
 * and wires up the confirm button. The button only posts a delayed message. The handler then saves
 * the bean and the flag, swaps the panels and posts event 4 on the default EventBus. No request
 * leaves the device; the delay alone separates the click from the save.
 */
package com.android.electronicsport.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.electronicsport.R;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.bean.AuthBean;
import com.android.electronicsport.utils.LoadingDialog;
import com.android.electronicsport.utils.SharedPreferencesUtil;
import com.android.electronicsport.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class RealAuthActivity extends BaseActivity {


    @BindView(R.id.user_edit)
    EditText userEdit;
    @BindView(R.id.shenfen_edit)
    EditText shenfenEdit;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.no_auth_line)
    LinearLayout noAuthLine;
    @BindView(R.id.succ_auth_line)
    LinearLayout succAuthLine;
    /**
     * Set on each valid click and read by the handler when the delayed message arrives.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected String titleName() {
        return "实名认证";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Only one of the two panels is made visible here; after a successful save the handler
        // hides the unverified panel and shows the verified one.
        if (!SharedPreferencesUtil.getInstance().isAuth()){
            noAuthLine.setVisibility(View.VISIBLE);
        }else {
            succAuthLine.setVisibility(View.VISIBLE);
        }
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are checked only for emptiness, so any non-empty text, even spaces,
                // passes and is stored exactly as typed.
                if (TextUtils.isEmpty(userEdit.getText().toString())){
                    ToastUtils.showToast("请输入您的真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(shenfenEdit.getText().toString())){
                    ToastUtils.showToast("请输入您的真实身份证号码");
                    return;
                }
                loadingDialog=new LoadingDialog(RealAuthActivity.this);
                loadingDialog.show();
                // The save is put off by 1500 ms, and the handler reads the fields when the
                // message arrives rather than at click time, so edits made during the pause are
                // what get stored.
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 1500);
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, which lets handleMessage change views directly.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message message) {
            if (message.what == 1){
                AuthBean bean=new AuthBean();
                bean.setName(userEdit.getText().toString());
                bean.setAuth(shenfenEdit.getText().toString());
                // This flag is what initView reads on the next visit to choose the panel; the name
                // and ID go separately into the stored AuthBean.
                SharedPreferencesUtil.getInstance().setAuth(true);
                SharedPreferencesUtil.putUserAuth(bean);
                loadingDialog.dismiss();
                noAuthLine.setVisibility(View.GONE);
                succAuthLine.setVisibility(View.VISIBLE);
                // Event code 4 tells other subscribers that verification has finished; this
                // activity's own onEventBus does nothing and returns false.
                EventBus.getDefault().post(new BaseEventBean(4));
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
        return R.layout.real_auth_activity;
    }
}
