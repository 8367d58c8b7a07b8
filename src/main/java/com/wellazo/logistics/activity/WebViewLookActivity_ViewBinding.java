/*
 * Binds WebViewLookActivity's bridgeWebView, prog and img_share under a root view. unbind clears
 * them once and throws on a second call. No click listeners are attached, so unbind only nulls
 * fields.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.wellazo.logistics.R;

public class WebViewLookActivity_ViewBinding implements Unbinder {
    private WebViewLookActivity target;

    public WebViewLookActivity_ViewBinding(WebViewLookActivity target) {
        // Searches the window's decor view; a missing or wrongly typed view makes the constructor
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewLookActivity_ViewBinding(WebViewLookActivity target, View source) {
        this.target = target;

        target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bridgeWebView, "field 'bridgeWebView'", BridgeWebView.class);
        target.prog = Utils.findRequiredViewAsType(source, R.id.prog, "field 'prog'", ProgressBar.class);
        target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    }

    @Override
    public void unbind() {
        WebViewLookActivity target = this.target;
        // Clearing target before the fields makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bridgeWebView = null;
        target.prog = null;
        target.img_share = null;
    }
}
