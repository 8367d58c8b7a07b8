/*
 * Shows a list of insurance programmes loaded by one GET request, and opens other screens from
 * taps on the header rows or on list items. The base-class hooks supply the layout, read buyType
 * from the intent and build the list. bindList attaches the adapter to the list before getData
 * starts, so the response callback always has an adapter to fill. The loaded items and the last
 * tapped position are kept in public static fields, so they outlive this activity and are shared
 * by every instance.
 */
package com.wellazo.logistics.activity.baoxian;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaoxianListBean;
import com.wellazo.logistics.model.BaoxianRateBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HuoyunXianActivity extends BaseActivity {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Taken from the launching intent, with 0 as the default, and passed unchanged to the detail
     * screen with each item tap.
     */
    int buyType = 0;
    /**
     * Static, so it is replaced only by a successful load and keeps its contents after the
     * activity closes.
     */
    public static List<BaoxianListBean.DataBean> list = new ArrayList<>();
    /**
     * Holds the position of the last tapped item; it stays -1 until an item is tapped.
     */
    public static int mIndex = -1;

    private RCommonAdapter<BaoxianListBean.DataBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insured_list;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("货运险");
        // A missing extra falls back to 0, the same value as the field's initial value.
        buyType=getIntent().getIntExtra("buyType",0);
        setViewVisiable(R.id.tv_right,View.VISIBLE);
        setText(R.id.tv_right,"投保记录");
    }

    @Override
    @OnClick({R.id.ll_quickInsured, R.id.ll_insuredList, R.id.ll_lipei,R.id.ll_baoxian})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_quickInsured:
                // The quick-insure and insured-list rows both open BaoxianOrderActivity and differ
                // only in the type extra: "1" here and "2" below.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                startActivity(BaoxianOrderActivity.class, bundle);
                break;
            case R.id.ll_insuredList:
                // Switch cases share one scope, so the bundle variable declared in the case above
                // is reassigned here, not redeclared.
                bundle = new Bundle();
                bundle.putString("type", "2");
                startActivity(BaoxianOrderActivity.class, bundle);
                break;
            case R.id.ll_lipei:
                startActivity(LipeiActivity.class);
                break;
        }
    }

    @Override
    protected void setData() {
        bindList();
    }

    private void bindList() {
        // Each row shows the name, then mode, trait and describe joined by pipes, then the lower
        // price after a yuan sign. For example, "A", "B" and "C" give "A|B|C", and a lower price
        // of 50 shows as "￥50".
        adapter = new RCommonAdapter<BaoxianListBean.DataBean>(mContext, R.layout.item_baoxian_list) {
            @Override
            protected void convert(ViewHolder holder, BaoxianListBean.DataBean beans, int i) {
                holder.setText(R.id.tv_title, beans.getName());
                holder.setText(R.id.tv_content, beans.getMode() + "|" + beans.getTrait() + "|" + beans.getDescribe());
                holder.setText(R.id.tv_price, "￥"+beans.getPrice_Lower());
                holder.setText(R.id.tv_number,beans.getBuyNumber()+"人已购买");
                holder.setRoundImageUrl(R.id.iv_pic, beans.getPicture());
            }
        };

        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<BaoxianListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, BaoxianListBean.DataBean bean, int i) {
                // The position passed by the listener is stored in the static mIndex before the
                // next screen opens.
                mIndex = i;
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                // Only the basic and blanket rates are copied into a serializable BaoxianRateBean,
                // so they can travel in the bundle alongside the id.
                BaoxianRateBean rateBean=new BaoxianRateBean();
                rateBean.setBasic_rate(bean.getBasic_rate());
                rateBean.setBlanket_rate(bean.getBlanket_rate());
                bundle.putSerializable("rate", rateBean);
                bundle.putInt("buyType",buyType);
                startActivity(HuoyunXianOperateActivity.class, bundle);
            }

        });

        // The list is given the wrapping adapter, but data changes are still made on the inner
        // RCommonAdapter.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        // The empty view is registered before the request starts, so the list can show it while
        // nothing has loaded.
        listview.setEmptyView(emptyView);
        getData();
        // With refresh and load-more disabled, getData runs once each time bindList runs.
        listview.setRefreshEnabled(false);
        listview.setLoadMoreEnable(false);

    }

    private void getData() {
        // id(2) tags the request and comes back as the id argument in both callbacks, but neither
        // callback reads it.
        OkHttpUtils.get().url("https://api.logistics-app.example/App-order/getAllInsuranceProgrammes")
                .id(2)
                .build()
                .execute(new GenericsCallback<BaoxianListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure, the list keeps whatever the adapter already holds, and
                        // setDone ends the list's loading state.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BaoxianListBean listBean, int id) {
                        hintProgressDialog();
                        // Only status 0 counts as success. Any other status leaves the static list
                        // and the adapter untouched, but the list is still refreshed and finished.
                        if (listBean.getStatus() == 0) {
                            list = listBean.getValue();
                            // The adapter receives the same list object that is now held in the
                            // static field.
                            adapter.add(list);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }

}
