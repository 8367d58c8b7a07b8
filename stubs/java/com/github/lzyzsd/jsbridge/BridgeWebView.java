// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView: only what this app uses
// (a plain WebView; no JavaScript bridge).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
