/*
 * Shows a paged list of supply rows from the server, each with its offer text and a button that
 * dials the phone number of that row. The list view drives paging: pull-to-refresh and
 * scroll-to-end both call getData. getData reads the current page index and size from the list
 * view, posts them, and on reply either replaces the rows (refresh) or appends to them (load
 * more). Every reply and every error ends with setDone, so the list always leaves its loading
 * state.
 */
package com.wellazo.logistics.activity.fahuo;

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
import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.model.CheyuanListBean;
import com.wellazo.logistics.model.FahuoListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BaojiaListFragment extends BaseFragment {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Row adapter, created in bindList. getData and its callbacks use it, so bindList must run
     * first.
     */
    private RCommonAdapter<FahuoListBean.DataBean> adapter;

    List<CheyuanListBean.DataValue.DataBean> list = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void setData() {
        bindList();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fahuo_list2;
    }

    private void bindList() {
        // Keeps up to 500 off-screen row views built, instead of rebinding them when they scroll
        // back in.
        listview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<FahuoListBean.DataBean>(mContext, R.layout.item_fahuo_list3) {

            @Override
            protected void convert(ViewHolder holder, FahuoListBean.DataBean bean, int position) {
                holder.setText(R.id.tv_loadplace, bean.getLoadPlaceShow());
                holder.setText(R.id.tv_unloadplace, bean.getUnloadPlaceShow());
                holder.setText(R.id.tv_time, bean.getTimeAgo());
                holder.setText(R.id.tv_content, bean.getMySupplyMsg());
                holder.setText(R.id.tv_publish,"联系报价人");
                // The shared row layout is used here with the extra offer line shown and the
                // delete action hidden.
                holder.setVisible(R.id.tv_content1, true);
                holder.setVisible(R.id.tv_delete,false);
                holder.setText(R.id.tv_content1, bean.getOfferMsg());
                holder.setOnClickListener(R.id.tv_publish, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.dialPhone(mContext,bean.getPhoneNumber());
                    }
                });

            }
        };

        // The list view takes a wrapper around the row adapter, not the row adapter itself.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(linearLayoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more share getData; the list view's own page index tells the request
        // which page to fetch.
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

        // Putting the list into its refreshing state starts the first load through the refresh
        // listener; nothing else in this fragment calls getData.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();
    }

    private void getData() {
        showProgressDialog("正在加载");
        // Page index and size are read from the list view when the request is built, so they
        // reflect whether this is a refresh or a load-more. Id 2 is only passed back to the
        // callbacks.
        OkHttpUtils
                .post()
                .url("https://api.freight.example/App-supply/getMySuppliesWithOffer")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .id(2)
                .build()
                .execute(new GenericsCallback<FahuoListBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed request the rows stay as they were.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();

                    }

                    @Override
                    public void onResponse(FahuoListBean bean, int id) {
                        hintProgressDialog();
                        if (bean.getStatus() == 0) {
                            // A refresh replaces the rows; a load-more appends to them.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            List<FahuoListBean.DataBean> dataBeanList = bean.getValue();
                            adapter.add(dataBeanList);
                            // A full page means another page may follow: with a page size of 10, a
                            // reply of 10 rows keeps load-more on and 7 rows turn it off. getValue
                            // must not be null when the status is 0.
                            listview.hasNextPage(dataBeanList.size() >= listview.getPageSize());
                        }
                        // Reached for any status, so a non-zero status leaves the rows unchanged
                        // but still ends the loading state.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });


    }
}
