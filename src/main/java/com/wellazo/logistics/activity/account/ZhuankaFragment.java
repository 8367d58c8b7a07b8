/*
 * Shows a paged list of transfer records from the getSiphoninRecord endpoint, following the same
 * flow as the account records list. setData builds the adapter, hooks refresh and load-more to
 * getData, and then sets the list refreshing. The records arrive nested inside the response value
 * as a list. Each row fills three views of the shared record item layout.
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
import com.wellazo.logistics.model.ZhuankaBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 转卡
 */

public class ZhuankaFragment extends BaseFragment {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    private RCommonAdapter<ZhuankaBean.DataValue.DataBean> adapter;
    /**
     * Reassigned on each successful response, so it holds only the newest page.
     */
    List<ZhuankaBean.DataValue.DataBean> list = new ArrayList<>();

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

    private void bindList() {
        adapter = new RCommonAdapter<ZhuankaBean.DataValue.DataBean>(mContext,R.layout.item_xiaofei_list) {
            @Override
            protected void convert(ViewHolder holder, ZhuankaBean.DataValue.DataBean o, int position) {
                // Only the amount, remitter name and time are set here; tv_placeinfo and tv_num
                // from the shared item layout are not set by this adapter.
                holder.setText(R.id.tv_account,"汇款金额:"+o.getAmount());
                holder.setText(R.id.tv_title,"汇款人:"+ o.getRemitUserRealName());
                holder.setText(R.id.tv_time,o.getRecordTime());
            }
        };
        LRecyclerViewAdapter mAdapter = new LRecyclerViewAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(mAdapter);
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
        // Nothing else here calls getData directly, so the first page depends on this refreshing
        // state reaching the refresh listener.
        listview.setRefreshing(true);
    }


    /**
     * Reads the page index and size from the list view at call time. The request id 2 comes back
     * as the id argument, which neither callback reads.
     */
    private void getData(){
        OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-userAccount/getSiphoninRecord")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .id(2)
                .build()
                .execute(new GenericsCallback<ZhuankaBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        // The error path ends the same way as success, dismissing the dialog and
                        // ending loading so the list can be refreshed again.
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(ZhuankaBean xiaoFeiBean, int id) {
                        hintProgressDialog();
                        if(xiaoFeiBean.getStatus() == 0){
                            // Records sit one level deeper than in the account records response,
                            // under the value object's list.
                            list = xiaoFeiBean.getValue().getList();
                            // In refresh mode the old rows are dropped first, so a refresh
                            // replaces the rows while load-more appends to them.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // A short page ends paging: with a page size of 20, 20 records keep
                            // load-more on, while 12 do not.
                            listview.hasNextPage(list.size()>=listview.getPageSize());
                            adapter.add(list);
                        }
                        // Also runs when status is not 0, ending the loading state with the rows
                        // unchanged.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });

    }

}
