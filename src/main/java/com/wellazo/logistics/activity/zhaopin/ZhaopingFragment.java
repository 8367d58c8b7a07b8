/*
 * Shows a paged list of driver recruitment posts that can be narrowed by work area and by job.
 * Choosing a filter stores its value in a field and asks the list to refresh. The refresh and
 * load-more listeners set in bindList both call getData, which posts the page index, page size,
 * workAreaCode and job, then puts the returned rows into the adapter. The area filter uses an
 * address dropdown with a mask view behind it, while the job filter lives in a FilterPopuWindow
 * built in initData. bindList must run before any load, because getData writes into the adapter
 * that bindList creates.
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
import com.wellazo.logistics.model.ZhaopinListBean;
import com.wellazo.logistics.widget.CarTypeLengthWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZhaopingFragment extends BaseFragment {


    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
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
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.rl_filter1)
    RelativeLayout rl_filter1;
    private FilterPopuWindow filterPopuWindow;
    private LCommonAdapter<String> category1Adapter;
    XsAddressDialog1 loadPlacedialog;
    protected SharedPreferences sp;
    private RCommonAdapter<ZhaopinListBean.DataValue.DataBean> adapter;
    int selectType=1;   //筛选地址
    CarTypeLengthWindow carTypeLengthWindow;
    /**
     * Holds only the most recent page returned by getData, not every row shown; the adapter keeps
     * the accumulated rows.
     */
    List<ZhaopinListBean.DataValue.DataBean> list = new ArrayList<>();
    String orderType="1";
    /**
     * Sent as the job parameter; it stays empty until a job is picked, so loads before that send
     * an empty job.
     */
    String job="";//岗位
    /**
     * Area code taken from the address dialog and sent as workAreaCode; it stays empty until an
     * area is chosen.
     */
    String workAreaCode="";//地址编号
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhaoping_list;
    }

    @Override
    protected void initData() {
        filterPopuWindow = new FilterPopuWindow(mActivity);
        initFilterWindow();
    }

    @Override
    protected void setData() {
        bindList();
    }

    /**
     * Builds the job dropdown. The list filled by setOneFilterData becomes the popup's first
     * filter view, tied to tvFilter2 and ivFilter2, and the popup drops down below divView.
     */
    private void initFilterWindow() {
        filterPopuWindow = new FilterPopuWindow(mActivity);
        ListView lv_filter1 = (ListView) LayoutInflater.from(mContext).inflate(R.layout.popuwindow_only_list, null);
        ListView lv_filter2 = (ListView) LayoutInflater.from(mContext).inflate(R.layout.popuwindow_only_list, null);
        setOneFilterData(lv_filter1);
        filterPopuWindow.addFilterView(lv_filter1, tvFilter2, ivFilter2);
        filterPopuWindow.setShowAsDropDownView(divView);
    }


    private void setOneFilterData(ListView lv_filter1) {
        category1Adapter = new LCommonAdapter<String>(mContext, R.layout.item_populawinow_filter) {
            @Override
            protected void convert(LViewHolder holder, String series, int position) {
                holder.setText(R.id.tv_name, series);
            }
        };
        // Picking a job closes the popup and shows the label as the selected text of filter 0. It
        // then stores the label in job and requests a refresh, which reaches getData through the
        // listener set in bindList.
        category1Adapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(LViewHolder holder, String job, int position) {
                if(position==0)orderType="1";
                if(position==1)orderType="2";
                filterPopuWindow.disMiss();
                filterPopuWindow.setSelectText(0, job);
                ZhaopingFragment.this.job = job;
                listview.setRefreshing(true);
            }
        });
        // The label text itself is what gets stored in job and sent, so the text and order of
        // these entries decide the filter values.
        category1Adapter.add("主司机");
        category1Adapter.add("副司机");
        category1Adapter.add("替班司机");
        lv_filter1.setAdapter(category1Adapter);

    }

    /**
     * Both filter headers land here: the area header shows the address dropdown, and the job
     * header opens the popup's first view, the job list.
     */
    @OnClick({R.id.rl_filter1, R.id.rl_filter2})
    public void doFilter(View v) {
        switch (v.getId()) {
            case R.id.rl_filter1:
                selectType =1;
                // The dialog is created once and reused, but its text-back and dismiss listeners
                // are set again on every click.
                if (loadPlacedialog == null) loadPlacedialog = new XsAddressDialog1(mActivity);
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(rl_filter1);
                // The mask covers the content while the dialog is open; the dismiss listener below
                // hides it again.
                maskView.setVisibility(View.VISIBLE);
                loadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String shen, String shi, String qv, PrinceAndCityCodeBean bean) {
                        // Only the area code is sent to the server; the city name is shown in the
                        // header, and the province and district are ignored.
                        workAreaCode = bean.getAreaCode();
                        setText(R.id.tv_filter1,shi);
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
     * Wires the adapter into the LRecyclerView and routes both pull-to-refresh and load-more into
     * getData. It then starts the first load with setRefreshing(true).
     */
    private void bindList() {
        adapter = new RCommonAdapter<ZhaopinListBean.DataValue.DataBean>(mContext, R.layout.item_zhaopin) {

            @Override
            protected void convert(ViewHolder holder, ZhaopinListBean.DataValue.DataBean item, int position) {
                // The time column keeps characters 5 to 9 of releaseTime, so a value shaped like
                // YYYY-MM-DDThh:mm:ss shows as MM-DD. A value shorter than ten characters would
                // throw StringIndexOutOfBoundsException here.
                holder.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_job, "职位:"+item.getJob())
                        .setText(R.id.tv_time, item.getReleaseTime().replace("T", " ").substring(5,10))
                        .setText(R.id.tv_address, item.getWorkArea())
                        .setText(R.id.tv_salery, item.getSalary())
                ;
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<ZhaopinListBean.DataValue.DataBean>() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, ZhaopinListBean.DataValue.DataBean item, int position) {
                // Passes the whole row bean as a Serializable under the key "data" to the details
                // screen.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                startActivity(ZhaopinDetailsActivity.class, bundle);
            }
        });
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutmanager);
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
        listview.setRefreshing(true);
    }

    /**
     * Requests one page. The page number and size are read from the list itself, so refresh and
     * load-more differ only in the index the list reports.
     */
    private void getData() {


        String url="https://api.example/App-userAccount/getDriverRecruitList";
        OkHttpUtils.post()
                .url(url)
                .addParams("pageNum", ""+listview.getPageIndex())
                .addParams("pageSize", ""+listview.getPageSize())
                .addParams("workAreaCode", ""+workAreaCode)
                .addParams("job", job)
                .id(2)
                .build()
                .execute(new GenericsCallback<ZhaopinListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the rows already shown are kept, and setDone ends the list's
                        // pending refresh or load state.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(ZhaopinListBean bean, int id) {
                        hintProgressDialog();
                        // Rows are applied only when status is 0; any other status leaves the rows
                        // unchanged but still reaches setDone.
                        if (bean.getStatus() == 0) {
                            list = bean.getValue().getList();
                            // A refresh replaces the shown rows, while load-more appends to them.
                            if(listview.isRefresh())adapter.clear();
                            // A full page means more may follow: with pageSize 10, a page of 10
                            // rows keeps load-more on, while 7 rows turns it off.
                            listview.hasNextPage(list.size()>=listview.getPageSize());
                            adapter.add(list);

                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }



}
