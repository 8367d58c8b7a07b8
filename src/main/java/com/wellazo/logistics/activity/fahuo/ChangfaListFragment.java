/*
 * Shows a paged list of the user's supply posts. Each row can delete its post after a
 * confirmation, or open DaJianHuoYuanFaBuNew with that post passed in. Refresh and load-more both
 * call getData, which sends the list view's current page index and size along with fixed sort and
 * status filters, then replaces or appends rows. A successful delete puts the list back into its
 * refreshing state, so it reloads from the first page without the removed post.
 */
package com.wellazo.logistics.activity.fahuo;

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

public class ChangfaListFragment extends BaseFragment {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Created in bindList; getData's callbacks and the reload after a delete both rely on it
     * existing.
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
        // Keeps up to 500 built row views cached off screen.
        listview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<FahuoListBean.DataBean>(mContext, R.layout.item_fahuo_list3) {

            @Override
            protected void convert(ViewHolder holder, FahuoListBean.DataBean bean, int position) {
                holder.setText(R.id.tv_loadplace, bean.getLoadPlaceShow());
                holder.setText(R.id.tv_unloadplace, bean.getUnloadPlaceShow());
                holder.setText(R.id.tv_time, bean.getTimeAgo());
                holder.setText(R.id.tv_content, bean.getMySupplyMsg());
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion happens only through the right-hand button; the left one just
                        // closes the dialog.
                        MakeSureDialog dialog = new MakeSureDialog(mActivity);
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
                                // The delete request is sent and the dialog closes right away,
                                // without waiting for the reply.
                                deleteHuoyuan(bean);
                                dialog.dismiss();
                            }
                        });
                    }
                });
                holder.setOnClickListener(R.id.tv_publish, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The post is passed as a serializable extra under the key data, together
                        // with the fixed typedata value changfa. Request code 1 identifies this
                        // launch when a result comes back.
                        bundle.putSerializable("data", bean);
                        bundle.putString("typedata", "changfa");
                        startActivityForResult(DaJianHuoYuanFaBuNew.class, bundle, 1);
                    }
                });

            }
        };

        // The list view is given a wrapper around the row adapter.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(linearLayoutManager);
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

        // Entering the refreshing state starts the first load through the refresh listener.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();
    }

    private void deleteHuoyuan(FahuoListBean.DataBean bean) {
        showProgressDialog("正在删除");
        // The post number is appended to the path of a GET request, so the delete needs no body.
        // Id 2 is only passed back to the callbacks.
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-supply/deletMysupply/" + bean.getSupplyNum())
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed request the list stays unchanged, and the toast shows the
                        // same text as a failed load.
                        showToast("加载失败，请重试");
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(BaseResBean bean, int id) {
                        hintProgressDialog();
                        // The server's message is shown for every status, success or not.
                        showToast(bean.getMessage());
                        if (bean.getStatus() == 0) {
                            // Reloading from the first page clears the old rows, which removes the
                            // deleted post from view.
                            listview.setRefreshing(true);
                        }
                    }
                });
    }


    private void getData() {
        showProgressDialog("正在加载");
        // Besides the paging values, every request sends the same sort type 3 and status list
        // 1,2,3,4.
        OkHttpUtils
                .post()
                .url("https://api.freight.example/App-supply/getMySupplies")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("sortType", "3")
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
                    public void onResponse(FahuoListBean bean, int id) {
                        hintProgressDialog();
                        if (bean.getStatus() == 0) {
                            // A refresh replaces the rows; a load-more appends to them.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            List<FahuoListBean.DataBean> dataBeanList = bean.getValue();
                            adapter.add(dataBeanList);
                            // A page of at least pageSize rows means more may follow: with a page
                            // size of 10, a reply of 10 rows keeps load-more on and 3 rows stop
                            // it. getValue must not be null when the status is 0.
                            listview.hasNextPage(dataBeanList.size() >= listview.getPageSize());
                        }
                        // Runs for any status, so the loading state always ends.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });


    }
}
