/*
 * Shows a grid of brands and returns the one the user picks. The intent's type extra chooses which
 * brand list to load, lunbo fetches it into list, and MyAdapter1 draws the cells from list.
 * Tapping a cell sends the chosen bean back under the key "data" with a result code equal to type,
 * then closes the screen. type must be set before lunbo runs and before any tap, since both read
 * it.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.PinpaiSelectBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PinpaiSelectActivtiy extends BaseActivity {
    @BindView(R.id.grid)
    GridView grid;

    /**
     * Replaced as a whole by each successful response. MyAdapter1 reads this field on every call,
     * so the new list appears after notifyDataSetChanged.
     */
    List<PinpaiSelectBean.DataBean> list=new ArrayList<>();

    MyAdapter1 adapter1;

    /**
     * Overwritten from the intent in initData; it also decides the result code sent back.
     */
    String type="1";

    String url="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pinpaiselect;
    }


    @Override
    protected void initData() {
        setHeaderMidTitle("品牌选择");
        // The adapter is attached before any data arrives, so the grid stays empty until lunbo's
        // response comes in.
        adapter1 = new MyAdapter1();
        grid.setAdapter(adapter1);
         type=getIntent().getStringExtra("type");
        if (type.equals("1")){//车头品牌

            url="https://api.logistics.example/App-vehicles/getAllHeadBrand";
        }

        if (type.equals("2")){

            url="https://api.logistics.example/App-vehicles/getAllFlatbedBrand";//板车品牌
        }

        lunbo();
    }

    @Override
    protected void setData() {

    }
    /**
     * Loads the brands from url behind a progress dialog; on a non-zero status the grid keeps its
     * earlier contents.
     */
    private void lunbo() {
        showProgressDialog("正在加载");
        OkHttpUtils
                .get()
                .url(url)
                .id(2)
                .build()
                .execute(new GenericsCallback<PinpaiSelectBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(PinpaiSelectBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                            adapter1.notifyDataSetChanged();
                        }
                    }
                });
    }

    public class MyAdapter1 extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates only when no recycled cell is passed in. Text, background and listener
                // are set on every call, so a reused cell shows the current brand.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text1, null);
            }
            TextView view1 = convertView.findViewById(R.id.tv_content);
            view1.setText(list.get(position).getBrandName());
            view1.setBackgroundResource(R.drawable.graysolde_5);
            view1.setGravity(Gravity.CENTER);
            // Each cell captures its own position, so a tap returns whatever is at that position
            // in list when the tap happens.
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("data", list.get(position));
                    if (type.equals("1")){
                        // Result code 1 or 2 lets the calling screen tell a head-brand pick from a
                        // flatbed-brand pick.
                        setResult(1, intent);
                    }
                    if (type.equals("2")){
                        setResult(2, intent);
                    }
                    finish();
                }
            });
            return convertView;
        }
    }

}
