package com.bridarex.library.View.Wheel;

/**
 * Called when the current item of a WheelView changes (set from code, dragged or tapped).
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
