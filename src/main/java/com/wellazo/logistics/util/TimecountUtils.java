/*
 * A CountDownTimer that shows the seconds left on a TextView and restores its label and
 * clickability when it finishes.
 */
package com.wellazo.logistics.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：创建即开始，计时期间按钮不可点击
 */
public class TimecountUtils extends CountDownTimer {
    private final TextView textView;

    public TimecountUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        textView.setClickable(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division: 59,400 ms left shows 59, so the first tick of a 60-second count can
        // already read 59.
        textView.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }
}
