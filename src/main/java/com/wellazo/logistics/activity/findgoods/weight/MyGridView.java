/*
 * A GridView that measures all its rows instead of only a visible window, so it can sit inside a
 * scrolling parent.
 */
package com.wellazo.logistics.activity.findgoods.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 让高度展开以显示全部内容
        int expandSpec = MeasureSpec.makeMeasureSpec(
        Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        // The height is an AT_MOST spec sized Integer.MAX_VALUE >> 2, because MeasureSpec keeps
        // the mode in the top two bits and the size must fit in the rest.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
