/*
 * Base popup that inflates a layout as its content, fills the screen over a transparent background
 * and dims the host activity while it is shown. Showing at a location first starts any registered
 * per-view enter animations, then shows the window and lowers the activity window's alpha; the
 * dismiss listener restores the alpha to 1. Views registered with setViewAnimation share one map
 * that drives both enter and exit animations, and dismissDelay plays the exit ones before closing
 * after the given delay.
 */
package com.bridarex.library.View.Popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.bridarex.library.R;
import com.bridarex.library.Utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 窗口基类
 *
 */

public class BasePopuWindow extends PopupWindow {

    /**
     * Maps a content view to {enter anim id, exit anim id}; the map is created on first
     * registration, and null means there are no view animations.
     */
    private Map<View, int[]> animationViewMap;

    private View contentView;

    /**
     * Window alpha applied to the host activity while the popup shows; 0.2 draws the activity at a
     * fifth of its opacity.
     */
    private float alpha = 0.2f;

    private Activity context;

    public BasePopuWindow(Activity context, int contentViewId) {
        super(context);
        this.context = context;
        //LayoutInflater是用来找layout下xml布局文件，并且实例化。
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout root's own layout params are not applied; the
        // size comes from setWidth and setHeight below.
        contentView = inflater.inflate(contentViewId, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置弹出窗体可点击
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Popupwindow_bottom);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Any dismissal, including a back press or an outside tap, restores the activity to full
        // opacity.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 显示在布局底部
     *
     * @param view
     */
    public void showAsBottom(View view) {
        // showAtLocation already sets the alpha, so this second call repeats the same value.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(alpha);
    }

    /**
     * 设置指定的布局动画
     *
     * @param viewId
     * @param animId
     */
    public void setViewAnimation(int viewId, int animId, int outAnumId) {
        if (animationViewMap == null) {
            animationViewMap = new HashMap<>();
        }
        // The view is the map key, so registering the same id again replaces its animation pair.
        animationViewMap.put(contentView.findViewById(viewId), new int[]{animId, outAnumId});
    }

    private void showViewAnimation(boolean isPopupWindowOpen) {
        if (animationViewMap == null) {
            return;
        }
        for (View view : animationViewMap.keySet()) {
            int[] anims = animationViewMap.get(view);
            // Index 0 is used when opening and index 1 when closing.
            view.setAnimation(AnimationUtils.loadAnimation(context, isPopupWindowOpen ? anims[0] : anims[1]));
            LogUtils.i("动画: " + (isPopupWindowOpen ? anims[0] : anims[1]));
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showViewAnimation(true);

        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(alpha);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 23 and up a MATCH_PARENT height is replaced by the space from the anchor's bottom
        // to the screen's bottom; for example, a 1920 px screen with the anchor bottom at 400
        // gives 1520. The new height stays set for later shows, and this path neither dims nor
        // animates.
        if (Build.VERSION.SDK_INT >= 23 && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    /**
     * 设置点击监听
     */
    public void setOnViewClickListener(View.OnClickListener listener, int... ids) {
        for (int i = 0; i < ids.length; i++) {
            // Each id must resolve to a view in the content layout; one listener serves all of
            // them, so it has to tell the views apart by id.
            contentView.findViewById(ids[i]).setOnClickListener(listener);
        }
    }

    /**
     * 获取当前弹出窗口指定id 的控件
     *
     * @param viewId
     * @return
     */
    public View getView(int viewId) {
        if (contentView != null) {
            return contentView.findViewById(viewId);
        }
        return null;
    }

    /**
     * 设置弹出时，其余窗口背景的透明度
     */
    public void setBackgroundAlpha(float backgroundAlpha) {
        // Read only when showing, so a change takes effect on the next show.
        this.alpha = backgroundAlpha;
    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha, not a separate dim layer.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * 延时关闭
     *
     * @param delayMillis
     */
    public void dismissDelay(long delayMillis) {
        // Exit animations start now, while the dismiss is posted on a Handler bound to the calling
        // thread's Looper, so this must be called from a thread that has one, normally the main
        // thread.
        showViewAnimation(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BasePopuWindow.this.dismiss();
            }
        }, delayMillis);

    }
}
