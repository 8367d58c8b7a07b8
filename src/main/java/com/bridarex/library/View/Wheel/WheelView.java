/*
 * Custom View that draws text rows from an AbstractWheelTextAdapter around a fixed middle band and
 * turns touches into a new current item. Drawing reads currentItem and scrollOffset. A drag only
 * changes scrollOffset, and on release onTouchEvent converts the offset or the tap position into
 * an index, clamps it and passes it to setCurrentItem, the one place listeners are told. Row
 * height, text size and line width are fixed in dp at construction.
 */
package com.bridarex.library.View.Wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bridarex.library.View.Wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The current item sits in the middle row between two lines,
 * with up to (visibleItems - 1) / 2 items above and below it. Dragging scrolls the items and
 * settles on the nearest one; tapping a row above or below makes it current. Every change of the
 * current item, also by setCurrentItem, is reported to the changing listeners.
 */
public class WheelView extends View {

    private AbstractWheelTextAdapter adapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * 40 dp in pixels, e.g. 120 at density 3; rows, the measured height and all touch arithmetic
     * use it.
     */
    private final int itemHeight;

    private float downY;
    /**
     * Pixel shift applied to every row while dragging, positive moving rows down; it is 0 at rest
     * and is reset on adapter change and on release.
     */
    private float scrollOffset;
    private boolean dragging;

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return adapter;
    }

    /** Sets the items; the current item is kept when it still exists, else it becomes 0. */
    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        adapter = viewAdapter;
        // Resetting to 0 here does not call the listeners, unlike setCurrentItem.
        if (adapter == null || currentItem >= adapter.getItemsCount()) {
            currentItem = 0;
        }
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes index current and tells the listeners; an index outside the items is ignored. */
    public void setCurrentItem(int index) {
        // Rejects a missing adapter, an out-of-range index and the unchanged index, so listeners
        // only hear real changes.
        if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Iterates a copy so a listener may add listeners while being called without breaking the
        // loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 visible rows at density 2 ask for 5 × 80 = 400 px plus padding; resolveSize
        // lets an exact or smaller parent limit win.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        // One row beyond each side so rows sliding into view during a drag are drawn; 5 visible
        // items give half 3, indices current-3 to current+3.
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // drawText takes a baseline, so this offset centres the glyphs vertically on each row's y.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + (i - currentItem) * itemHeight + scrollOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // Rows within half a row of the centre line get the dark colour, so the highlight
            // follows a drag.
            textPaint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Text wider than the view minus its horizontal padding is cut with an ellipsis at the
            // end.
            CharSequence text = TextUtils.ellipsize(adapter.getText(i), new android.text.TextPaint(textPaint),
                    getWidth() - getPaddingLeft() - getPaddingRight(), TextUtils.TruncateAt.END);
            canvas.drawText(text.toString(), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null || adapter.getItemsCount() == 0) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // Movement up to a quarter row (30 px at density 3) still counts as a tap.
                if (Math.abs(dy) > itemHeight / 4f) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffset = dy;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (dragging) {
                    // Dragging down shows earlier items, so the offset is subtracted: with 120 px
                    // rows, dy = 250 rounds to 2 and moves the current item back by 2.
                    target = currentItem - Math.round(scrollOffset / itemHeight);
                } else {
                    // A tap picks the row under the finger: at height 600 with 120 px rows, y =
                    // 430 gives round(130 / 120) = 1, the item below.
                    target = currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                scrollOffset = 0;
                dragging = false;
                // Clamped here because setCurrentItem ignores an out-of-range index instead of
                // snapping to the nearest end.
                target = Math.max(0, Math.min(adapter.getItemsCount() - 1, target));
                setCurrentItem(target);
                // Redraws even when the item is unchanged so the released offset snaps back to
                // rest.
                invalidate();
                break;
        }
        // Every event is consumed, also while disabled or empty, so none passes to views beneath.
        return true;
    }
}
