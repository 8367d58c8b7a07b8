/*
 * Lists dedicated lines in a paged, pull-to-refresh list, filtered by company name, loading place
 * and unloading place. Each filter change stores its value in a field and calls
 * listview.setRefreshing(true). The list's refresh and load-more listeners both call getData,
 * which posts those fields, any stored coordinates and the list's page index and size. Replies
 * either replace the adapter's rows on refresh or append to them, and tapping a row opens
 * ZhuanxianDetailActivity with that row's line number. A popup from the right-hand icon offers two
 * entries that open other screens.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.builder.PostFormBuilder;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bridarex.library.View.SsAddressDialog;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.ZhuanxianBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZhuanxianQueryActivity extends BaseActivity {
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Created in bindList, so getData's callback relies on setData having run before any request
     * completes.
     */
    private RCommonAdapter<ZhuanxianBean.DataBean> adapter;
    /**
     * Holds only the last page returned; the adapter keeps the accumulated rows.
     */
    List<ZhuanxianBean.DataBean> list = new ArrayList<>();
    /**
     * These three filters are sent with every request. They start empty, and the clear buttons
     * reset the place codes to empty again.
     */
    String companyName = "";
    String loadPlaceCode = "";
    String unloadPlaceCode = "";

    @BindView(R.id.tv_loadplace)
    TextView tv_loadplace;
    /**
     * Each dialog is created on its first open and then reused; its clear and pick listeners are
     * set again on every open.
     */
    SsAddressDialog loadPlacedialog;
    SsAddressDialog unloadPlacedialog;
    public static final String[] PERMISSIONSQ = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanxian_query;
    }

    @Override
    protected void setData() {
        // Builds the list and its listeners, which also starts the first load.
        bindList();
    }


    @Override
    protected void initData() {
        setHeaderMidTitle("专线查询");
        et_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action copies the text into the filter. Returning
                // false leaves the event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    companyName = et_title.getText().toString();
                    listview.setRefreshing(true);
                }
                return false;
            }
        });
        findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the keyboard's search action: store the text, then reload from the
                // first page.
                companyName = et_title.getText().toString();
                listview.setRefreshing(true);
            }
        });
        findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paifangSyleWindow();
            }
        });
    }

    @OnClick({R.id.ll_right, R.id.ll_loadplace, R.id.ll_unloadplace})
    @Override
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.ll_loadplace:
                if (loadPlacedialog == null)
                    loadPlacedialog = new SsAddressDialog(mActivity);

                // The clear label belongs to the dialog's own layout. It is made visible and given
                // a new listener on every open.
                TextView tv_clear = (TextView) loadPlacedialog.getContentView().findViewById(R.id.tv_clear);
                tv_clear.setVisibility(View.VISIBLE);
                tv_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The code is reset before the reload so the next request posts an empty
                        // loadPlaceCode. The visible text is cleared to match.
                        loadPlaceCode = "";
                        loadPlacedialog.dismiss();
                        setText(R.id.tv_loadplace, "");
                        listview.setRefreshing(true);
                    }
                });
                // Not focusable and not closed by outside touches, so the dialog closes only
                // through clear or a pick.
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsBottom(tv_loadplace);
                loadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String province, String city, String code) {
                        // The label shows "province/city" (province A and city B give "A/B"), but
                        // only the code is sent to the server.
                        String address = province + "/" + city;
                        loadPlaceCode = code;
                        loadPlacedialog.dismiss();
                        setText(R.id.tv_loadplace, address);
                        listview.setRefreshing(true);
                    }
                });

                break;
            case R.id.ll_unloadplace:
                if (unloadPlacedialog == null)
                    unloadPlacedialog = new SsAddressDialog(mActivity);

                TextView tv_clear2 = (TextView) unloadPlacedialog.getContentView().findViewById(R.id.tv_clear);
                tv_clear2.setVisibility(View.VISIBLE);
                tv_clear2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unloadPlaceCode = "";
                        unloadPlacedialog.dismiss();
                        setText(R.id.tv_unloadplace, "");
                        listview.setRefreshing(true);
                    }
                });
                // Unlike the loading-place dialog, setFocusable is not called here, so this dialog
                // keeps its default focus setting.
                unloadPlacedialog.setOutsideTouchable(false);
                // Anchored to tv_loadplace as well, so both place dialogs open at the same
                // position.
                unloadPlacedialog.showAsBottom(tv_loadplace);
                unloadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String province, String city, String code) {
                        String address = province + "/" + city;
                        unloadPlaceCode = code;
                        unloadPlacedialog.dismiss();
                        setText(R.id.tv_unloadplace, address);
                        listview.setRefreshing(true);

                    }
                });

                break;
        }
    }

    /**
     * The popup is built on first use. Its wrap-content size is set only at creation and kept for
     * later opens.
     */
    BasePopuWindow paifangdialog;
    String[] titles1 = {"专线入驻", "我的专线"};

    private void paifangSyleWindow() {
        if (paifangdialog == null) {
            paifangdialog = new BasePopuWindow(this, R.layout.dialog_ershou_fabu);
            paifangdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            paifangdialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Dims the rest of the screen to 0.6 alpha each time the popup opens.
        paifangdialog.setBackgroundAlpha(0.6f);
        paifangdialog.showAsDropDown(ll_right);
        GridView gv3 = (GridView) paifangdialog.getContentView().findViewById(R.id.grid_shuzi);
        // A new adapter is set on every open, rebinding both entries and their listeners.
        gv3.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return titles1.length;
            }

            @Override
            public Object getItem(int position) {
                return titles1[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                }
                TextView tv_name = ((TextView) convertView.findViewById(R.id.tv_name));
                tv_name.setText(titles1[position]);
                tv_name.setTextColor(getResources().getColor(R.color.white));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", tv_name.getText().toString());
                        // type is "1" or "2" from position + 1. The first entry starts
                        // AddZhuanxianActivity without this bundle; only the second entry passes
                        // title and type.
                        bundle.putString("type", "" + (position + 1));
                        if (position == 0) {
                            startActivity(AddZhuanxianActivity.class);
                        }
                        if (position == 1) {
                            startActivity(MyZhuanxianListActivity.class, bundle);
                        }
                        paifangdialog.dismiss();
                    }
                });
                return convertView;
            }

        });
    }

    /**
     * Wraps the row adapter in LRecyclerViewAdapter and sets the layout manager, empty view and
     * both paging listeners before the first refresh.
     */
    private void bindList() {
        adapter = new RCommonAdapter<ZhuanxianBean.DataBean>(mContext, R.layout.item_zhuanxian_query) {


            @Override
            protected void convert(ViewHolder holder, final ZhuanxianBean.DataBean item, int position) {
                holder.setText(R.id.tv_company_name, item.getCompanyName());
                holder.setText(R.id.tv_address, item.getCompanyAddress());
                holder.setText(R.id.tv_yunshu, item.getLoadPlace() + "→" + item.getUnloadPlace());
                holder.setText(R.id.tv_day, item.getTransportDays() + "天");
                holder.setText(R.id.tv_guige, item.getHeavyUnitPrice() + "元/吨  " + item.getBubbleUnitPrice() + "元/立方");
                holder.setRoundImageUrl(R.id.iv_url, item.getLogoPic());
                holder.setText(R.id.tv_views, item.getViews() + "");

                // A distance of 0 leaves the label blank. Other values drop any fraction through
                // the int cast, so 12.7 is shown as 12 km.
                if (item.getDistance() != 0) {
                    holder.setText(R.id.tv_distance, "距离" + (int) item.getDistance() + "km");
                } else if (item.getDistance() == 0) {
                    holder.setText(R.id.tv_distance, "");
                }
                // The status label has two values only, chosen by the boolean authentication flag.
                if (item.isAuthentication()) {
                    holder.setText(R.id.tv_status, "VIP已认证");
                } else {
                    holder.setText(R.id.tv_status, "VIP未认证");
                }
            }

        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<ZhuanxianBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, ZhuanxianBean.DataBean item, int position) {
                Bundle bundle = new Bundle();
                // Passes the line number under the key the detail screen reads from its intent.
                bundle.putString("dedicatedLineNum", item.getDedicatedLineNum());
                startActivity(ZhuanxianDetailActivity.class, bundle);
            }
        });
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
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
        // Starts the first load once the listeners are in place.
        listview.setRefreshing(true);

    }

    private void getData() {
        String jing, wei;
        String loc = "";
        // Location is sent only when a non-empty "jing" is stored. It is then "jing,wei"; for
        // example, 120.1 and 30.2 give "120.1,30.2". With no stored "jing", an empty location is
        // posted.
        if (!((String) SPUtils.get(mContext, "jing", "")).equals("")) {
            jing = (String) SPUtils.get(mContext, "jing", "");
            wei = (String) SPUtils.get(mContext, "wei", "");
            loc = jing + "," + wei;
        }

        // The page index and page size come from the list itself, so refresh and load-more differ
        // only in the page index it reports; sortCode is always "1".
        PostFormBuilder postFormBuilder = (PostFormBuilder) OkHttpUtils.post().url("https://api.logistics.example/App-delicatedLine/getDedicatedLines")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("sortCode", "1")
                .addParams("companyName", companyName)
                .addParams("loadPlaceCode", loadPlaceCode)
                .addParams("unloadPlaceCode", unloadPlaceCode)
                .addParams("location", loc)
                .id(2);
        postFormBuilder.build().execute(new GenericsCallback<ZhuanxianBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                // Both callbacks end with listview.setDone(), so the list's refresh or load state
                // is closed whether the request failed or succeeded.
                listview.setDone();
            }

            @Override
            public void onResponse(ZhuanxianBean response, int id) {
                hintProgressDialog();
                if (response.getStatus() == 0) {
                    list = response.getValue();
                    // A refresh clears the old rows before the page is added; load-more appends
                    // the page to the rows already shown.
                    if (listview.isRefresh())
                        adapter.clear();
                    // A full page means more may follow. With a page size of 10, a reply of 10
                    // rows allows another load, while 7 rows ends paging.
                    listview.hasNextPage(list.size() >= listview.getPageSize());
                    adapter.add(list);
                }
                // Runs for any status, so a non-zero status still redraws the list with its
                // current rows.
                adapter.notifyDataSetChanged();
                listview.setDone();
            }


        });

    }
}
