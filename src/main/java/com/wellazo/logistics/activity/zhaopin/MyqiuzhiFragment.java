/*
 * Lists the user's own job-wanted posts page by page and lets each row be opened, edited or
 * deleted. bindList wires the adapter and routes refresh and load-more to getData, which posts
 * only the page index and size. A successful delete and an edit screen returning result code 2
 * both end by refreshing the list. A tap on a row opens ZhaopinDetailsActivity, tv_update opens
 * FabuJobActivity in edit mode, and tv_delete opens a confirm dialog.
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

public class MyqiuzhiFragment extends BaseFragment  {

    private RCommonAdapter<ZhaopinListBean.DataValue.DataBean> adapter;
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    CarTypeLengthWindow carTypeLengthWindow;


    /**
     * Holds only the last page returned by getData; the rows on screen live in the adapter.
     */
    List<ZhaopinListBean.DataValue.DataBean> list=new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }
    /**
     * Maps the tab position to a "status" argument: 0 gives -1, positions 1 to 3 keep their own
     * number, 4 gives 5, 5 gives 6 and 6 gives 0. Any other position leaves the bundle without a
     * status.
     */
    public static MyqiuzhiFragment newInstance(int pos) {
        LogUtils.i("位置为"+pos);
        Bundle bundle = new Bundle();
        if(pos==6) {
            bundle.putInt("status", 0);
        }
        if(pos==0) {
            bundle.putInt("status", -1);
        }
        if(pos==4) {
            bundle.putInt("status", 5);
        }
        if(pos==5) {
            bundle.putInt("status", 6);
        }

        if(pos==1) {
            bundle.putInt("status", 1);
        }
        if(pos==2) {
            bundle.putInt("status", 2);
        }
        if(pos==3) {
            bundle.putInt("status", 3);
        }


        MyqiuzhiFragment fragment = new MyqiuzhiFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    protected void initData() {
        // Hides the layout's rl_header bar so only the list and its empty view show.
        setVisiable(R.id.rl_header,false);
    }

    @Override
    protected void setData() {
        bindList();
    }


    private void bindList() {
        adapter = new RCommonAdapter<ZhaopinListBean.DataValue.DataBean>(mContext, R.layout.item_zhaopin) {
            @Override
            protected void convert(ViewHolder holder, ZhaopinListBean.DataValue.DataBean item, int position) {

                holder.setText(R.id.tv_title,item.getTitle());
                // For a time shaped like yyyy-MM-ddTHH:mm:ss, characters 5 to 9 give MM-dd; a
                // string shorter than 10 characters makes substring throw.
                holder.setText(R.id.tv_time,item.getReleaseTime().replace("T"," ").substring(5,10));

                holder.setText(R.id.tv_job,"职位:"+item.getJob());
                holder.setText(R.id.tv_address,item.getWorkArea());
                holder.setText(R.id.tv_salery,item.getSalary());
                // Every row in this list shows the edit and delete bar.
                holder.setVisible(R.id.ll_delete,true);
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // Deletion runs only from the right button; the left button just closes
                         // the dialog.
                         MakeSureDialog  dialog = new MakeSureDialog(mActivity);
                        dialog.setTitleText("确定要删除?");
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

                                deleteqiuzhi(item);

                            }
                        });
                        dialog.show();

                    }
                });
                holder.setOnClickListener(R.id.tv_update, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // edittype "2" plus the row's bean open FabuJobActivity for editing;
                        // request code 1 is sent, but onActivityResult looks only at the result
                        // code.
                        bundle.putString("edittype","2");
                        bundle.putSerializable("data",item);
                        startActivityForResult(FabuJobActivity.class,bundle,1);

                    }
                });

            }
        };



        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<ZhaopinListBean.DataValue.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, ZhaopinListBean.DataValue.DataBean item, int position) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("data",item);
                startActivity(ZhaopinDetailsActivity.class,bundle);

            }
        });


        LRecyclerViewAdapter leRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(leRecyclerViewAdapter);
        listview.setEmptyView(emptyView);

        listview. setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        listview. setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });

        listview.setRefreshing(true);

    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 triggers a reload, and requestCode is not checked, so any activity
        // started from here that returns 2 refreshes the list.
        if(resultCode==2){

            listview.setRefreshing(true);
        }


    }

    /**
     * Issues a GET with the post's id appended to the path. On status 0 it shows the server's
     * message and refreshes so the deleted row disappears; any other status leaves the list
     * unchanged and shows nothing.
     */
    private void deleteqiuzhi(ZhaopinListBean.DataValue.DataBean data) {

        OkHttpUtils.get().url("https://api.example/App-userAccount/deleteDriverJobWanted/"+data.getId())
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
             @Override
             public void onError(Call call, Exception e, int id) {

                 showToast("删除失败，请重试");
                 hintProgressDialog();
                 // setDone here ends any refresh state on the list even though this request was a
                 // delete.
                 listview. setDone();

             }
             @Override
             public void onResponse(BaseResBean response, int id) {
                 hintProgressDialog();

                 if(response.getStatus()==0){

                     showToast(response.getMessage());

                     if(response.getStatus()==0){
                        listview.setRefreshing(true);

                     }
                 }

             }
         });


    }

    /**
     * Sends no filters, only the list's page index and page size, and handles results the same way
     * as the public job list: rows are cleared on a refresh and appended on load-more.
     */
    private void getData() {

        OkHttpUtils.post().url("https://api.example/App-userAccount/getMyDriverJobWantedList")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize",""+listview.getPageSize())

                .id(2).build().execute(new GenericsCallback<ZhaopinListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                listview. setDone();
            }
            @Override
            public void onResponse(ZhaopinListBean response, int id) {
                hintProgressDialog();

                if(response.getStatus()==0){
                    list=response.getValue().getList();
                    if(listview.isRefresh()){
                        adapter.clear();
                    }
                    // With a page size of 10, a full page of 10 allows another load-more, while a
                    // shorter page marks the end.
                    listview. hasNextPage(list.size()>= listview.getPageSize());
                    adapter.add(list);
                }
                // Runs whether or not status is 0, and setDone always ends the loading state.
                adapter.notifyDataSetChanged();
                listview. setDone();
            }
        });
    }

}
