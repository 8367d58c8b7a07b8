/*
 * Loads the page given by the url extra into a BridgeWebView with JavaScript on, takes the screen
 * title from the title extra and hides the share icon. A progress bar tracks loading through the
 * chrome client.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

/**
 * 网页查看（协议、说明等），extras "title" 与 "url"
 */
public class WebViewLookActivity extends BaseActivity {
    @BindView(R.id.bridgeWebView)
    BridgeWebView bridgeWebView;
    @BindView(R.id.prog)
    ProgressBar prog;
    @BindView(R.id.img_share)
    ImageView img_share;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_look;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle(getIntent().getStringExtra("title"));
        img_share.setVisibility(View.GONE);
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                prog.setProgress(newProgress);
                // The bar hides only at exactly 100 and is shown for any lower value, so starting
                // another page load shows it again.
                prog.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void setData() {
        bridgeWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
