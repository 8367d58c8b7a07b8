/*
 * Shows a paged list of cargo listings fetched from the server and returns the one the user
 * confirms to the screen that opened it. initData sets the title, wires the list through bindList,
 * and reads the launch mode from the "type" intent extra. Refresh and load-more both call getData,
 * which posts the list's page index and size and feeds the parsed rows into adapter. Tapping a row
 * opens a confirmation dialog. Confirming sets a result whose code and extras depend on type, then
 * finishes the activity.
 */
package com.wellazo.logistics.activity.Cookedcar.fragment;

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
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.DaJianHuoYuanFaBuNew;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.CheyuanListBean;
import com.wellazo.logistics.model.FahuoListBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择货源
 */
public class SelectHuoyuanActivity extends BaseActivity {
    List<CheyuanListBean.DataValue.DataBean> list = new ArrayList<>();
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Holds the rows shown in listview; getData clears it on a refresh and appends each loaded
     * page to it.
     */
    private RCommonAdapter<FahuoListBean.DataBean> adapter;
    /**
     * Defaults to "2" but initData replaces it with the "type" intent extra; it is read only
     * inside click handlers, where it picks the dialog title and which result is returned.
     */
    String  type="2";//1:推送货源  2：承运响应

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;

    }

    @Override
    protected void initData() {
        setHeaderMidTitle("选择货源");
        bindList();
        // Reading type after bindList does no harm, because type is consulted only in click
        // handlers, which run on later user taps.
        type=getIntent().getStringExtra("type");
    }

    @Override
    protected void setData() {

    }
    private void bindList() {

        // Keeps up to 500 off-screen row views cached instead of rebinding them, which trades
        // memory for fewer rebinds on long lists.
        listview.setItemViewCacheSize(500);
        adapter=new RCommonAdapter<FahuoListBean.DataBean>(mContext,R.layout.item_fahuo_list1){
            @Override
            protected void convert(ViewHolder holder, final FahuoListBean.DataBean bean, int i) {

                holder.setText(R.id.tv_loadplace,bean.getLoadPlace());
                holder.setText(R.id.tv_unloadplace,bean.getUnloadPlace());
                holder.setText(R.id.tv_time,bean.getTimeAgo());
                holder.setText(R.id.tv_content,bean.getMySupplyMsg());
                // Appending an empty string turns the counts into text for setText.
                holder.setText(R.id.tv_contact,bean.getHaveContacted()+"");
                holder.setText(R.id.tv_supply,bean.getSupplyViews()+"");
                // The per-row operation bar is hidden in this picker.
                holder.setVisible(R.id.ll_operate,false);
                holder.setOnClickListener(R.id.tv_editor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        bundle.putString("typedata","history");
                        // Opens the listing editor with this row serialized under "data" and a
                        // "history" marker, using request code 1.
                        startActivityForResult(DaJianHuoYuanFaBuNew.class,bundle,1);
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<FahuoListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, final FahuoListBean.DataBean data, int position) {
                // The dialog is shown before its title is set; when type is neither "1" nor "2",
                // it keeps whatever title it starts with.
                final MakeSureDialog dialog=new MakeSureDialog(mActivity);
                dialog.show();
                if (type.equals("2")){
                    dialog.setTitleText("确定承运");

                }else if (type.equals("1")){
                    dialog.setTitleText("确定推送");
                }

                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // When type is "2", confirming returns result code 2 with only the supply number.
                // When type is "1", it returns result code 3 with a title, the message, the supply
                // number and the owner's user id; the title is the load place, a hyphen and the
                // unload place, for example "A-B". For any other type the button does nothing and
                // the dialog stays open.
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equals("2")){
                            Intent intent = new Intent();
                            intent.putExtra("num",data.getSupplyNum());
                            setResult(2, intent);
                            finish();

                        }else if (type.equals("1")){
                            Intent intent = new Intent();
                            intent.putExtra("title",data.getLoadPlace() + "-" + data.getUnloadPlace());
                            intent.putExtra("content",data.getMySupplyMsg());
                            intent.putExtra("SupplyNum",data.getSupplyNum());
                            intent.putExtra("supplyOwnerId",data.getUserid());
                            setResult(3, intent);
                            finish();
                        }

                    }
                });

            }
        });
        LRecyclerViewAdapter adapterWrap = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager1);
        listview.setAdapter(adapterWrap);
        listview.setEmptyView(emptyView);
        // Pull-to-refresh and load-more share getData; the page requested is whatever page index
        // listview reports at call time.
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
        // Set last, after the refresh and load-more listeners are attached, so the list enters its
        // refreshing state with every handler in place.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();

    }
    private void getData() {
        // Each request shows a progress dialog, and both callbacks hide it again.
        showProgressDialog("正在加载");
        String Interface = "https://logistics-api.example/App-supply/getMySupplies";
        // Posts the page number and size from listview with a fixed sort type of 1 and a status
        // filter of "1,2"; the request id 2 is handed back to the callbacks.
        OkHttpUtils.post().url(Interface)
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("sortType", "1")
                .addParams("appSupplyStatus", "1,2")
                .id(2)
                .build()
                .execute(new GenericsCallback<FahuoListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // setDone is needed on failure too, so listview leaves its refreshing or
                        // loading state and can be pulled again.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(FahuoListBean response, int id) {
                        hintProgressDialog();
                        // Only status 0 changes the rows; any other status leaves them as they
                        // were but still ends the loading state below.
                        if (response.getStatus() == 0) {
                            // A refresh replaces the rows, while load-more appends to them.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            List<FahuoListBean.DataBean> data =response.getValue()  ;
                            adapter.add(data);
                            // A full page means more may follow: with a page size of 10, a page of
                            // 10 rows keeps load-more enabled, and a page of 7 rows turns it off.
                            listview.hasNextPage(data.size() >= listview.getPageSize());
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }

}
