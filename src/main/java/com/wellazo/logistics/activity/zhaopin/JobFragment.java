/*
 * Shows a paged list of driver job-wanted posts that the user can narrow by work area and by job.
 * The two filter headers feed the fields workAreaCode and job. Each filter choice stores its value
 * and then asks the LRecyclerView to refresh, and the refresh and load-more listeners set in
 * bindList both call getData. getData posts the current page index, page size and both filter
 * values; its callback clears the adapter only on a refresh, appends the page otherwise, and
 * decides from the page size whether more pages exist. Tapping a row opens QiuzhiDetailsActivity
 * with that row's bean.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Adapter.listAdapter.LMultiItemTypeAdapter;
import com.bridarex.library.Adapter.listAdapter.LViewHolder;
import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Bean.PrinceAndCityCodeBean;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.bridarex.library.View.XsAddressDialog1;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.findgoods.weight.FilterPopuWindow;
import com.wellazo.logistics.model.QiuzhiListBean;
import com.wellazo.logistics.widget.CarTypeLengthWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class JobFragment extends BaseFragment {
    /**
     * Row adapter for the list; it is assigned only in bindList and filled only by getData's
     * callback, so it is null until setData has run.
     */
    private RCommonAdapter<QiuzhiListBean.DataValue.DataBean> adapter;
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    CarTypeLengthWindow carTypeLengthWindow;
    @BindView(R.id.rl_filter1)
    RelativeLayout rl_filter1;
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    int selectType =1;

    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;
    @BindView(R.id.div)
    View divView;

    @BindView(R.id.mask_view)
    View maskView;

    private LCommonAdapter<String> category1Adapter;

    XsAddressDialog1 loadPlacedialog;
    /**
     * Holds only the last page returned by getData, replaced on each successful response; the rows
     * on screen live in the adapter.
     */
    List<QiuzhiListBean.DataValue.DataBean> list=new ArrayList<>();
    private FilterPopuWindow filterPopuWindow;
    String orderType="1";
    /**
     * Both filters start empty, so the first request sends empty job and area values; they are
     * overwritten by the job popup and the area dialog and kept across every later refresh and
     * page load.
     */
    String job="";
    String workAreaCode="";
   protected SharedPreferences sp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhaoping_list;
    }
    @Override
    protected void initData() {
        filterPopuWindow=new FilterPopuWindow(mActivity);
        initFilterWindow();
    }

    @Override
    protected void setData() {
        bindList();
    }
    /**
     * Builds the job dropdown: a ListView filled by setOneFilterData is registered as filter view
     * index 0, tied to the tvFilter2 label and ivFilter2 arrow, and the popup drops down below
     * divView. doFilter shows it by that same index 0, so the two must stay in step.
     */
    private void initFilterWindow() {

        filterPopuWindow=new FilterPopuWindow(mActivity);
        //一级的ListView
        ListView lvCategory1= (ListView) LayoutInflater.from(mContext)
                .inflate(R.layout.popuwindow_only_list, null);

        ListView lvCategory2= (ListView) LayoutInflater.from(mContext)
                .inflate(R.layout.popuwindow_only_list, null);

        //设置“一级”数据,并设置监听器
        setOneFilterData(lvCategory1);


        //设置第一个 筛选view
        filterPopuWindow.addFilterView(lvCategory1,tvFilter2,ivFilter2);

        filterPopuWindow.setShowAsDropDownView(divView);

    }
    /**
     * Fills the job list with three fixed labels; picking one closes the popup, writes the label
     * into filter slot 0, stores it in job and refreshes so getData sends the new value.
     */
    private void setOneFilterData(ListView lvCategory1) {

        category1Adapter=new LCommonAdapter<String>(mContext,R.layout.item_populawinow_filter) {
            @Override
            protected void convert(LViewHolder holder, String area, int position) {
                holder.setText(R.id.tv_name, area);
            }
        };
        category1Adapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(LViewHolder holder, String area, int position) {

                // Position 0 sets orderType to "1" and position 1 sets it to "2"; the third label
                // leaves orderType at whatever it held before.
                if(position==0){
                    orderType="1";
                }
                if(position==1){
                    orderType="2";
                }
                filterPopuWindow.disMiss();

                filterPopuWindow.setSelectText(0,area);
                job=area;
                // Goes through the refresh listener from bindList, so the reload with the new job
                // value runs in getData and clears the old rows.
                listview.setRefreshing(true);

            }

        });

        category1Adapter.add("主司机");
        category1Adapter.add("副司机");
        category1Adapter.add("替班司机");


        lvCategory1.setAdapter(category1Adapter);
    }
    /**
     * Handles the two filter headers: rl_filter1 opens the area dialog just below itself, and
     * rl_filter2 shows the job popup built in initFilterWindow.
     */
    @OnClick({R.id.rl_filter1, R.id.rl_filter2})
    public void doFilter(View view) {
        switch (view.getId()) {
            case R.id.rl_filter1:
                selectType=1;
                // The area dialog is created once and reused; its listeners and the mask are set
                // up again on every open.
                if(loadPlacedialog==null){
                    loadPlacedialog = new XsAddressDialog1(mActivity);
                }

                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(rl_filter1);

                // The mask shown here is hidden only by the dismiss listener below, so closing the
                // dialog by any path clears it.
                maskView.setVisibility(View.VISIBLE);
                loadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String code, String area, String city, PrinceAndCityCodeBean codeBean) {
                        // Only the area code goes into the request; the area name is shown in the
                        // tv_filter1 label.
                        workAreaCode=codeBean.getAreaCode();
                        setText(R.id.tv_filter1, area);
                        loadPlacedialog.dismiss();
                        listview.setRefreshing(true);
                    }
                });

                loadPlacedialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                    }
                });
                break;

            case R.id.rl_filter2:

                filterPopuWindow.showIndexView(0);

                break;
        }
    }
    /**
     * Wraps the adapter in an LRecyclerViewAdapter, sets a vertical LinearLayoutManager and the
     * empty view, and routes both refresh and load-more to getData; the final setRefreshing(true)
     * starts the first load.
     */
    private void bindList() {
        adapter = new RCommonAdapter<QiuzhiListBean.DataValue.DataBean>(mContext,R.layout.item_zhaopin) {
            @Override
            protected void convert(ViewHolder holder, QiuzhiListBean.DataValue.DataBean item, int position) {

                holder.setText(R.id.tv_title,item.getTitle());
                // For a time shaped like yyyy-MM-ddTHH:mm:ss, characters 5 to 9 give MM-dd; a
                // string shorter than 10 characters makes substring throw
                // StringIndexOutOfBoundsException.
                holder.setText(R.id.tv_time,item.getReleaseTime().replace("T"," ").substring(5,10));
                holder.setText(R.id.tv_address,item.getWorkArea());
                holder.setText(R.id.tv_job,"职位:"+item.getJob());
                holder.setText(R.id.tv_salery,item.getSalary());
            }
        };



        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<QiuzhiListBean.DataValue.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, QiuzhiListBean.DataValue.DataBean item, int position) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("data",item);
                startActivity(QiuzhiDetailsActivity.class,bundle);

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
    private void getData() {

        // Both refresh and load-more land here; the page index comes from the list itself, so this
        // method keeps no page counter of its own.
        OkHttpUtils.post().url("https://api.example/App-userAccount/getDriverJobWantedList")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize",""+listview.getPageSize())
                .addParams("workAreaCode",""+workAreaCode)
                .addParams("job",job)
                .id(2).build().execute(new GenericsCallback<QiuzhiListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                // setDone ends the refresh or load-more state on failure too, so the list can be
                // pulled again.
                listview. setDone();
            }
            @Override
            public void onResponse(QiuzhiListBean response, int id) {
                hintProgressDialog();

                if(response.getStatus()==0){
                    list=response.getValue().getList();
                    // On a refresh the old rows are dropped before the page is added; on load-more
                    // the page is appended to what is already shown.
                    if(listview.isRefresh()){
                        adapter.clear();
                    }
                    // With a page size of 10, a page of 10 items marks more pages as available,
                    // while a page of 7 marks this as the last.
                    listview. hasNextPage(list.size()>= listview.getPageSize());
                    adapter.add(list);
                }
                // Runs even when status is not 0, so a failed status keeps the existing rows and
                // still ends the loading state.
                adapter.notifyDataSetChanged();
                listview. setDone();
            }
        });
    }

}
