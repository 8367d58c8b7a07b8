/*
 * Lists the current user's own recruitment posts in a paged, pull-to-refresh list and lets the
 * user open, edit or delete each one. setData builds the adapter and the list listeners. Every
 * refresh or load-more goes through getData, which posts the list view's current page index and
 * size, then replaces or extends the adapter's rows. Deleting asks for confirmation, then sends a
 * GET for the post's id and starts a refresh when the status is 0. Editing opens
 * FabuZhaopinActivity for a result, and a result code of 2 also starts a refresh.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.content.Intent;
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
import com.wellazo.logistics.model.ZhaopinListBean;
import com.wellazo.logistics.widget.CarTypeLengthWindow;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyzhaopinFragment extends BaseFragment {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Holds every row shown. It is cleared on refresh and extended with each page received.
     */
    private RCommonAdapter<ZhaopinListBean.DataValue.DataBean> adapter;
    /**
     * getData sets this to the last page received, so it holds only that page, not all rows.
     */
    List<ZhaopinListBean.DataValue.DataBean> list = new ArrayList<>();

    CarTypeLengthWindow carTypeLengthWindow;

    /**
     * Maps a tab position to a "status" argument: 0 gives -1, 1 to 3 keep their value, 4 gives 5,
     * 5 gives 6 and 6 gives 0. Any other position leaves the bundle without a status entry.
     */
    public static MyzhaopinFragment newInstance(int position) {
        LogUtils.i("位置为" + position);
        MyzhaopinFragment fragment = new MyzhaopinFragment();
        Bundle args = new Bundle();
        if (position == 6) {
            args.putInt("status", 0);
        }
        if (position == 0) {
            args.putInt("status", -1);
        }
        if (position == 4) {
            args.putInt("status", 5);
        }
        if (position == 5) {
            args.putInt("status", 6);
        }
        if (position == 1) {
            args.putInt("status", 1);
        }
        if (position == 2) {
            args.putInt("status", 2);
        }
        if (position == 3) {
            args.putInt("status", 3);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Uses the activity_paihang layout; initData hides its header.
        return R.layout.activity_paihang;
    }

    @Override
    protected void initData() {
        setVisiable(R.id.rl_header, false);
    }

    @Override
    protected void setData() {
        bindList();
    }

    private void bindList() {
        // Each row shows title, date, area, salary and job, plus delete and edit buttons bound to
        // that row's bean.
        adapter = new RCommonAdapter<ZhaopinListBean.DataValue.DataBean>(mContext, R.layout.item_zhaopin) {
            @Override
            protected void convert(ViewHolder holder, final ZhaopinListBean.DataValue.DataBean bean, int position) {
                holder.setText(R.id.tv_title, bean.getTitle());
                // Takes characters 5 to 9 of the release time. For a value shaped
                // yyyy-MM-ddTHH:mm:ss this is the MM-dd part. A string shorter than 10 characters
                // throws StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_time, bean.getReleaseTime().replace("T", " ").substring(5, 10));
                holder.setText(R.id.tv_address, bean.getWorkArea());
                holder.setText(R.id.tv_salery, bean.getSalary());
                holder.setText(R.id.tv_job, "职位:" + bean.getJob());

                holder.setVisible(R.id.ll_delete, true);
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the dialog's right button deletes; the left button just closes the
                        // dialog.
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
                                deletezhaopin(bean);
                            }
                        });
                        dialog.show();
                    }
                });
                holder.setOnClickListener(R.id.tv_update, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Sends edittype "2", where ZhaopinActivity sends "1" for new posts, and
                        // passes the bean along. The result comes back through onActivityResult.
                        bundle.putString("edittype", "2");
                        bundle.putSerializable("data", bean);
                        startActivityForResult(FabuZhaopinActivity.class, bundle, 1);
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<ZhaopinListBean.DataValue.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, ZhaopinListBean.DataValue.DataBean o, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", o);
                startActivity(ZhaopinDetailsActivity.class, bundle);
            }
        });
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(lRecyclerViewAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more both call getData, and getData reads the list view's isRefresh to
        // tell the two apart.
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
        // Called last, after the adapter and listeners are set, so the first load runs through the
        // refresh listener.
        listview.setRefreshing(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of 2 starts a refresh, whatever the request code was.
        if (resultCode == 2) {
            listview.setRefreshing(true);
        }
    }

    /**
     * On error, shows a toast and marks the list done. On a response, only status 0 shows the
     * server's message and starts a refresh, so other statuses show nothing.
     */
    private void deletezhaopin(ZhaopinListBean.DataValue.DataBean bean) {
        OkHttpUtils.get()
                .url("https://api.example/App-userAccount/deleteDriverRecruit/" + bean.getId())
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
                        if(response.getStatus() == 0) {
                            showToast(response.getMessage());
                            if(response.getStatus() == 0)
                                listview.setRefreshing(true);
                        }
                    }
                });
    }

    /**
     * Sends the list view's current page index and size as pageNum and pageSize. On status 0, the
     * adapter is cleared first if this is a refresh, then the page is added. More pages are
     * expected only when the page is full: with a page size of 10, a page of 10 rows allows
     * load-more, while 7 rows ends it.
     */
    private void getData() {
        OkHttpUtils.post()
                .url("https://api.example/App-userAccount/getMyDriverRecruitList")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .id(2)
                .build()
                .execute(new GenericsCallback<ZhaopinListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(ZhaopinListBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            list = response.getValue().getList();
                            if (listview.isRefresh())
                                adapter.clear();
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        // Runs for any status, so the refresh or load-more indicator always stops.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }


}
