// Stand-in for XTabLayout's com.androidkun.xtablayout.XTabLayout: only the members this app
// calls. A working tab strip: one tab per page title of the ViewPager's adapter, a tap turns the
// pager, turning the pager moves the selection, and the selected tab is underlined.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /** The row of tabs (MyOilOrderFragment.setIndicator reaches it by this name). */
    private final LinearLayout mTabStrip;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    private int selected;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private int mode = MODE_FIXED;

    /**
     * This stub passes attrs only to HorizontalScrollView and never reads XTabLayout's own XML
     * attributes, such as tab text or indicator colours, so tabs start gray and black with a black
     * underline until the setters are called; the library's view takes these from the layout.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        indicatorPaint.setColor(selectedColor);
        mTabStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                View tab = getChildAt(selected);
                if (tab != null) {
                    float height = 2 * getResources().getDisplayMetrics().density;
                    canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
                }
            }
        };
        mTabStrip.setWillNotDraw(false);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        setTabsFromPagerAdapter(viewPager.getAdapter());
    }

    /** Builds one tab per page title of the adapter. */
    public void setTabsFromPagerAdapter(PagerAdapter adapter) {
        mTabStrip.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                    select(position);
                }
            });
            mTabStrip.addView(tab);
        }
        applyMode();
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        select(selected);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        mTabStrip.invalidate();
    }

    /** The tabs fill the width in either gravity here. */
    public void setTabGravity(int gravity) {
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        applyMode();
    }

    private void applyMode() {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            LinearLayout.LayoutParams params = mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabStrip.getChildAt(i).setLayoutParams(params);
        }
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View tab = mTabStrip.getChildAt(i);
            tab.setSelected(i == position);
            ((TextView) tab).setTextColor(i == position ? selectedColor : normalColor);
        }
        View tab = mTabStrip.getChildAt(position);
        if (tab != null && mode == MODE_SCROLLABLE) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        mTabStrip.invalidate();
    }
}
