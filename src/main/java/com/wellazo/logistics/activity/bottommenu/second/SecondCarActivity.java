/*
 * Shows a paged, filterable list of used-vehicle listings. A four-entry grid picks a type filter,
 * a drop-down popup opens the publish screens, and an LRecyclerView loads pages with a POST
 * request. A tap on the grid stores its index in position1 and asks the list to refresh. The
 * refresh and load-more listeners both call getData, which sends position1 with the list's page
 * index and page size. A refresh clears the adapter before new items are appended, and each
 * listing's type (1, 2 or 3) decides both its row text and which detail screen a tap opens.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.SecondListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SecondCarActivity extends BaseActivity {
    @BindView(R.id.mygrid)
    GridView mygrid;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.listview)
    LRecyclerView listview;
    /**
     * Labels for the filter grid; the index of the tapped entry, not its text, is what getData
     * sends as the type parameter.
     */
    String[] titles = new String[]{"全部", "一主一挂", "车头", "板车"};
    /**
     * Labels for the publish popup: indexes 0 to 2 open publish screens with the label as title,
     * and index 3 opens a screen with no extras.
     */
    String[] titles1 = new String[]{"一主一挂", "我卖车头", "我卖板车", "我的发布"};
    MyAdapter myAdapter;
    /**
     * Created the first time paifangSyleWindow runs and reused for every later showing.
     */
    BasePopuWindow paifangdialog;

    @Override
    protected int getLayoutId() {
        return R.layout.acitvity_secondcar_list;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("二手车");
        mygrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the tapped index, 0 to 3, which the next getData call sends as the type
                // filter.
                position1 = i;
                // Requests a list refresh; the refresh listener registered in bindList is what
                // calls getData with the new filter.
                listview.setRefreshing(true);
            }
        });
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paifangSyleWindow();
            }
        });
        bindList();


    }

    //点击显示发布菜单弹窗
    private void paifangSyleWindow() {
        if (paifangdialog == null) {
            paifangdialog = new BasePopuWindow(this, R.layout.dialog_ershou_fabu);
            paifangdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            paifangdialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        paifangdialog.setBackgroundAlpha(0.6f);
        paifangdialog.showAsDropDown(ll_right);
        // The grid is looked up after the popup is shown, and a new adapter is set on every call
        // even though the popup itself is reused.
        GridView grid_shuzi = (GridView) paifangdialog.getContentView().findViewById(R.id.grid_shuzi);
        BaseAdapter ba = new BaseAdapter() {
            @Override
            public int getCount() {
                return titles1.length;
            }

            @Override
            public Object getItem(int i) {
                return titles1[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int position, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                }
                final TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(titles1[position]);
                tv_name.setTextColor(getResources().getColor(R.color.white));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Positions 0 to 2 pass the tapped label as title together with edittype
                        // "1"; position 3 starts its screen without this bundle.
                        Bundle bu = new Bundle();
                        bu.putString("title", tv_name.getText().toString());
                        bu.putString("edittype", "1");
                        if (position == 0) {
                            startActivity(SecondCarFabuActivity.class, bu);
                        }
                        if (position == 1) {
                            startActivity(FabuchetouActivity.class, bu);
                        }
                        if (position == 2) {
                            startActivity(FabubancheActivity.class, bu);
                        }
                        if (position == 3) {
                            startActivity(MyFabuActivity.class);
                        }
                        // The popup closes after a tap on any position.
                        paifangdialog.dismiss();
                    }
                });
                return view;
            }
        };
        grid_shuzi.setAdapter(ba);
    }


    @Override
    protected void setData() {
        myAdapter = new MyAdapter();
        mygrid.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Inner list adapter; bindList wraps it in an LRecyclerViewAdapter, and getData clears and
     * fills it.
     */
    private RCommonAdapter<SecondListBean.DataBean> adapter;

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int i) {
            return titles[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the recycled row when one is given, so each call only resets the text, size
            // and colour.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_text1, null);
            }
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setTextSize(12);
            tv_content.setTextColor(getResources().getColor(R.color.white));
            tv_content.setText(titles[i]);
            return view;
        }


    }

    private void bindList() {
        adapter = new RCommonAdapter<SecondListBean.DataBean>(mContext, R.layout.item_second_list) {
            @Override
            protected void convert(ViewHolder holder, final SecondListBean.DataBean borwwingBean, int position) {
                // Type 1 describes both the tractor head and the flatbed on two lines; a
                // horsepower of 0 prints as an empty string here, while type 2 prints the number
                // as it is.
                if (borwwingBean.getType() == 1) {
                    holder.setText(R.id.tv_title, borwwingBean.getHeadBrandName() + " " + (borwwingBean.getHead_horsepower()==0?"":borwwingBean.getHead_horsepower()) + " " + borwwingBean.getStandardName() + " 牵引头\n" + borwwingBean.getFlatbedBrandName() + " " + borwwingBean.getFlatbed_length() + " " + borwwingBean.getFlatbedTypeName() + " 板车");
                    holder.setText(R.id.tv_title1, "车头" + borwwingBean.getHead_registrationDate() + "年上牌|板车" + borwwingBean.getFlatbed_registrationDate() + "年上牌|" + borwwingBean.getLocation());
                }
                if (borwwingBean.getType() == 2) {
                    holder.setText(R.id.tv_title, borwwingBean.getHeadBrandName() + " " + borwwingBean.getHead_horsepower() + " " + borwwingBean.getStandardName() + " 牵引头");
                    holder.setText(R.id.tv_title1, borwwingBean.getHead_registrationDate() + "|" + borwwingBean.getLocation());
                }
                if (borwwingBean.getType() == 3) {
                    holder.setText(R.id.tv_title, borwwingBean.getFlatbedBrandName() + " " + borwwingBean.getFlatbed_length() + " " + borwwingBean.getFlatbedTypeName() + " 板车");
                    holder.setText(R.id.tv_title1, borwwingBean.getFlatbed_registrationDate() + "|" + borwwingBean.getLocation());
                }
                // Types outside 1 to 3 set only the location line.
                if (borwwingBean.getType() < 1 || borwwingBean.getType() > 3) {
                    holder.setText(R.id.tv_title1, borwwingBean.getLocation());
                }
                // The T separator in the release time becomes a space, so an ISO-style date-time
                // reads as the date, a space, then the time.
                holder.setText(R.id.tv_time, borwwingBean.getReleaseTime().replace("T", " "));
                // Only the first picture URL is shown, and only when the array has at least one
                // entry.
                if (borwwingBean.getPictureUrl().length > 0)
                    holder.setRoundImageUrl(R.id.iv_logo, borwwingBean.getPictureUrl()[0]);

            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<SecondListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, SecondListBean.DataBean dataBean, int i) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dataBean);
                // Types 1, 2 and 3 each open their own detail screen with the whole item as a
                // serializable extra; any other type opens nothing.
                if (dataBean.getType() == 1)
                    startActivity(ZcDetailActivity.class, bundle);
                if (dataBean.getType() == 2)
                    startActivity(CTDetailActivity.class, bundle);
                if (dataBean.getType() == 3)
                    startActivity(BCDetailActivity.class, bundle);
            }
        });
        // The LRecyclerView takes the wrapper adapter, while rows are added to and cleared from
        // the inner adapter.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(lRecyclerViewAdapter);
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        listview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sends the same request; the page index read from listview is what
                // selects the next page.
                getData();
            }
        });
        // Starts the first load as soon as the list is wired up.
        listview.setRefreshing(true);

    }

    /**
     * Current type filter from the grid; it stays 0 until the user taps another entry.
     */
    int position1 = 0;
    /**
     * Holds the last page received; each successful response replaces it.
     */
    List<SecondListBean.DataBean> list = new ArrayList<>();

    //网络请求
    private void getData() {
        // Sends pageNum and pageSize from the list's paging state, plus the selected grid index as
        // type, with request id 2.
        OkHttpUtils.post()
                .url("https://freight-api.example/App-vehicle/getUsedVehicles")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize", "" + listview.getPageSize())
                .addParams("type", "" + position1)
                .id(2)
                .build()
                .execute(new GenericsCallback<SecondListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the list is still marked done, so the refresh or load-more
                        // indicator stops.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(SecondListBean response, int id) {
                        hintProgressDialog();
                        // Status 0 is the only case that changes the rows; any other status still
                        // notifies the adapter and ends loading.
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                            // A refresh drops the old rows before appending, while load-more keeps
                            // them.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // A full page means more may follow: with a page size of 10, receiving
                            // 10 items keeps load-more enabled, and receiving 7 turns it off.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }
}
