package com.bridarex.library.View.timeView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel the timeView listener names; it is the library's WheelView.
 */
public class WheelView extends com.bridarex.library.View.Wheel.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
