/*
 * Shows a paged list of OilcardTranser records loaded from a remote endpoint, one row layout per
 * record. initData calls bindList. bindList builds the row adapter, wraps it for the
 * pull-to-refresh list view, and registers refresh and load-more listeners that both call getData.
 * getData asks for a page based on the list view's page index and size, and authorises the request
 * with the token stored under OilToken. Its callback replaces or appends rows and ends the loading
 * state. Each row's category decides both its title and the sign of its amount, and tapping a row
 * passes the whole record to TranserDetailActivity.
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

import okhttp3.Call;

public class OilcardTranserListFragment extends BaseFragment {


    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Created in bindList and filled by the getData callback, so the callback relies on bindList
     * having run first.
     */
    private RCommonAdapter<OilCardOrderListBean.Content> adapter;
    /**
     * Holds only the last page received and is reassigned on each successful response; the adapter
     * holds every row shown.
     */
    List<OilCardOrderListBean.Content> list = new ArrayList<>();

    int index = 0;
    String role = "2";
    String imgpath = "";
    String orderNum = "";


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

        adapter = new RCommonAdapter<OilCardOrderListBean.Content>(mContext, R.layout.item_oil_order) {
            @Override
            protected void convert(ViewHolder holder, OilCardOrderListBean.Content data, int position) {

                // A category equal to the text 转账 is shown as outgoing with a minus sign. Every
                // other category is shown as incoming with a plus sign. Both titles append the
                // mobile number from getToUser, so each record needs a toUser.
                if (data.getCategory().equals("转账")) {
                    holder.setText(R.id.tv_title, "油卡转出"+data.getToUser().getMobile());
                    holder.setText(R.id.tv_price, "-￥" + data.getPrice());
                } else {
                    holder.setText(R.id.tv_title, "油卡分配"+data.getToUser().getMobile());
                    holder.setText(R.id.tv_price, "+￥" + data.getPrice());
                }


                // The amount is always red here, whatever its sign or category.
                holder.setTextColor(R.id.tv_price, Color.RED);
                holder.setText(R.id.tv_time, data.getAddTime());

                // Only states 0 and 1 set a label. Any other value clears the status text.
                switch (data.getState()) {
                    case 0:
                        holder.setText(R.id.tv_status, "未完成");
                        break;
                    case 1:
                        holder.setText(R.id.tv_status, "成功");
                        break;
                    default:
                        holder.setText(R.id.tv_status, "");
                        break;
                }

                adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<OilCardOrderListBean.Content>() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, OilCardOrderListBean.Content s, int position) {
                        // The whole record travels under the key data, so the record type has to
                        // stay Serializable for putSerializable to accept it.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", s);
                        startActivity(TranserDetailActivity.class, bundle);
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
        listview.setEmptyView(emptyView);
        // Refresh and load more share getData; the response handler tells them apart through
        // isRefresh.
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
        showProgressDialog("正在加载");
        // page is the list view's page index minus one, so an index of 1 is sent as page 0. size
        // is the list view's page size.
        OkHttpUtils.get().url("https://gas-api.example/api/gas-transfers?")
                .addParams("page", listview.getPageIndex() - 1 + "")
                .addParams("size", listview.getPageSize() + "")
                .addHeader("Authorization", (String) SPUtils.get(getActivity(), "OilToken", ""))
                .addParams("userId", OilHomeActivity.userId + "")
                .id(2).build().execute(new GenericsCallback<OilCardOrderListBean>() {
            // On failure the current rows stay, the dialog is hidden and setDone ends the loading
            // state.
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                listview.setDone();
            }

            @Override
            public void onResponse(OilCardOrderListBean response, int id) {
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
                    // A page shorter than the page size ends paging. With a size of 10, 6 rows
                    // sets hasNextPage to false, while 10 rows leaves it true.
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
