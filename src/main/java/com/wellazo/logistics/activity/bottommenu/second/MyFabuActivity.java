/*
 * Lists vehicle postings from the getMyUsedVehicles endpoint page by page in a pull-to-refresh
 * list. Tapping a row opens a detail screen chosen by the posting's type, and a posting can be
 * deleted after a confirmation dialog. setData calls bindList, which builds the row adapter and
 * connects refresh and load-more to getData. getData replaces or appends rows using the list
 * view's page index and size, and a successful delete starts a refresh so the list reloads. The
 * adapter holds the rows on screen, while the list view holds the paging and refresh state.
 */
package com.wellazo.logistics.activity.bottommenu.second;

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
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.SecondListBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyFabuActivity extends BaseActivity {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Holds only the most recent page returned by getData and is replaced on each successful
     * response; the adapter keeps the rows built up across pages.
     */
    List<SecondListBean.DataBean> list = new ArrayList<>();

    /**
     * Created in bindList; getData and the row click handlers both use it, so bindList must run
     * before any load.
     */
    private RCommonAdapter<SecondListBean.DataBean> adapter;

    @Override
    protected void initData() {
        setHeaderMidTitle("我的发布");
    }

    @Override
    protected void setData() {
        bindList();
    }

    private void bindList() {
        // convert fills one row from its bean, and the type value picks the title format.
        adapter = new RCommonAdapter<SecondListBean.DataBean>(mContext, R.layout.item_second_list) {
            @Override
            protected void convert(ViewHolder holder, final SecondListBean.DataBean bean, int position) {
                //1:整车 2:车头 3:板车
                if (bean.getType()==1){
                    // The two-line title puts the tractor on the first line and the trailer on the
                    // second. A horsepower of 0 prints as nothing, so head brand X with horsepower
                    // 0 gives "X  " (two spaces) before the standard name.
                    holder.setText(R.id.tv_title,bean.getHeadBrandName()+" "+  (bean.getHead_horsepower()==0?"":bean.getHead_horsepower())+" "+ bean.getStandardName()+" 牵引头\n"+bean.getFlatbedBrandName()+" "+ bean.getFlatbed_length()+" "+bean.getFlatbedTypeName());
                    holder.setText(R.id.tv_title1,"车头"+bean.getHead_registrationDate()+"年上牌|板车"+bean.getFlatbed_registrationDate()+"年上牌|"+ bean.getLocation());

                }
                if (bean.getType()==2){
                    // Unlike type 1, this title prints the horsepower even when it is 0.
                    holder.setText(R.id.tv_title,bean.getHeadBrandName()+" "+  (bean.getHead_horsepower())+" "+ bean.getStandardName()+" 牵引头");
                    holder.setText(R.id.tv_title1,bean.getHead_registrationDate()+"|"+  bean.getLocation());

                }
                if (bean.getType()==3){
                    holder.setText(R.id.tv_title,bean.getFlatbedBrandName()+" "+ bean.getFlatbed_length()+" "+bean.getFlatbedTypeName()+" 板车");
                    holder.setText(R.id.tv_title1,bean.getFlatbed_registrationDate()+"|"+  bean.getLocation());

                }
                // For any other type only the second line is set; tv_title keeps whatever text the
                // holder already had.
                if (bean.getType()<1||bean.getType()>3){
                    holder.setText(R.id.tv_title1,bean.getLocation());
                }
                // The release time arrives with a T between the date and the time, and replacing
                // it gives a space-separated timestamp.
                holder.setText(R.id.tv_time,bean.getReleaseTime().replace("T"," "));
                // Only the first picture URL is shown, and only when the array has at least one
                // entry; otherwise the image view is left as it was.
                if (bean.getPictureUrl().length>0){
                    holder.setRoundImageUrl(R.id.iv_logo,bean.getPictureUrl()[0]);
                }
                // Makes the operation bar visible so each row on this screen shows the delete
                // control.
                holder.setVisible(R.id.rl_operate,true);
                // The delete request is sent only from the dialog's right button; the left button
                // just closes the dialog.
                holder.setOnClickListener(R.id.tv_xiajia, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                                // The dialog closes first, then the delete request is sent for the
                                // bean this row was bound to.
                                deletemyfabu(bean);
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };

        // A tap passes the whole bean under the key "data" to the detail screen for its type; a
        // row of any other type does nothing.
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<SecondListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, SecondListBean.DataBean bean, int position) {
                Bundle bundle = new Bundle();
                 bundle.putSerializable("data", bean);
                if (bean.getType()==1){
                    startActivity(ZcDetailActivity.class,bundle);
                }
                if (bean.getType()==2){
                    startActivity(CTDetailActivity.class,bundle);
                }
                if (bean.getType()==3){
                    startActivity(BCDetailActivity.class,bundle);
                }
            }
        });
        // LRecyclerView gets this wrapper instead of the row adapter, but row changes are still
        // made through adapter.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager((linearLayoutManager));
        listview.setAdapter(lRecyclerViewAdapter);
        // Refresh and load-more both call getData, which reads the list view's own state
        // (isRefresh, page index) to tell them apart.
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
        // Puts the list into refreshing mode as soon as it is bound; a successful delete uses the
        // same call to reload.
        listview.setRefreshing(true);
    }
    /**
     * Deletes one posting on the server, passing its used-vehicle number in the URL path. On
     * status 0 the list is refreshed to show the removal; on any other status only the server's
     * message is shown.
     */
    private void deletemyfabu(SecondListBean.DataBean bean){
        OkHttpUtils
                .get()
                .url("https://api.logistics.example/App-vehicle/deleteUsedVehicles/"+bean.getUsedVehicleNum())
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("下架失败，请重试");
                        hintProgressDialog();
                        // Ends the list's loading state so its indicator stops.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            if (response.getStatus() == 0) {
                                listview.setRefreshing(true);
                            }
                        }
                    }
                });
    }
    /**
     * Loads one page of postings. Page number and size come from the list view, so a refresh and a
     * load-more differ only in the page index the list view reports.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-vehicle/getMyUsedVehicles")
                .addParams("pageNum",  listview.getPageIndex()+"")
                .addParams("pageSize", listview.getPageSize()+"")
                .id(2)
                .build()
                .execute(new GenericsCallback<SecondListBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // setDone also runs on failure, so the refresh or load-more indicator does
                        // not keep running.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(SecondListBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                            // A refresh drops the rows already shown, while load-more keeps them
                            // and appends the new page.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // A full page means more may follow: with a page size of 10, 10 rows
                            // keep load-more enabled and 7 rows mark the last page.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        // Runs for every status, so a non-zero status still ends the loading state
                        // without changing the rows.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }
    @Override
    protected int getLayoutId() {
        // This layout must contain listview and emptyView, or binding throws when the screen
        // starts.
        return R.layout.activity_paihang;
    }
}
