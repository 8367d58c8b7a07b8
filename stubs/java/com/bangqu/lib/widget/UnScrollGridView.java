// Stand-in for the private com.bangqu.lib base library: only the members this app calls.
package com.bangqu.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A GridView that is as tall as all its rows, for use inside a scrolling parent. */
public class UnScrollGridView extends GridView {

    public UnScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
