package com.bridarex.library.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The ListView of the address popups.
 */
public class MyListView1 extends ListView {

    public MyListView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
