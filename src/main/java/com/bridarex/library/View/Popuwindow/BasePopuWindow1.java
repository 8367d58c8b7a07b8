/*
 * Popup base with the same mechanics as BasePopuWindow, except that the height defaults to
 * WRAP_CONTENT and showAsDropDown also dims the host activity. Content is inflated once;
 * registered views get enter animations on showAtLocation and exit animations through
 * dismissDelay, and the dismiss listener restores the activity window alpha to 1.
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
 */

public class BasePopuWindow1 extends PopupWindow {

    /**
     * Keys are content views and values hold {enter anim, exit anim}; the map stays null until
     * setViewAnimation is first called, and until then showViewAnimation does nothing.
     */
    private Map<View, int[]> mAnimationViewMap; //动画的view

    private View contentView;

    /**
     * A value of 0.2 draws the rest of the activity at 20% opacity while the popup is shown; it
     * can be changed with setBackgroundAlpha before showing.
     */
    private float alpha = 0.2f;  //其他位置的透明度

    private Activity context;

    public BasePopuWindow1(Activity context, int contentViewId) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(contentViewId, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // WRAP_CONTENT makes the popup only as tall as its content, so showAsBottom places it as a
        // sheet on the bottom edge.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置弹出窗体可点击
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Popupwindow_bottom);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Restores the activity window to full opacity whenever the popup is dismissed.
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
        // The alpha is set twice, once inside showAtLocation and again here, with the same value.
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
        if (mAnimationViewMap == null) {
            mAnimationViewMap = new HashMap<>();
        }
        // A later call for the same id overwrites that view's animations.
        mAnimationViewMap.put(contentView.findViewById(viewId), new int[]{animId, outAnumId});
    }

    private void showViewAnimation(boolean isPopupWindowOpen) {
        if (mAnimationViewMap == null) {
            return;
        }
        for (View view : mAnimationViewMap.keySet()) {
            int[] anims = mAnimationViewMap.get(view);
            // Chooses the enter animation at index 0 on open and the exit animation at index 1 on
            // close.
            view.setAnimation(AnimationUtils.loadAnimation(context, isPopupWindowOpen ? anims[0] : anims[1]));
            LogUtils.i("动画: " + (isPopupWindowOpen ? anims[0] : anims[1]));
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showViewAnimation(true); //播放动画

        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(alpha);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height is adjusted only when it was set to MATCH_PARENT, which is not the default
        // here; for example, an anchor bottom at 300 on a 2000 px screen gives 1700 px.
        if (Build.VERSION.SDK_INT >= 23 && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // Dropdown display also dims the activity, but no view animations are started on this
        // path.
        backgroundAlpha(alpha);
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
            // Each listed id must resolve to a view in the content layout, or the call on it
            // fails.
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
        // Read when showing, so calling it while the popup is visible takes effect on the next
        // show.
        this.alpha = backgroundAlpha;
    }

    private void backgroundAlpha(float bgAlpha) {
        // Reads, edits and writes back the activity's window attributes; setAttributes is what
        // applies the change.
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
        showViewAnimation(false); //播放动画

        // The posted Runnable calls dismiss after delayMillis, which gives the exit animations
        // time to run; the dismiss listener then resets the alpha.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BasePopuWindow1.this.dismiss();
            }
        }, delayMillis);

    }
}
