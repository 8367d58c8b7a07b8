/*
 * Shows a payment code for the provider chosen on OilDetailsActivity. setData picks one of two
 * endpoints, and each response's "content" string is drawn twice into the two image views: once as
 * a 2D code and once as a 1D barcode. Each response also starts a once-a-second clock in tv_time.
 * The single timer field links the lifecycle methods: initData creates it, timeTask schedules on
 * it, onStop cancels and replaces it, and onDestroy cancels it. timeTask therefore depends on
 * initData having run first.
 */
package com.wellazo.logistics.activity.oil.code;

import android.widget.ImageView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.Utils.ScreenUtils;
import com.google.zxing.WriterException;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.oil.OilDetailsActivity;
import com.wellazo.logistics.util.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShandongHighSpeedActivity extends BaseActivity {
    /**
     * Shared by timeTask and the lifecycle callbacks; every scheduled clock task lives on this one
     * timer.
     */
    Timer timer;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.iv_onecode)
    ImageView iv_onecode;
    /**
     * Reassigned on every clock tick rather than kept between ticks.
     */
    SimpleDateFormat formatter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shandong_highspeed;
    }

    @Override
    protected void initData() {

        setHeaderMidTitle("付款码");
        // The timer is created here and replaced with a fresh one in onStop, because a cancelled
        // java.util.Timer throws IllegalStateException on schedule.
        timer = new Timer();

    }

    @Override
    protected void setData() {
        // Only the exact value "etcsd" selects the first endpoint; any other provider uses
        // getData2. getSelectProvider must not return null, or equals throws before any request is
        // made.
        if (OilDetailsActivity.content.getSelectProvider().equals("etcsd")) {
            getData();

        } else {
            getData2();
        }

    }

    /**
     * Sends a GET request carrying the token saved under "OilToken" (an empty string if none is
     * saved) and expects a JSON body with a "content" string.
     */
    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils.get().url("https://gas-api.example/etcsd/qrcode").addHeader("Authorization", (String) SPUtils.get(mContext, "OilToken", "")).id(2).build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hintProgressDialog();
                        // Started before parsing, so the clock runs even when the body cannot be
                        // turned into a code; every successful response adds one more task to the
                        // timer.
                        timeTask();
                        try {
                            JSONObject json = new JSONObject(response);
                            String content_url = json.getString("content");
                            iv_code.setImageBitmap(BitmapUtils.Create2DCode(content_url));
                            // The 1D barcode is as wide as the screen in pixels and encodes the
                            // same string as the 2D code.
                            iv_onecode.setImageBitmap(BitmapUtils.CreateOneDCode(content_url, ScreenUtils.getScreenWidth(mContext)));
                        } catch (JSONException e) {
                            showToast("加载失败，请重试");
                        } catch (WriterException e) {
                            showToast("加载失败，请重试");
                        }

                    }
                });
    }

    /**
     * Same flow as getData, with a different endpoint; both use request id 2 and the same error
     * handling.
     */
    private void getData2() {
        showProgressDialog("正在加载");
        OkHttpUtils.get().url("https://gas-api.example/zyw/qrcode").addHeader("Authorization", (String) SPUtils.get(mContext, "OilToken", "")).id(2).build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hintProgressDialog();
                        timeTask();
                        try {
                            JSONObject json = new JSONObject(response);
                            String content_url = json.getString("content");
                            iv_code.setImageBitmap(BitmapUtils.Create2DCode(content_url));
                            iv_onecode.setImageBitmap(BitmapUtils.CreateOneDCode(content_url, ScreenUtils.getScreenWidth(mContext)));
                        } catch (JSONException e) {
                            showToast("加载失败，请重试");
                        } catch (WriterException e) {
                            showToast("加载失败，请重试");
                        }

                    }
                });
    }

    /**
     * A delay of 0 and a period of 1000 ms give one tick right away and then one per second.
     * TimerTask runs on the timer's thread, so the text update is posted to the UI thread, the
     * only thread allowed to touch views.
     */
    private void timeTask() {
        timer.schedule(new TimerTask() {

            @Override

            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Date and time are joined by padding spaces in one pattern; the text is
                        // replaced on each tick.
                        formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ");
                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                        String str = formatter.format(curDate);
                        setText(R.id.tv_time, str);


                    }
                });

            }

        }, 0, 1000);
    }

    @Override
    protected void onStop() {
        // Stops the clock while the screen is not visible; the new timer is idle until timeTask
        // schedules on it again.
        timer.cancel();
        timer = new Timer();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The timer here may be the idle one made in onStop; cancelling it just ends its thread.
        timer.cancel();
        super.onDestroy();
    }
}
