/*
 * Shows a paged list of OilTixian records loaded from a remote endpoint, one row layout per
 * record. initData calls bindList. bindList builds the row adapter, wraps it for the
 * pull-to-refresh list view, and registers refresh and load-more listeners that both call getData.
 * getData asks for a page based on the list view's page index and size, and authorises the request
 * with the token stored under OilToken. Its callback then either replaces or appends rows and ends
 * the loading state. The adapter field and the list view's paging state are shared between
 * bindList and the callbacks, so bindList must run before any load.
 */
package com.wellazo.logistics.activity.oil.fragment;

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
import com.wellazo.logistics.model.OilTixianBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OilTixianFragment extends BaseFragment {


    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Created in bindList and filled by the getData callback, so a load that ran before bindList
     * would find it unset.
     */
    private RCommonAdapter<OilTixianBean.Content> adapter;
    /**
     * Holds only the last page received and is reassigned on each successful response; the adapter
     * holds every row shown.
     */
    List<OilTixianBean.Content> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiaoyi_record;
    }

    @Override
    protected void initData() {

        bindList();
    }

    @Override
    protected void setData() {

    }

    private void bindList() {
        adapter = new RCommonAdapter<OilTixianBean.Content>(mContext, R.layout.item_oil_order) {
            @Override
            protected void convert(ViewHolder holder, OilTixianBean.Content data, int position) {
                holder.setText(R.id.tv_title, "油卡提现");
                // The amount is shown with a leading minus and currency sign, so a price of 50
                // reads -￥50.
                holder.setText(R.id.tv_price, "-￥" + data.getPrice());
                holder.setTextColor(R.id.tv_price, getResources().getColor(R.color.lanse));
                holder.setText(R.id.tv_time, data.getAddTime());

                // States -1, 0, 1 and 2 each set their own status label; the label text is the
                // only thing that changes per state.
                switch (data.getState()) {
                    case -1:
                        holder.setText(R.id.tv_status, "提现失败");
                        break;
                    case 0:
                        holder.setText(R.id.tv_status, "提现中");
                        break;
                    case 1:
                        holder.setText(R.id.tv_status, "提现成功");
                        break;
                    case 2:
                        holder.setText(R.id.tv_status, "待审核");
                        break;
                }

                adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<OilTixianBean.Content>() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, OilTixianBean.Content s, int position) {
                        // The whole record travels under the key data, so the record type has to
                        // stay Serializable for putSerializable to accept it.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", s);
                        startActivity(OilTixianDetailActivity.class, bundle);
                    }
                });
            }
        };

        // The list view is given this wrapping adapter, but rows are still added to and cleared
        // from the inner adapter.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(linearLayoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        // The empty view comes from the bound layout, so binding has to be done before bindList
        // runs.
        listview.setEmptyView(emptyView);
        // Refresh and load more both call the same getData; which case applies is read back
        // through isRefresh when the response arrives.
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

        // Called last, so the adapter and both listeners are in place; in the shown code getData
        // is reached only through those listeners.
        listview.setRefreshing(true);
    }

    private void getData() {
        // Each call opens a progress dialog that both callbacks hide again.
        showProgressDialog("正在加载");
        // page is the list view's page index minus one, so an index of 1 is sent as page 0. size
        // is the list view's page size.
        OkHttpUtils.get().url("https://gas-api.example/api/withdraws")
                .addParams("page", listview.getPageIndex() - 1 + "")
                .addParams("size", listview.getPageSize() + "")
                .addHeader("Authorization", (String) SPUtils.get(getActivity(), "OilToken", ""))
                .addParams("userId", OilHomeActivity.userId + "")
                .id(2).build().execute(new GenericsCallback<OilTixianBean>() {
            // On failure the rows already shown are kept, and setDone ends the refresh or
            // load-more state.
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                listview.setDone();
            }

            @Override
            public void onResponse(OilTixianBean response, int id) {
                hintProgressDialog();
                // Status 1 is the success case. Any other status leaves the rows unchanged and
                // calls isNeedLogin on the response.
                if (response.getStatus() == 1) {
                    list = response.getContent();
                    // A refresh clears the old rows before adding the new page; a load more
                    // appends the page to the rows already shown.
                    if (listview.isRefresh()) {
                        adapter.clear();
                    }
                    // A short page means there are no more pages. With a page size of 10, a page
                    // of 7 rows sets hasNextPage to false. A page of exactly 10 leaves it true, so
                    // one more page can still be requested.
                    listview.hasNextPage(list.size() < listview.getPageSize() ? false : true);
                    adapter.add(list);
                } else {
                    response.isNeedLogin();
                }

                // Runs after both status branches, so the list redraws before setDone ends the
                // loading state.
                adapter.notifyDataSetChanged();
                listview.setDone();
            }
        });
    }
}
