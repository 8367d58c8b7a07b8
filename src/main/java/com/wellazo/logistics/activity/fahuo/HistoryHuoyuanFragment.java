/*
 * Shows a paged list of supply entries fetched from getMySupplies, with delete and edit actions on
 * each row. The LRecyclerView's refresh and load-more listeners both call getData, which posts the
 * list's current page index and size. On success getData either replaces or appends rows.
 * deleteHuoyuan, and a result code of 2 from the edit screen, both put the list back into
 * refreshing. The adapter, the list view and its paging state are the shared state these paths
 * read and write.
 */
package com.wellazo.logistics.activity.fahuo;

import android.content.Intent;
import android.os.Bundle;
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
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.DaJianHuoYuanFaBuNew;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.CheyuanListBean;
import com.wellazo.logistics.model.FahuoListBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HistoryHuoyuanFragment extends BaseFragment {

    @BindView(R.id.listview)
    LRecyclerView listview;
    /**
     * Holds the loaded rows; getData clears it on refresh and appends to it on load more.
     */
    private RCommonAdapter<FahuoListBean.DataBean> adapter;
    List<CheyuanListBean.DataValue.DataBean> list = new ArrayList<>();

    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fahuo_list2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setData() {
        bindList();
    }

    private void bindList() {
        // Keeps up to 500 off-screen row views instead of recycling them.
        listview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<FahuoListBean.DataBean>(mContext, R.layout.item_fahuo_list3) {

            // Binds one row; bean is final so the delete and edit click handlers below can capture
            // the row they belong to.
            @Override
            protected void convert(ViewHolder holder, final FahuoListBean.DataBean bean, int position) {
                holder.setText(R.id.tv_loadplace, bean.getLoadPlaceShow());
                holder.setText(R.id.tv_unloadplace, bean.getUnloadPlaceShow());
                holder.setText(R.id.tv_time, bean.getTimeAgo());
                holder.setText(R.id.tv_content, bean.getMySupplyMsg());
                // Delete first asks for confirmation; only the right button sends the request, and
                // the left one just closes the dialog.
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("确定要删除?");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteHuoyuan(bean);
                                dialog.dismiss();
                            }
                        });
                    }
                });
                holder.setText(R.id.tv_publish, "编辑");
                // Opens the publish screen with the row under "data" and "typedata" set to
                // "changfa". Request code 1 is sent, but onActivityResult reacts to result code 2
                // whatever the request code.
                holder.setOnClickListener(R.id.tv_publish, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        bundle.putString("typedata", "changfa");
                        startActivityForResult(DaJianHuoYuanFaBuNew.class, bundle, 1);
                    }
                });

            }
        };
        // The library adapter wraps the row adapter, and the list view works with the wrapper.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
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
        // Starts the list in its refreshing state, the same state the refresh listener answers by
        // calling getData.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 reloads; any other result leaves the list as it is.
        if (resultCode == 2) {
            listview.setRefreshing(true);
        }
    }

    /**
     * Sends a GET with the entry's supply number appended to the path. Status 0 puts the list back
     * into refreshing; any other status only shows the server's message.
     */
    private void deleteHuoyuan(FahuoListBean.DataBean databean) {
        showProgressDialog("正在删除");
        OkHttpUtils
                .get()
                .url("https://backend.example/App-supply/deletMysupply/" + databean.getSupplyNum())
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // Ends the list's loading state even though this request was a delete, not
                        // a page load.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            listview.setRefreshing(true);
                        }
                    }
                });
    }


    /**
     * Loads one page. pageNum and pageSize come from the list view, so refresh and load more
     * differ only in the page index it reports.
     */
    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils
                .post()
                .url("https://backend.example/App-supply/getMySupplies")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("sortType", "1")
                .addParams("appSupplyStatus", "1,2,3,4")
                .id(2)
                .build()
                .execute(new GenericsCallback<FahuoListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(FahuoListBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            // On refresh the old rows are dropped before the new page is added; on
                            // load more they are kept and the page is appended.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            List<FahuoListBean.DataBean> list = response.getValue();
                            adapter.add(list);
                            // A full page means more may follow: with pageSize 10, 10 rows keep
                            // load more on, and 7 rows turn it off.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                        }
                        // Runs even when status is not 0, so a failed response still ends the
                        // loading indicator and keeps the old rows.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }
}
