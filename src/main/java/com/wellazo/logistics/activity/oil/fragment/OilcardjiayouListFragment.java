/*
 * Shows the user's paged list of gas-station orders with pull-to-refresh and load-more, and opens
 * a detail screen when a row is tapped. initData builds the adapter and list view once, then puts
 * the list into its refreshing state. Both the refresh and load-more listeners call getData, which
 * sends a GET request with the list's current page values. The response callback either replaces
 * or extends the adapter's rows, then tells the list whether another page exists. The adapter
 * field is shared by the row binder, the click handler and the network callback, so it must be
 * created before any request runs.
 */
package com.wellazo.logistics.activity.oil.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.oil.OilHomeActivity;
import com.wellazo.logistics.model.OilCardOrderListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class OilcardjiayouListFragment extends BaseFragment {


    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Created once in bindList; getData's callback clears it and appends to it, so it must exist
     * before the first request.
     */
    private RCommonAdapter<OilCardOrderListBean.Content> adapter;

    /**
     * Holds only the page most recently returned by the server and is replaced on each successful
     * response; the adapter keeps the rows gathered so far.
     */
    List<OilCardOrderListBean.Content> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiaoyi_record;
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void initData() {
        // All list setup happens here, because setData is empty in this fragment.
        bindList();
    }

    private void bindList() {

        // Each row shows the station name, a total amount in red, the order time and a status
        // label taken from the order state.
        adapter = new RCommonAdapter<OilCardOrderListBean.Content>(mContext, R.layout.item_oil_order) {
            @Override
            protected void convert(ViewHolder holder, final OilCardOrderListBean.Content bean, int position) {

                holder.setText(R.id.tv_title, bean.getGasStation().getName());
                // The shown amount is price + gasPrice + balancePrice added as doubles. For
                // example 100.0 + 5.5 + 0.0 shows "-￥105.50".
                holder.setText(R.id.tv_price, "-￥" + String.format(Locale.US, "%.2f", bean.getPrice().doubleValue() + bean.getGasPrice().doubleValue() + bean.getBalancePrice().doubleValue()));
                holder.setTextColor(R.id.tv_price, Color.RED);
                holder.setText(R.id.tv_time, bean.getAddTime());
                // Only the five listed states set a status label; any other value leaves tv_status
                // untouched.
                switch (bean.getState()) {
                    //状态：-3退款中、-2已退款、-1已取消、0等待支付、1支付成功
                    case -3:
                        holder.setText(R.id.tv_status, "退款中");
                        break;
                    case -2:
                        holder.setText(R.id.tv_status, "已退款");
                        break;
                    case -1:
                        holder.setText(R.id.tv_status, "已取消");
                        break;
                    case 0:
                        holder.setText(R.id.tv_status, "等待支付");
                        break;
                    case 1:
                        holder.setText(R.id.tv_status, "支付成功");
                        break;
                }

                // The listener belongs to the adapter, so one handler serves every row. It
                // receives the clicked order as data and passes it to AddOilDetailActivity as a
                // Serializable under the key "data".
                adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<OilCardOrderListBean.Content>() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, OilCardOrderListBean.Content data, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        startActivity(AddOilDetailActivity.class, bundle);
                    }
                });
            }
        };

        // The row adapter is wrapped for LRecyclerView, but later clear, add and notify calls go
        // straight to the inner adapter.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(mLRecyclerViewAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more both call getData; inside it, isRefresh decides whether old rows
        // are dropped and the list's page index picks the page.
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        listview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });

        // Called only after the layout manager, adapter, empty view and both listeners are
        // attached, so the first load finds all of them in place.
        listview.setRefreshing(true);
    }

    /**
     * 所有账单
     */
    private void getData() {
        // Both callbacks hide this dialog, so it closes whether or not the request succeeds.
        showProgressDialog("正在加载");
        // The server's page is one less than the list's page index, so index 1 sends page=0 and
        // index 3 sends page=2. The Authorization header comes from the saved "OilToken", or an
        // empty string if nothing was saved. userId is read from OilHomeActivity's static field.
        OkHttpUtils.get()
                .url("https://gas-api.carrier.example/api/gas-orders")
                .addParams("page", "" + (listview.getPageIndex() - 1))
                .addParams("size", "" + listview.getPageSize())
                .addHeader("Authorization", (String) SPUtils.get(getActivity(), "OilToken", ""))
                .addParams("userId", OilHomeActivity.userId + "")
                .id(2).build().execute(new GenericsCallback<OilCardOrderListBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                // Existing rows are kept; setDone ends the refresh or load-more state that started
                // this request.
                listview.setDone();
            }

            @Override
            public void onResponse(OilCardOrderListBean response, int id) {
                hintProgressDialog();
                // A status of 1 means the page is usable; any other value goes to isNeedLogin on
                // the response and no rows change.
                if (response.getStatus() == 1) {
                    list = response.getContent();

                    // Rows are cleared only on a refresh, so a load-more appends after the current
                    // rows.
                    if (listview.isRefresh())
                        adapter.clear();
                    // A short page means the end was reached: with a page size of 10, 7 rows give
                    // false and 10 rows give true.
                    listview.hasNextPage(list.size() < listview.getPageSize() ? false : true);
                    adapter.add(list);

                } else {
                    response.isNeedLogin();
                }
                // Runs in both branches, so the view is redrawn even when the status check fails.
                adapter.notifyDataSetChanged();

                listview.setDone();
            }
        });
    }
}
