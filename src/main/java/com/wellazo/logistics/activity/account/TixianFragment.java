/*
 * Shows the account's withdrawal records as a paged list; each row holds the amount, type, time,
 * status and card number. Pull-to-refresh and load-more both call getData, which posts the current
 * page index and size. A refresh clears the old rows before adding, and load-more appends. A page
 * with fewer records than the page size ends paging. bindList, run from setData, must create the
 * adapter before any response is handled.
 */
package com.wellazo.logistics.activity.account;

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
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.model.TixianListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TixianFragment extends BaseFragment {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Only the latest page; the adapter holds all rows shown.
     */
    List<TixianListBean.DataValue.DataBean> list = new ArrayList<>();
    private RCommonAdapter<TixianListBean.DataValue.DataBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiaoyi_record;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setData() {
        bindList();
    }

    /**
     * 绑定列表
     */
    private void bindList() {
        adapter = new RCommonAdapter<TixianListBean.DataValue.DataBean>(mContext, R.layout.item_tixian_list) {

            @Override
            protected void convert(ViewHolder holder, TixianListBean.DataValue.DataBean model, final int position) {
                // A leading minus sign marks money leaving the account.
                holder.setText(R.id.tv_number, "-" + model.getAmount());
                holder.setText(R.id.tv_title, model.getWithdrawalTypeName());
                // getWithdrawalTime must not be null; its "T" separator becomes a space.
                holder.setText(R.id.tv_time, model.getWithdrawalTime().replace("T", " "));
                holder.setText(R.id.tv_status, model.getStateName());
                // Shows the card the withdrawal went to, as the server sent the number.
                holder.setText(R.id.tv_account, model.getCardNumber());
            }
        };
        LRecyclerViewAdapter adapters = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(adapters);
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
        // The initial load goes through the refresh listener, so it clears and fills the list like
        // a pull-down.
        listview.setRefreshing(true);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Page number and size are read from the list view at call time; the list view decides
        // which page a refresh or load-more needs.
        OkHttpUtils.post().url("https://api.freight-app.example/App-userAccount/getWithdrawalRecord")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize", "" + listview.getPageSize())
                .id(2)
                .build()
                .execute(new GenericsCallback<TixianListBean>() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // Ending the loading state here keeps the list usable for another try
                        // after a failure.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(TixianListBean model, int i) {
                        hintProgressDialog();
                        if (model.getStatus() == 0) {
                            list = model.getValue().getList();
                            //刷新
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // With a page size of 20, a page of 20 records keeps load-more on,
                            // while 13 records turn it off.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        // Notified on every response, so a non-zero status still ends loading with
                        // the old rows intact.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }
}
