// Stand-in for CBRatingBar's com.cb.ratingbar.CBRatingBar: only the members this app calls.
// A working row of five stars; tapping a star fills it and those before it.
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CBRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private float starProgress;

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int stars = i + 1;
            TextView star = new TextView(context);
            star.setTextSize(28);
            star.setGravity(Gravity.CENTER);
            star.setPadding(6, 0, 6, 0);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    starProgress = stars * 100f / STAR_COUNT;
                    showStars();
                }
            });
            addView(star);
        }
        showStars();
    }

    /** The filled share of the stars, 0 to 100 (each star is 20). */
    public float getStarProgress() {
        return starProgress;
    }

    private void showStars() {
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = (TextView) getChildAt(i);
            boolean on = (i + 1) * 100f / STAR_COUNT <= starProgress;
            star.setText(on ? "★" : "☆");
            star.setTextColor(on ? Color.parseColor("#FFA000") : Color.parseColor("#9E9E9E"));
        }
    }
}
