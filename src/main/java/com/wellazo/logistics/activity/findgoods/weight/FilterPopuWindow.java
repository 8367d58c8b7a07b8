/*
 * Holds a full-screen popup whose root ViewGroup contains filter panels. showIndexView shows one
 * panel, hides the others, rotates the matching arrow view and drops the popup below the anchor.
 * setShowAsDropDownView must be called before showIndexView, or it throws. The title views in
 * textViews and the arrows in rawViews are indexed in the order they were added, and panel i uses
 * rawViews.get(i). So when any arrow is registered, every shown panel index needs an arrow entry.
 * Dismissing clears the last arrow animation, which turns the arrow back.
 */
package com.wellazo.logistics.activity.findgoods.weight;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.Popuwindow.BasePopuWindow1;
import com.wellazo.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class FilterPopuWindow {

    private Activity mActivity;
    private BasePopuWindow1 popuWindow;
    private ViewGroup contentView;
    private List<TextView> textViews;

    private List<View> rawViews;

    private OnSelectListener listener;

    private View asDropDownView;

    /**
     * The arrow rotated most recently. It is remembered so that onDismiss can clear its animation.
     */
    private View lastAnimationView;

    public FilterPopuWindow(Activity mActivity) {
        this.mActivity = mActivity;
        LogUtils.i("新建 windiow");
        popuWindow = new BasePopuWindow1(mActivity, R.layout.popuwindow_filter_rootview);
        contentView = (ViewGroup) popuWindow.getContentView();
        popuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popuWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popuWindow.setBackgroundAlpha(1.0f);
        popuWindow.setAnimationStyle(R.style.Dialog_def_anim);
        // Only clicks that reach the root itself, not clicks handled by a panel, close the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 点击空白处，回到原来样子
                disMiss();
            }
        });
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(lastAnimationView != null)
                    lastAnimationView.clearAnimation();
            }
        });
    }


    /**
     * 不作点击监听，只进行 展示和隐藏操作
     */
    public void addFilterView(View view) {
        if (contentView != null) {
            contentView.addView(view);
        }
    }


    /**
     * 构建点击监听的window
     * @param view 需要添加到rootView 点击事件所代表的 view
     * @param textView 需要修改title 的textview
     */
    public void addFilterView(View view, TextView textView) {
        // Created lazily, so setSelectText does nothing until at least one title view has been
        // registered.
        if (textViews == null)
            textViews = new ArrayList<>();
        textViews.add(textView);
        if (contentView != null) {
            contentView.addView(view);
        }
    }


    /**
     * 构建带动画的 监听
     * @param view 点击展示的视图
     * @param textView 修改标题的textview
     * @param rawView 要改变的视图属性
     */
    public void addFilterView(final View view, final TextView textView, final View rawView) {
        if (textViews == null)
            textViews = new ArrayList<>();
        if(rawViews == null)
            rawViews = new ArrayList<>();
        textViews.add(textView);
        rawViews.add(rawView);
        if (contentView != null) {
            contentView.addView(view);
        }
    }


    /**
     * A null list throws here when the content view exists.
     */
    public void addFilterView(List<View> views) {
        if (contentView != null) {
            for (int i = 0; i < views.size(); i++) {
                contentView.addView(views.get(i));
            }
        }
    }

    /**
     * 设置下拉菜单
     */
    public void setShowAsDropDownView(View asDropDownView) {
        this.asDropDownView = asDropDownView;
    }


    /**
     * 展示指定的view
     */
    public void showIndexView(int index) {
        // The popup is not shown at all when no panel was added.
        int childCount = contentView.getChildCount();
        if(childCount == 0)
            return;
        for (int i = 0; i < childCount; i++) {
            if (index == i) {
                contentView.getChildAt(i).setVisibility(View.VISIBLE);
                // 做动画操作
                doAnimation(i);

            } else {
                contentView.getChildAt(i).setVisibility(View.GONE);
            }
        }
        if (asDropDownView != null) {
            popuWindow.showAsDropDown(asDropDownView);
        }else{
            throw new RuntimeException("asDropDownView has no set");
        }

    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public BasePopuWindow1 getPopWindow() {
        return popuWindow;
    }


    //region     做动画
    private void doAnimation(int position) {
        // 做动画操作
        if(rawViews != null){
            // Uses the child index as the arrow index, so it throws IndexOutOfBoundsException if
            // fewer arrows than panels were registered.
            setAnimation(rawViews.get(position));
        }
    }

    /**
     * 设置信息
     */
    public void setSelectText(int position, String string) {
        if(textViews == null) {
            return;
        }
        // position counts title views in registration order, not child indexes of the content
        // view.
        TextView textView = textViews.get(position);
        textView.setText(string);
    }


    /**
     * 给箭头设置旋转动画
     */
    private void setAnimation(View view) {
        // Turns the view half a turn counter-clockwise about its own centre over 200 ms.
        // setFillAfter keeps it turned until onDismiss clears the animation.
        RotateAnimation ra = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(200);
        ra.setFillAfter(true);
        view.clearAnimation();
        view.setAnimation(ra);
        lastAnimationView = view;
    }
    //endregion

    public void disMiss() {

        // Closes the popup 100 ms after the call, on the Looper of the thread that calls disMiss.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(popuWindow != null)
                    popuWindow.dismiss();
            }
        }, 100);

    }



    public interface OnSelectListener{

    }




}
