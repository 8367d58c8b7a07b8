/*
 * Lists the flatbed vehicle types offered by one company, loaded from a web API using the company
 * id in the intent extra "data". setData reads that id and calls bindList, which sets up the
 * adapter and list view and then starts the request. A successful response fills the company name,
 * the logo, the shared value field and the list rows. Tapping a row opens BancheDetailsActivity
 * with the company id and that row. Tapping the intro view opens CompanyDetailsActivity, but only
 * after value has been loaded. Fields marked @BindView are filled by
 * BancheflatbedTypeListActivity_ViewBinding.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.CompanyDetailsBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BancheflatbedTypeListActivity extends BaseActivity {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    private RCommonAdapter<CompanyDetailsBean.DataValue.DataBean> adapter;
    /**
     * Starts empty and is replaced by the response's types list on success.
     */
    List<CompanyDetailsBean.DataValue.DataBean> list = new ArrayList<>();
    /**
     * Empty until setData reads the extra; it is appended to the request URL and passed on to the
     * details screen.
     */
    String companyId = "";
    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    /**
     * Stays null until a response with status 0 arrives, so intro taps before then do nothing.
     */
    CompanyDetailsBean.DataValue value;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("车型");
    }

    @Override
    protected void setData() {
        // Must be read before bindList, because bindList calls getData, which builds the URL from
        // this value.
        companyId = getIntent().getStringExtra("data");
        bindList();
        findViewById(R.id.tv_companyintro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(value != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", value);
                    startActivity(CompanyDetailsActivity.class, bundle);
                }
            }
        });

    }

    private void bindList() {
        // Each row shows the type name, price and picture; tv_content is hidden because this
        // screen has no text to show there.
        adapter = new RCommonAdapter<CompanyDetailsBean.DataValue.DataBean>(mContext, R.layout.item_chexing_list) {
            @Override
            protected void convert(ViewHolder holder, final CompanyDetailsBean.DataValue.DataBean data, int position) {
                holder.setText(R.id.tv_name, data.getTypeName());
                holder.setText(R.id.tv_price, data.getPrice());
                holder.setVisible(R.id.tv_content, false);
                holder.setRoundImageUrl(R.id.iv_pic, data.getTypePicUrl());
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<CompanyDetailsBean.DataValue.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, CompanyDetailsBean.DataValue.DataBean dataBean, int pos) {
                Bundle bundle = new Bundle();
                // The details screen gets both the company id under "companyId" and the tapped row
                // under "data".
                bundle.putString("companyId", companyId);
                bundle.putSerializable("data", dataBean);
                startActivity(BancheDetailsActivity.class, bundle);
            }
        });
        // LRecyclerView takes its adapter wrapped in an LRecyclerViewAdapter, so the plain adapter
        // is wrapped first.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(mLRecyclerViewAdapter);
        // The empty view appears whenever the adapter has no rows, for example after a failed
        // request or a non-zero status.
        listview.setEmptyView(emptyView);
        getData();
        // The list loads once, with pull-to-refresh and paging turned off.
        listview.setRefreshEnabled(false);
        listview.setLoadMoreEnable(false);
    }


    private void getData() {
        // The request id 2 is handed back to both callbacks, which ignore it.
        OkHttpUtils.get().url("https://api.example/App-vehicle/getFlatbedTypesByCompany/" + companyId).id(2).build().execute(new GenericsCallback<CompanyDetailsBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                // setDone ends the list's loading state, just as it does on success.
                listview.setDone();
            }

            @Override
            public void onResponse(CompanyDetailsBean s, int id) {
                hintProgressDialog();
                // A status of 0 means success; any other status leaves the list empty but still
                // refreshes it and calls setDone.
                if (s.getStatus() == 0) {
                    value = s.getValue();
                    setText(R.id.tv_name, value.getCompany().getCompanyName());
                    imageManager.loadUrlImage(value.getCompany().getCompanyLogoUrl(), iv_logo);
                    list = s.getValue().getTypes();
                    // add appends to the rows; getData runs only once per screen here, so rows are
                    // not duplicated.
                    adapter.add(list);
                }
                adapter.notifyDataSetChanged();
                listview.setDone();
            }
        });
    }
}
