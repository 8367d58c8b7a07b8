/*
 * Popup with a single wheel listing Selector items, inflated from pop_selector on top of
 * BasePopuWindow. The left button only closes; the right button passes the item at the wheel's
 * current position to OnCheckListener and then closes. setDefaultSelectValue moves the wheel to
 * the first item whose value matches.
 */
package com.bridarex.library.View.Popuwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridarex.library.R;
import com.bridarex.library.View.Wheel.OnWheelChangedListener;
import com.bridarex.library.View.Wheel.WheelView;
import com.bridarex.library.View.Wheel.adapter.selectoradapter.SelectorWheelAdapter;
import com.bridarex.library.View.Wheel.model.selector.Selector;

import java.util.List;

/**
 * 单滚轮选择
 */
public class BaseSelectorPopuwindow extends BasePopuWindow {
    OnCheckListener listener;
    private final WheelView wheel;
    private final TextView btn_left;
    private final TextView btn_right;
    /**
     * The same list backs the wheel adapter, so wheel positions map one to one onto list indices.
     */
    private List<Selector> list;

    public BaseSelectorPopuwindow(Activity activity, List<Selector> list) {
        super(activity, R.layout.pop_selector);
        this.list = list;
        View contentView = getContentView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        wheel = (WheelView) contentView.findViewById(R.id.wheel);
        btn_left = (TextView) contentView.findViewById(R.id.left);
        btn_right = (TextView) contentView.findViewById(R.id.right);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // When a listener is set and the list is null or empty, the right button
                    // returns early and the popup stays open.
                    if (list == null || (list != null && list.size() == 0)) {
                        return;
                    }
                    // The wheel position indexes the list directly; for example, position 2
                    // reports list.get(2).
                    Selector item = list.get(wheel.getCurrentItem());
                    listener.checItem(item);
                }

                dismiss();
            }
        });
        // The change listener does nothing; the selection is read only when confirming.
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        });
        wheel.setVisibleItems(7);
        wheel.setViewAdapter(new SelectorWheelAdapter(activity, list));

    }

    /**
     * 设置窗口宽度
     *
     * @param width
     */
    public void setWindowWidth(int width) {
        setWidth(width);
    }

    /**
     * 设置窗口的颜色
     *
     * @param color
     */
    public void setWindowColor(int color) {
        // Only the left button's text color changes.
        btn_left.setTextColor(color);
    }

    /**
     * 设置默认选择的数据
     *
     * @param value
     */
    public void setDefaultSelectValue(String value) {
        // Stops at the first match; with no match, or with a null or empty list, the wheel keeps
        // its position. value must be non-null, since equals is called on it.
        if( list!=null&&list.size()!=0){
            for (int i = 0; i < list.size(); i++) {
                if (value.equals(list.get(i).getValue())) {
                    wheel.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    public void setonCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen Selector; it is not called when the list is null or empty.
     */
    public interface OnCheckListener {
        void checItem(Selector model);

    }
}
