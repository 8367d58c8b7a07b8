/*
 * Shows the user's orders in a paged pull-to-refresh list and returns the order the user picks to
 * the calling screen. bindList builds a row adapter, wraps it for the refreshing list view, hooks
 * both pull-to-refresh and load-more to getData, then starts a refresh. getData posts the list
 * view's current page index and page size. Its callback clears the adapter only while refreshing,
 * so load-more appends pages. Tapping a row's select button returns that row's bean and closes the
 * screen.
 */
package com.wellazo.logistics.activity.bottommenu;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.MyApplication;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.MyOrderDataBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderSelectActivity extends BaseActivity {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Row adapter shared by bindList and the getData callback, which clears and fills it; it holds
     * every row shown so far.
     */
    private RCommonAdapter<MyOrderDataBean.DataBean> adapter;
    /**
     * Holds only the most recent page; each successful response replaces it while the adapter
     * keeps the accumulated rows.
     */
    List<MyOrderDataBean.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }

    @Override
    protected void initData() {
        bindList();
    }

    @Override
    protected void setData() {
        setHeaderMidTitle("运单选择");
    }

    private void bindList() {
        adapter = new RCommonAdapter<MyOrderDataBean.DataBean>(mContext, R.layout.item_yundan) {
            @Override
            protected void convert(ViewHolder holder, final MyOrderDataBean.DataBean bean, int position) {
                holder.setText(R.id.zhuang_adress_tv, bean.getLoadPlace());
                holder.setText(R.id.zhuang_time_tv, bean.getDeliveryData());
                holder.setText(R.id.xie_adress_tv, bean.getUnloadPlace());
                // Role 2 shows the vehicle owner's avatar and role 1 the consignor's; any other
                // role sets no image here.
                if (bean.getUserRole() == 2) {
                    holder.setCircleImageUrl(R.id.mine_header, bean.getVehicleOwnerHeadPortraitUrl());
                } else if (bean.getUserRole() == 1) {
                    holder.setCircleImageUrl(R.id.mine_header, bean.getConsignorHeadPortraitUrl());
                }
                holder.setText(R.id.name_tv, bean.getConsignorName());
                holder.setText(R.id.goods_type_tv, bean.getGoodsName());
                // The two checks are exclusive: a nonzero lower volume shows a volume range in 方,
                // otherwise a weight range in 吨, e.g. lower 5 and upper 8 gives "5~8方".
                if (bean.getGoodsVolume_lower() != 0) {
                    holder.setText(R.id.weight_tv, bean.getGoodsVolume_lower() + "~" + bean.getGoodsVolume_upper() + "方");
                }
                if (bean.getGoodsVolume_lower() == 0) {
                    holder.setText(R.id.weight_tv, bean.getGoodsWeight_lower() + "~" + bean.getGoodsWeight_upper() + "吨");
                }

                // Builds a size text from the nonzero dimensions only, e.g. length 6, width 2,
                // height 3 and diameter 0 give "长6/宽2/高3"; all zeros give an empty text.
                StringBuffer sb = new StringBuffer();
                if (bean.getGoodsLength() != 0) {
                    sb.append("长" + bean.getGoodsLength());
                }
                if (bean.getGoodsWide() != 0) {
                    sb.append("/宽" + bean.getGoodsWide());
                }
                if (bean.getGoodsHeight() != 0) {
                    sb.append("/高" + bean.getGoodsHeight());
                }
                if (bean.getGoodsDiameter() != 0) {
                    sb.append("/直径" + bean.getGoodsDiameter());
                }
                holder.setText(R.id.norm_tv, sb.toString());
                holder.setText(R.id.cjdb_tv, bean.getSecurityBond() + "");
                holder.setText(R.id.yzf_tv, bean.getEarnestMoney() + "");
                holder.setText(R.id.xie_time_tv, bean.getArrivalData() + "");
                holder.setVisible(R.id.tv_select, true);
                // The listener is set on every bind, so it captures the bean now shown in this
                // row, not the one a recycled row held before.
                holder.setOnClickListener(R.id.tv_select, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // The caller reads the chosen bean from the "data" extra, and result code
                        // 1 marks that a selection was made.
                        intent.putExtra("data", bean);
                        setResult(1, intent);
                        finish();
                    }
                });
            }
        };
        final LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(adapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager1);
        listview.setAdapter(lAdapter);
        listview.setEmptyView(emptyView);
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
        // No code but the two listeners calls getData, so the first page loads only through this
        // refresh start.
        listview.setRefreshing(true);
    }

    private void getData() {
        // Requests one page of orders filtered by appStatus "1,2", taking the page number and size
        // from the list view itself.
        showProgressDialog("正在加载");
        OkHttpUtils
                .post()
                .url("https://api.freight.example/App-order/getMyAppOrders")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("appStatus", "1,2")
                .id(2)
                .build()
                .execute(new GenericsCallback<MyOrderDataBean>() {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        // On failure the rows stay as they are; setDone ends the refresh or
                        // load-more state so the user can pull again.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(MyOrderDataBean response, int i) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                            // A refresh replaces the rows, while load-more keeps them and appends
                            // the new page.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // A full page means more may follow, e.g. with a page size of 10, 10
                            // rows keep load-more on and 7 rows turn it off.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        } else if (response.isNeedLogin()) {
                            MyApplication.getInstance().gotoLogin(mContext);
                        }
                        // Runs for every response, successful or not, so the list redraws and
                        // always leaves its loading state.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }

                });

    }
}
