/*
 * Shows a paged list returned by the getFlatbedsByUser endpoint, filtered by the enabled flag
 * given to newInstance, and lets the user delete a row after confirming in a dialog. setData reads
 * the flag and builds the list. Starting the refresh triggers getData, which posts the page index,
 * page size and flag, then replaces or appends rows from the response. A successful delete starts
 * a new refresh, so the list is reloaded from the server instead of being edited locally. The
 * enabled field is shared by the request and by the row binder.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.RuzhuListBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyBancheFabuFragment extends BaseFragment {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Holds only the latest page from the server. The rows on screen live in the adapter, which
     * accumulates pages.
     */
    List<RuzhuListBean.DataBean> list = new ArrayList<>();
    private RCommonAdapter<RuzhuListBean.DataBean> adapter;
    /**
     * Copied from the arguments and sent to the server unchanged. A value of 1 also makes the
     * per-row delete area visible.
     */
    int enabled = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banche;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void setData() {
        // This requires the fragment to have been created through newInstance, which is what
        // stores this key. Otherwise getArguments() returns null.
        enabled = getArguments().getInt("enabled");

        bindList();
    }

    /**
     * The flag is stored in the arguments bundle, not in a constructor parameter, so it survives
     * the framework recreating the fragment.
     */
    public static MyBancheFabuFragment newInstance(int enabled) {
        LogUtils.i("位置为" + enabled);
        Bundle args = new Bundle();
        args.putInt("enabled", enabled);
        MyBancheFabuFragment fragment = new MyBancheFabuFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void bindList() {
        adapter = new RCommonAdapter<RuzhuListBean.DataBean>(mContext, R.layout.item_chexing_list) {

            @Override
            protected void convert(ViewHolder holder, RuzhuListBean.DataBean o, int position) {
                holder.setText(R.id.tv_name, o.getTypeName());
                holder.setText(R.id.tv_content, "品牌: " + o.getCompanyName()
                        + "长度: " + o.getLength() + "米");
                if (o.getPictureUrls() != null && o.getPictureUrls().length > 0) {
                    holder.setImageUrl(R.id.iv_pic, o.getPictureUrls()[0]);
                }
                holder.setText(R.id.tv_price, o.getPrice());
                // The delete area is made visible only for the enabled == 1 list, but the click
                // listener below is attached to every row.
                if (enabled == 1) {
                    holder.setVisible(R.id.rl_operate, true);
                }
                holder.setOnClickListener(R.id.rl_operate, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built on each click. The left button only dismisses it.
                        // The right button dismisses it and then deletes this row's entry o, which
                        // the anonymous class captures.
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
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
                                dialog.dismiss();
                                deletemyfabu(o);
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<RuzhuListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, RuzhuListBean.DataBean o, int position) {
            }
        });
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        listview.setEmptyView(emptyView);

        // Refresh and load-more both call getData. The page index reported by the list decides
        // which page is fetched, and isRefresh in the callback decides whether old rows are
        // cleared.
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
        // Turning on refreshing is what loads the first page. getData is called only from the two
        // listeners above.
        listview.setRefreshing(true);
    }

    /**
     * Deletes one entry, passing its id in the URL path. With status 0, it shows the server's
     * message and starts a refresh so the list reloads. Any other status only hides the progress
     * dialog.
     */
    private void deletemyfabu(RuzhuListBean.DataBean o) {
        showProgressDialog("正在操作");
        OkHttpUtils.get().url("https://api.example/App-vehicle/deleteFlatbed/" + o.getId())
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("删除失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            // 显示msg
                            showToast(response.getMessage());
                            if (response.getStatus() == 0) {
                                listview.setRefreshing(true);
                            }
                        }
                    }

                });
    }

    /**
     * Fetches one page. For example, if the list's page size were 10, a reply of 10 rows sets
     * hasNextPage to true so load-more can ask for the next index, and a reply of 7 rows marks the
     * end.
     */
    private void getData() {
        OkHttpUtils.post().url("https://api.example/App-vehicle/getFlatbedsByUser")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize", "" + listview.getPageSize())
                .addParams("enabled", "" + enabled)
                .id(2)
                .build()
                .execute(new GenericsCallback<RuzhuListBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(RuzhuListBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                            if (listview.isRefresh()) {
                                // On refresh the adapter is emptied first, so this page replaces
                                // the rows. On load-more it is appended after them.
                                adapter.clear();
                            }
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        // These two calls run for every response, including a non-zero status, so
                        // the loading indicator always stops once the server answers.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }

                });
    }
}
