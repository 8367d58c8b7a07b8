/*
 * A splash screen. It shows its layout and, 1.5 seconds later, decides where to go from stored
 * state. A non-empty token in SPUtils leads to BottomMeanActivity. Otherwise it opens
 * LoginActivity; on the very first launch it also writes the firststart flag as false to the
 * "userInfo" preferences. The saved password is read into a field in the last branch.
 */
package com.wellazo.logistics.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends BaseActivity {

    private SharedPreferences preference;
    private SharedPreferences.Editor editor;

    private static final String TAG = "StartActivity";
public    static Handler	handler ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The preferences are opened here because the timer task reads them later.
        preference = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        Log.e(TAG, "intent:" + getIntent());


        // The task calls timer.cancel itself because it is meant to run once. It runs on the
        // Timer's background thread, not the main thread.
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // The splash finishes before the next screen starts, so going back from that
                // screen does not return here.
                StartActivity.this.finish();
                String token = (String) SPUtils
                        .get(mContext, "djwyToken", "");
                // A missing token reads as "", so it is treated the same as no login.
                if(!token.equals("")){

                    Intent intent = new Intent(StartActivity.this, BottomMeanActivity.class);
                    startActivity(intent);
                    finish();
                }else if (preference.getBoolean("firststart", true)) {
                    editor = preference.edit();
                    editor.putBoolean("firststart", false);
                    editor.commit();
                    Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                    startActivity(intent);
                    password = preference.getString("password", "");
                    if (!password.equals("")) {

                    }
                }
                // The custom enter animation and fade-out apply to whichever screen was just
                // started.
                overridePendingTransition(R.anim.anmi_in, android.R.anim.fade_out);
            }
        };
        // 1500 ms delay before the task runs.
        timer.schedule(timerTask, 1500);

    }

    String password;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



}
