/*
 * Launch screen that asks a remote endpoint for an on/off switch before going on. getData queries
 * a first address, and only if that request fails does getinit query a second one. Either reply is
 * parsed as a LeanYgBean. When its open flag is set, the reply's URL is opened in a browser.
 * Otherwise message 1 is posted, and one second later it leads to the consent dialog. Each
 * callback that posts to the handler or opens a page first switches to the main thread, and a
 * stored flag lets later launches skip the dialog and go straight to HomeActivity.
 */
package com.android.electronicsport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.leancloud.json.JSON;

import com.android.electronicsport.R;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;
import com.android.electronicsport.base.HttpJsonBean;
import com.android.electronicsport.bean.LeanYgBean;
import com.android.electronicsport.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WeComeActivity extends BaseActivity {

    @Override
    protected String titleName() {
        return null;
    }

    @Override
    protected void initView() {
        // The switch is asked once, as the screen is made, so coming back from the browser or a
        // policy page asks no more.
        getData();
    }


    /**
     * A new client is built for this single call; enqueue runs the request off the main thread and
     * delivers the callbacks on an OkHttp worker thread.
     */
    public void getData(){
        OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url("http://appmockapi.com:8090/appactivities/getAppActivityByAppIdAndName?appId=APP_ID&name=应用宝")
                .build();

        Call call= okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            // A failed first request, such as no network or a refused connection, falls through to
            // the second endpoint; only that endpoint's failure leads straight to the dialog.
            @Override
            public void onFailure(Call call, IOException e) {
                //断网等做的处理
                getinit();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This reads the whole body on the worker thread. A response with an error status
                // still arrives here, and its body is parsed like any other.
                String string = response.body().string();
                // The body is passed through JSON.toJSONString, and that result, not the raw text,
                // is what HttpJsonBean parses.
                string= JSON.toJSONString(string);
                HttpJsonBean<LeanYgBean> httpJsonBean=new HttpJsonBean<>(string,LeanYgBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null bean and a false flag are treated alike: both go on to the
                        // consent dialog after 1000 ms.
                        if (httpJsonBean.getBean()==null || !httpJsonBean.getBean().getOpenFlag()){
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        }else {
                            openBrowser(httpJsonBean.getBean().getUrl());
                        }
                    }
                });

            }
        });
    }


    /**
     * Second endpoint, reached only from getData's failure callback. Its response handling matches
     * getData's, and its own failure posts message 1.
     */
    public void getinit(){
        final OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url("https://console-mock.apipost.cn/app/mock/project/PROJECT_ID/getApp/aiyouxi-yyb")
                .build();

        Call call= okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //断网等操作
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                string= JSON.toJSONString(string);
                HttpJsonBean<LeanYgBean> httpJsonBean=new HttpJsonBean<>(string,LeanYgBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (httpJsonBean.getBean()==null || !httpJsonBean.getBean().getOpenFlag()){
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        }else {
                            openBrowser(httpJsonBean.getBean().getUrl());
                        }
                    }
                });

            }
        });
    }

    /**
     * Message 1 is the only signal handled here. Every path that does not open a browser ends in
     * it, and it leads to showPrivacyPolicyDialog.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message message) {
            if (message.what == 1){
                showPrivacyPolicyDialog();
            }
            super.handleMessage(message);
        };
    };

    /**
     * The url comes from the server reply; an address with no scheme, such as a bare host name,
     * gets a null scheme, fails both checks below and goes on to the dialog.
     */
    public void openBrowser(String url){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);   //创建URI
        // Only a web address is opened, in a browser; any other reply goes on to the consent.
        if (!"http".equalsIgnoreCase(content_url.getScheme()) && !"https".equalsIgnoreCase(content_url.getScheme())) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
            return;
        }
        // After startActivity this screen neither finishes nor posts message 1, so the consent
        // dialog is not reached on this path.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * isFirst returning false means the user has not yet agreed; setFirst(true) on agreement makes
     * every later call skip straight to HomeActivity.
     */
    public void showPrivacyPolicyDialog() {
        if (!SharedPreferencesUtil.getInstance().isFirst()) {
            View view = View.inflate(this, R.layout.agreement_pop, null);
            AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
            // The dialog cannot be cancelled, so back or a tap outside does not dismiss it; the
            // user has to press one of the two buttons.
            mDialog.setCancelable(false);
            mDialog.setTitle("用户隐私政策");
            mDialog.setView(view);

            TextView mTitle = view.findViewById(R.id.agreement_tv);
            TextView mMsg = view.findViewById(R.id.privacy_tv);

            // Each link opens UserServiceActivity on top of this screen, with type 0 for the
            // agreement and type 1 for the privacy page; the dialog is not dismissed by these
            // taps.
            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    openActivity(UserServiceActivity.class,bundle);
                }
            });
            mMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    openActivity(UserServiceActivity.class,bundle);
                }
            });
            mDialog.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Refusing stores nothing, so the dialog appears again on the next launch.
                    finishBase();
                }
            });
            mDialog.setPositiveButton(Html.fromHtml("<font color='#014DF6'>同意</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The flag is stored before navigation, so later launches take the else branch
                    // below.
                    SharedPreferencesUtil.getInstance().setFirst(true);
                    openActivity(HomeActivity.class);
                    finish();
                }
            });
            mDialog.show();
        } else {
            openActivity(HomeActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops a delayed message 1 from opening the dialog after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean isShowTitle() {
        // The base class's title bar is hidden on the launch screen.
        return false;
    }

    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_flash_screen;
    }
}
