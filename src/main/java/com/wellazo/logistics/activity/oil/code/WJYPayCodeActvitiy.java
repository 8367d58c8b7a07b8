/*
 * Shows a refuel payment code for the WJY station chosen on OilDetailsActivity. setData fetches
 * the station's payment settings. If no amount is needed, the refuel request goes out at once;
 * otherwise a dialog asks for a fuel type from a grid backed by OilDetailsActivity.gasPrices, plus
 * an amount. The refuel response gives an image URL, loaded into iv_code, and an audio URL, played
 * through the shared MediaPlayer; it also starts a clock in tv_time. The dialog listeners and
 * MyAdapter share the position and fuel_no fields, and onStop cancels the timer and releases the
 * player.
 */
package com.wellazo.logistics.activity.oil.code;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.activity.oil.OilDetailsActivity;
import com.wellazo.logistics.model.WJYtypeBean;
import com.wellazo.logistics.widget.WJYInputPriceDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WJYPayCodeActvitiy extends BaseActivity {
    @BindView(R.id.iv_code)
    ImageView iv_code;
    /**
     * Created together with the activity; onStop releases it and sets it to null, and nothing here
     * creates a new one.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    MyAdapter adapter;
    /**
     * -1 means no grid item is selected, so no item is highlighted; otherwise it is the index into
     * gasPrices.
     */
    int position = -1;
    /**
     * Stays empty until a grid item is tapped; the confirm button refuses to proceed while it is
     * empty.
     */
    String fuel_no = "";
    SimpleDateFormat formatter;
    Timer timer;
    Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_code;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("付款码");
        adapter = new MyAdapter();

    }

    @Override
    protected void setData() {
        getWJYData();
    }

    /**
     * The station id is joined into the path, and no Authorization header is sent on this request.
     * The body is parsed into WJYtypeBean, and only status 1 leads anywhere; any other status just
     * hides the progress dialog.
     */
    private void getWJYData() {
        showProgressDialog("正在加载");
        OkHttpUtils.get().url("https://gas-api.example/wjy/station/" + OilDetailsActivity.wjyStationId + "/payment").id(2).build()
                .execute(new GenericsCallback<WJYtypeBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(WJYtypeBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 1) {
                            WJYtypeBean.ContentBean content = response.getContent();
                            Integer is_input_money = content.getIs_input_money();
                            // is_input_money is an Integer unboxed for the comparison; values
                            // other than 0 and 1 start neither branch.
                            if (is_input_money == 0) {
                                getWJYpingzheng("","");//不用输入金额
                            }
                            if (is_input_money == 1) {//输入金额
                                final WJYInputPriceDialog dialog = new WJYInputPriceDialog(WJYPayCodeActvitiy.this);
                                dialog.show();
                                // The back key cannot close the dialog, so only the two buttons
                                // leave it.
                                dialog.setCancelable(false);
                                final EditText et_price = (EditText) dialog.findViewById(R.id.et_price);
                                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // Cancelling the amount dialog closes the whole screen,
                                        // since no code can be shown without it.
                                        finish();
                                    }
                                });
                                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Fuel type is checked before price; on either failure the
                                        // dialog stays open so the user can fix it.
                                        if(TextUtils.isEmpty(fuel_no)){
                                            showToast("请选择油品");
                                            return;
                                        }
                                        if (TextUtils.isEmpty(et_price.getText().toString())) {
                                            showToast("请输入价格");
                                            return;
                                        }
                                        dialog.dismiss();
                                        // The price is sent exactly as typed, with no numeric
                                        // parsing.
                                        getWJYpingzheng(fuel_no,et_price.getText().toString());
                                    }
                                });
                                MyGridView gridview = (MyGridView) dialog.findViewById(R.id.gridview);
                                gridview.setAdapter(adapter);
                                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        // The listener's position parameter hides the field, so
                                        // the field is named through the outer instance. For
                                        // example, tapping the third item stores 2, and the redraw
                                        // highlights that item.
                                        WJYPayCodeActvitiy.this.position = position;
                                        fuel_no = OilDetailsActivity.gasPrices.get(position).getWjyFuelNo();
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Sends stationId, the coordinates saved under "jing" and "wei" (empty if missing), the fuel
     * number and the amount as query parameters. In the no-amount case fuel_no and money are empty
     * strings.
     */
    private void getWJYpingzheng(String oil_no,String moneyNum) {
        OkHttpUtils.get().url("https://gas-api.example/wjy/refuel").
                addHeader("Authorization", (String) SPUtils.get(mContext, "OilToken", "")).
                addParams("stationId", OilDetailsActivity.wjyStationId).
                addParams("lng", (String) SPUtils.get(mContext, "jing", "")).
                addParams("lat", (String) SPUtils.get(mContext, "wei", "")).
                addParams("fuel_no",oil_no).
                addParams("money",moneyNum).
                id(2).build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hintProgressDialog();
                        // Each call creates a new timer, so the clock starts for every response,
                        // whether or not code is 1.
                        timeTask();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 1) {
                                // Reading "content" as a string and parsing it again accepts
                                // either a nested object or a JSON-encoded string.
                                JSONObject content = new JSONObject(jsonObject.getString("content"));
                                String audio_url = content.getString("audio_url");//音频地址
                                String refuel_img_url = content.getString("refuel_img_url");//二维码地址

                                if (refuel_img_url != null) {
                                    try {
                                        imageManager.loadUrlImage(refuel_img_url, iv_code);
                                    } catch (NullPointerException e) {

                                    }
                                }

                                // Audio starts only after the image load has been requested, and
                                // only when code is 1 and both keys were present.
                                playMusic(audio_url);
                            }
                        } catch (JSONException e) {


                        }
                    }
                });
    }

    /**
     * The stream is prepared off the main thread and starts once it is ready. Any failure is
     * swallowed, including a null player after onStop.
     */
    private void playMusic(String audio_url) {
        try {
            // setDataSource is only valid on an idle player, so this works for the first URL set
            // on a given player.
            mediaPlayer.setDataSource(audio_url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();

        } catch (Exception e) {

        }
    }

    /**
     * Unlike the Shandong screen, a new Timer is made here on every call and stored in the field.
     */
    private void timeTask() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reassigned on each tick; the pattern puts date and time on one padded
                        // line.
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
        // The timer is null until the first refuel response arrives, so the check is needed.
        if (timer != null)
            timer.cancel();
        // Stop comes before release; the null reference then makes any later use land in
        // playMusic's catch.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A refuel response that arrives after onStop starts a timer that onStop never saw.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    /**
     * Reads OilDetailsActivity.gasPrices on each call, so the grid follows the static list, and
     * the item id is simply the index.
     */
    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return OilDetailsActivity.gasPrices.size();
        }

        @Override
        public Object getItem(int position) {
            return OilDetailsActivity.gasPrices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int pos, View mView, ViewGroup parent) {
            if (mView == null) {
                // Recycled rows are reused; both branches below restyle every row so a reused row
                // keeps no old highlight.
                mView = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);
            }
            TextView tv_name = (TextView) mView.findViewById(R.id.tv_name);
            tv_name.setText(OilDetailsActivity.gasPrices.get(pos).getOilName());
            // Compares the selected index field with the row index; only one row at a time can
            // match.
            if (position == pos) {
                tv_name.setBackgroundResource(R.drawable.bluesolde_5);
                tv_name.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_name.setBackgroundResource(R.drawable.graysolde_5);
                tv_name.setTextColor(getResources().getColor(R.color.gray));
            }

            return mView;
        }

    }
}
