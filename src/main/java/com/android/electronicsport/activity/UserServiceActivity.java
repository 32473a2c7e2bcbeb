/*
 * Shows one of two remote policy pages in a WebView, chosen by the int extra "type". A value of 0,
 * which is also the default when the extra is absent, selects the agreement page and title, and
 * any other value selects the privacy page and title. titleName returns null, and the title is set
 * on mHeadView once type is known.
 */
package com.android.electronicsport.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.electronicsport.R;
import com.android.electronicsport.base.BaseActivity;
import com.android.electronicsport.base.BaseEventBean;

public class UserServiceActivity extends BaseActivity {

    @BindView(R.id.user_webview)
    WebView userWebview;
    private int type;


    @Override
    protected String titleName() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
       // A missing extra reads as 0, so the agreement page is the default.
       type = getIntent().getIntExtra("type", 0);
       if (type == 0){
           mHeadView.setTitle("用户协议");
       }else {
           mHeadView.setTitle("隐私政策");
       }
        WebSettings webSettings = userWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);//打开js支持
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setBuiltInZoomControls(false);
        //缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultFontSize(16);
        // The custom client keeps link taps inside this WebView instead of passing them to another
        // app.
        WebViewController webViewClient = new WebViewController();
        userWebview.setWebViewClient(webViewClient);
        userWebview.loadUrl(type == 0 ? "http://policy-host.example/agreement.html" : "http://policy-host.example/privacy.html");
    }

    /**
     * 自定义WebViewClient
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.user_service_activity;
    }
}
