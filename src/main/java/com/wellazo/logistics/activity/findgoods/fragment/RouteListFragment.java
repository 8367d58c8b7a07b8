/*
 * Shows the user's saved routes in a pull-to-refresh list and lets the user add routes through
 * AddRouteActivity. In edit mode the user can delete a route after confirming in a dialog.
 * initData builds the adapter and sets the list refreshing, and the refresh and load-more
 * listeners both call getData. getData replaces the rows on a refresh and updates the count label.
 * selectType links the edit button to the adapter: toggling it and notifying the adapter re-runs
 * convert, so each row's cancel button shows or hides. A successful delete, or a return from the
 * add screen with result code 2, reloads the list instead of changing rows locally.
 */
package com.wellazo.logistics.activity.findgoods.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.wellazo.logistics.activity.findgoods.activity.AddRouteActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.RouteListBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

public class RouteListFragment extends BaseFragment {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tg_ismoren)
    ToggleButton tg_ismoren;
    private RCommonAdapter<RouteListBean.DataBean> adapter;
    /**
     * Set to the server's list on each successful load and used for the count shown in the header
     * label.
     */
    List<RouteListBean.DataBean> list = new ArrayList<>();
    int selectType = 1;//1正常，2编辑

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_list;
    }

    @Override
    protected void initData() {
        bindList();
    }

    @Override
    protected void setData() {
        // The toggle only switches the status text between two messages; nothing else in this
        // fragment reads its checked state.
        tg_ismoren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    setText(R.id.tv_status, "播报已打开");
                } else {
                    setText(R.id.tv_status, "播报已关闭");
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 triggers a reload; the request code is not checked, so any screen
        // started from here that returns 2 has the same effect.
        if (resultCode == 2) {
            listview.setRefreshing(true);
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_editor})
    @Override
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_address://添加路线
                // Started with request code 1; onActivityResult decides by result code alone.
                startActivityForResult(AddRouteActivity.class, null, 1);
                break;
            case R.id.tv_editor://编辑
                // Each tap flips the mode and the button label. The full notify below is needed
                // because cancel visibility is set only in convert, so each row must be bound
                // again.
                if (selectType == 1) {
                    selectType = 2;
                    setText(R.id.tv_editor, "完成");
                } else {
                    selectType = 1;
                    setText(R.id.tv_editor, "编辑");
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void bindList() {
        adapter = new RCommonAdapter<RouteListBean.DataBean>(mContext, R.layout.item_route) {
            @Override
            protected void convert(ViewHolder holder, final RouteListBean.DataBean bean, final int position) {
                holder.setText(R.id.tv_loadplace, bean.getDeparturePlace());
                holder.setText(R.id.tv_unloadplace, bean.getDestinationPlace());
                // Both branches are needed because rows are recycled: a view shown in edit mode
                // must be hidden again when it is bound in normal mode.
                if (selectType == 2) {
                    holder.setVisible(R.id.tv_cancel, true);
                } else if (selectType == 1) {
                    holder.setVisible(R.id.tv_cancel, false);
                }
                // Set on every bind, whether the button is visible or not, and captures this row's
                // bean so the dialog deletes the right route id.
                holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("是否要删除该路线?");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // The delete request is sent only from the dialog's right button;
                                // the left button just closes the dialog.
                                DeleteRoute(bean.getId());
                            }
                        });

                    }
                });
            }
        };
        // The row adapter is wrapped for LRecyclerView, but the code below calls clear, add and
        // notify on the inner adapter.
        LRecyclerViewAdapter adapter1 = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(linearLayoutManager);
        listview.setAdapter(adapter1);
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
        // Starts the first load. The same call is used after adding or deleting a route to reload
        // the list.
        listview.setRefreshing(true);
        // With load-more off, data arrives through refresh, and getData fetches the whole list in
        // one request with no paging parameter.
        listview.setLoadMoreEnable(false);
    }

    private void DeleteRoute(int id) {
        showProgressDialog("正在删除");
        OkHttpUtils.get()
                .url("https://api.logistics.example/App-vehicle/deleteMyRoute/" + id)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        // On a failed delete the list's loading state and the progress dialog are
                        // both closed, and the rows stay as they were.
                        listview.setDone();
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        switch (response.getStatus()) {
                            case 0:
                                // On status 0 the list is fetched again from the server rather
                                // than the row being removed locally; any other status only closes
                                // the dialog.
                                listview.setRefreshing(true);
                                break;
                        }
                    }
                });
    }

    private void getData() {
        OkHttpUtils.get()
                .url("https://api.logistics.example/App-vehicle/getMyRegularRoutes")
                .id(2)
                .build()
                .execute(new GenericsCallback<RouteListBean>() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        listview.setDone();
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(RouteListBean response, int id) {
                        hintProgressDialog();
                        switch (response.getStatus()) {
                            case 0:
                                // On a refresh the old rows are cleared first, so a reload
                                // replaces them; otherwise the new rows are appended. For example,
                                // three routes write (3/10) into the header label.
                                list = response.getValue();
                                if (listview.isRefresh()) {
                                    adapter.clear();
                                }
                                adapter.add(list);
                                setText(R.id.tv_lines, "我的线路(" + list.size() + "/10)");
                                break;
                        }
                        // Runs for every status, so a non-zero status still ends the loading state
                        // and redraws the existing rows.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }

}
