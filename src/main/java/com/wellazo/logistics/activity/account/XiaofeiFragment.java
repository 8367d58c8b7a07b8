/*
 * Shows a paged list of account records fetched from the getRecords endpoint. setData builds the
 * row adapter and hooks both pull-to-refresh and load-more to the same getData call, then puts the
 * list into its refreshing state. getData sends the list view's current page index and size. On
 * success it appends the parsed records to the adapter, first clearing the adapter when the list
 * is refreshing. Both callbacks end with setDone, so the list leaves its loading state on error
 * and on success.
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
import com.wellazo.logistics.model.XiaoFeiBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 消费记录
 */

public class XiaofeiFragment extends BaseFragment {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    private RCommonAdapter<XiaoFeiBean.DataValue> adapter;
    /**
     * Reassigned on each successful response, so it holds only the latest page and not every row
     * loaded so far.
     */
    List<XiaoFeiBean.DataValue> list = new ArrayList<>();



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
        adapter = new RCommonAdapter<XiaoFeiBean.DataValue>(mContext,R.layout.item_xiaofei_list) {
            @Override
            protected void convert(ViewHolder holder, XiaoFeiBean.DataValue o, int position) {
                // Type 1 shows the amount with a minus sign and the payee label, and type 2 shows
                // it with a plus sign and the remitter label; for example, type 2 with amount 50
                // shows "+50". Any other type leaves tv_account and tv_title unset here.
                if(o.getType() == 1){
                    holder.setText(R.id.tv_account,"-"+o.getAmount());
                    holder.setText(R.id.tv_title,"支付对象:"+ o.getUserInfo());
                }
                if(o.getType() == 2){
                    holder.setText(R.id.tv_account,"+"+o.getAmount());
                    holder.setText(R.id.tv_title,"汇款人:"+ o.getUserInfo());
                }

                holder.setText(R.id.tv_placeinfo,o.getPlaceInfo());
                holder.setText(R.id.tv_num,o.getOperation());
                holder.setText(R.id.tv_time,o.getCreatTime());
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
        // Nothing else in this class calls getData directly, so the first page depends on this
        // refreshing state reaching the refresh listener.
        listview.setRefreshing(true);
    }


    /**
     * Page number and size are read from the list view at call time, so a refresh and a load-more
     * differ only in the page index the list view reports.
     */
    private void getData(){
        OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-userAccount/getRecords")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .id(2)
                .build()
                .execute(new GenericsCallback<XiaoFeiBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(XiaoFeiBean xiaoFeiBean, int id) {
                        hintProgressDialog();
                        if(xiaoFeiBean.getStatus() == 0){
                            list = xiaoFeiBean.getValue();
                            // Clearing only in refresh mode means a pull-to-refresh replaces the
                            // rows while load-more appends to them.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // A full page is taken to mean more may follow: with a page size of
                            // 10, 10 records keep load-more on, while 7 mark the last page.
                            listview.hasNextPage(list.size()>=listview.getPageSize());
                            adapter.add(list);
                        }
                        // Runs even when status is not 0, so a rejected request still redraws and
                        // ends the loading state without changing the rows.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });

    }

}
