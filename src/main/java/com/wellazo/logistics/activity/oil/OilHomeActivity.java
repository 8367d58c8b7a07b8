/*
 * Shows the user's fuel card and a paged list of gas stations, and lets the user narrow that list.
 * initData picks the card sort order from the user role, loads the card and the account over HTTP,
 * and requests more stations when the scroll view reaches its end. setData builds the station list
 * and the three filter popups. Each filter writes into shared query fields (sortType, oilNo,
 * brandTypes, ways, districtId), then empties the list, resets the page to 0 and calls getData,
 * which sends all of them. Card and account results land in static fields and reload on a result
 * code or an event.
 */
package com.wellazo.logistics.activity.oil;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.bridarex.library.View.OilSsAddressDialog;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.findgoods.weight.FilterPopuWindow;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.MyOilCardBean;
import com.wellazo.logistics.model.OilListBean;
import com.wellazo.logistics.model.OilSelectBean;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.DefaultData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OilHomeActivity extends BaseFragment {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Created on the first region tap and reused on every later tap.
     */
    OilSsAddressDialog loadPlacedialog;
    /**
     * Shown while the region dialog is open and hidden again by the dialog's dismiss listener.
     */
    @BindView(R.id.mask_view)
    View maskView;
    /**
     * Also the anchor below which the region dialog drops down.
     */
    @BindView(R.id.rl_filter1)
    RelativeLayout rl_filter1;

    /**
     * Oil-type groups for the second filter popup. setOneFilterData fills it once, and a grid tap
     * clears selections across all of its groups.
     */
    List<OilSelectBean> list = new ArrayList<OilSelectBean>();
    /**
     * Preference groups for the third popup: the confirm handler turns index 0 into brandTypes and
     * index 1 into ways.
     */
    List<OilSelectBean> list2 = new ArrayList<OilSelectBean>();
    /**
     * Current query parameters for getData. ways and brandTypes are comma-separated id lists, and
     * an empty districtId sends an empty cityId.
     */
    String ways = "1,2,3", brandTypes = "1,2,3", oilNo = "0", districtId = "";
    String sortType = "1";//1 -距离排序, 2 -价格排序
    /**
     * Role id from DBUtils; only "1" and "2" change the sort and the card label.
     */
    String role = "";
    /**
     * Sort parameter for the card request; it stays "type" for any role other than "1".
     */
    String sort = "type";

    @Override
    protected void initData() {
        role = DBUtils.getUserRoleId();
        // Registers this fragment for the event handled by onEventMainThread.
        regiestEventBus(true);
        // Role "2" keeps the "type" sort and role "1" asks for "type,desc". Both must be set
        // before getOilCard below, because that request sends sort.
        if (role.equals("2")) {
            sort = "type";
            setText(R.id.tv_type, "自有充值卡");
        }
        if (role.equals("1")) {
            setText(R.id.tv_type, "收到转账卡");
            sort = "type,desc";
        }
        getOilCard();//获取油卡基本信息
        getPersonalInfo();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 判断是否滑动到底部  滑动距离 scrollY  scrollview高度v.getMeasuredHeight()   scrollview子控件的高度v.getChildAt(0).getMeasuredHeight()  两者之差等于滑动距离说明到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Example: with a 2000 px child in an 800 px scroll view this fires at scrollY
                    // 1200. The page index is not advanced here, so getData asks for whatever page
                    // the list currently holds.
                    getData();
                }
            }
        });
    }

    @Override
    protected void setData() {
        setHeaderMidTitle("油卡主页");
        bindList();//绑定数据
        initFilterWindow();//筛选
    }

    /**
     * Loads the account with the stored OilToken as the Authorization header (an empty string if
     * none is stored) and keeps userId and userType in the static fields.
     */
    private void getPersonalInfo() {
        OkHttpUtils.get().url("https://fuel.example/api/account")
                .addHeader("Authorization", (String) SPUtils.get(getActivity(), "OilToken", ""))
                .id(2).build().execute(new GenericsCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure userId and userType keep their previous values.
                showToast("加载个人信息失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hintProgressDialog();
                try {
                    // The user field is read as text and parsed again. This works whether the
                    // server nests an object or sends a JSON string. A parse failure clears userId
                    // and userType.
                    JSONObject object = new JSONObject(response);
                    String user = object.getString("user");
                    JSONObject object1 = new JSONObject(user);
                    userId = object1.getInt("userId");
                    userType = object1.getString("type");
                } catch (JSONException e) {
                    userId = 0;
                    userType = "";
                    showToast("加载个人信息失败，请重试");
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_card;
    }


    /**
     * One handler for every ButterKnife-bound click. The three dropdown filters open popup pages
     * 0, 1 and 2, in the order initFilterWindow added them: sort, oil type, preferences.
     */
    @Override
    @OnClick({R.id.ll_oilstation_map, R.id.tv_guide, R.id.rl_filter3, R.id.tv_invest, R.id.tv_transfer_accounts,
            R.id.rl_filter1, R.id.rl_filter2, R.id.rl_filter4, R.id.ll_route, R.id.tv_tech})

    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_tech://加油教程
                startActivity(JiaochengActivity.class);
                break;
            case R.id.ll_oilstation_map:
                startActivity(OilStationMapActivity.class);
                break;
            case R.id.ll_route:
                startActivity(OilStationRouteActivity.class);
                break;
            case R.id.rl_filter1:
                filterPopuWindow.showIndexView(0);
                break;
            case R.id.rl_filter3://省市区
                // The dialog is built once, but the listeners below are set again on every tap, so
                // only the latest ones are active.
                if (loadPlacedialog == null) {
                    loadPlacedialog = new OilSsAddressDialog(getActivity());
                }
                // Outside touches do not close the dialog; the textback handler dismisses it after
                // a choice.
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(rl_filter1);
                // The mask covers the screen behind the dialog until onDismiss hides it.
                maskView.setVisibility(View.VISIBLE);
                loadPlacedialog.setTextBackListener(new OilSsAddressDialog.TextBack() {
                    @Override
                    public void textback(String str1, String str2, String str3) {
                        // str2 becomes the filter label and str3 becomes districtId, sent as
                        // cityId. The list is emptied and paging restarts at 0 before reloading,
                        // so results for the old region are not kept.
                        setText(R.id.tv_filter3, str2);
                        loadPlacedialog.dismiss();
                        districtId = str3;
                        adapter.clear();
                        listview.setPageIndex(0);
                        getData();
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
                filterPopuWindow.showIndexView(1);
                break;

            case R.id.rl_filter4:
                filterPopuWindow.showIndexView(2);
                break;
            case R.id.tv_transfer_accounts://转账
                // content is the first card from getOilCard. Until that request succeeds with at
                // least one card, this button does nothing.
                if (content != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", content);
                    bundle.putString("type", "转卡");
                    startActivity(TransferAccountsActivity.class, bundle);
                }
                break;
            case R.id.tv_invest://充值
                if (content != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", content);
                    // Request code 1. onActivityResult reloads the card when InvestActivity
                    // answers with result code 2.
                    startActivityForResult(InvestActivity.class, bundle, 1);
                }
                break;
            case R.id.tv_guide://导航
                // Opens the details of the first station in the current list, which follows the
                // active sortType. Does nothing when the list is empty.
                if (adapter.getDatas() != null && adapter.getDatas().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gasStationId", adapter.getDatas().get(0).getGasStationId());
                    startActivity(OilDetailsActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, whatever the request code, so any screen started for a
        // result here can trigger a card reload.
        if (resultCode == 2) {
            getOilCard();
        }

    }

    /**
     * Station rows. The filters clear it and getData appends each loaded page to it.
     */
    private RCommonAdapter<OilListBean.Content> adapter;

    private void bindList() {
        // Keeps up to 500 off-screen rows built instead of rebinding them.
        listview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<OilListBean.Content>(getActivity(), R.layout.item_oil_list) {
            @Override
            protected void convert(ViewHolder holder, OilListBean.Content content, int position) {
                // The price gets a ¥ prefix and the distance a km suffix, so a distance of 3.2
                // shows as "3.2km".
                holder.setText(R.id.tv_price, "￥" + content.getMinPrice());
                holder.setText(R.id.tv_address, content.getAddress());
                holder.setText(R.id.tv_name, content.getName());
                holder.setText(R.id.tv_distance, content.getDistance() + "km");
                holder.setCircleImageUrl(R.id.iv_logo, content.getHeadPic());
            }
        };

        // The LRecyclerView takes this wrapping adapter, but rows are still added to and cleared
        // from adapter.
        LRecyclerViewAdapter adapter1 = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(adapter1);
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<OilListBean.Content>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, OilListBean.Content entity, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("gasStationId", entity.getGasStationId());
                startActivity(OilDetailsActivity.class, bundle);
            }
        });

        // Pull-to-refresh is switched off right after the listener is set. The first page
        // therefore comes from the getData call below, and later pages come from the scroll
        // listener.
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        listview.setRefreshEnabled(false);
        // The first request uses page 0, the same index that every filter resets to.
        listview.setPageIndex(0);
        getData();

        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the three pages added in initFilterWindow; the showIndexView indexes follow that
     * order.
     */
    private FilterPopuWindow filterPopuWindow;
    private LCommonAdapter<String> category0Adapter;
    private LCommonAdapter<OilSelectBean> category1Adapter;
    private LCommonAdapter<OilSelectBean> category2Adapter;

    private void initFilterWindow() {
        filterPopuWindow = new FilterPopuWindow(getActivity());
        // listView0 (oil types) and listView00 (sort) are bare list layouts. The preference page
        // is a full layout with its own list and its cancel and confirm buttons.
        ListView listView0 = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_only_list, null);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_oilinfo_show2, null);
        ListView listView2 = (ListView) view.findViewById(R.id.listview);

        ListView listView00 = (ListView) LayoutInflater.from(mContext).inflate(R.layout.popuwindow_only_list, null);


        setOneFilterData(listView0);
        setZEROFilterData(listView00);
        setTwoFilterData(listView2);

        // Order matters: sort goes to index 0, oil type to 1 and preferences to 2, matching
        // rl_filter1, rl_filter2 and rl_filter4 in setOnclick.
        filterPopuWindow.addFilterView(listView00, tvFilter1, ivFilter1);

        filterPopuWindow.addFilterView(listView0, tvFilter2, ivFilter2);
        filterPopuWindow.addFilterView(view, tv_filter4, ivFilter4);
        // All three popups drop down below divView.
        filterPopuWindow.setShowAsDropDownView(divView);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // list2.get(1) is the site-position group and becomes ways. Selected ids are
                // joined with trailing commas and the last comma is cut off, so ids 1 and 3 give
                // "1,3," and then "1,3".
                List<OilSelectBean.TypeName> list1 = list2.get(1).getTypename();
                String aa = "";
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).getIsselected() == 1) {
                        aa += list1.get(i).getId() + ",";
                    }
                }

                if (aa.length() > 0) {
                    ways = aa.substring(0, aa.length() - 1);
                } else {
                    // With nothing selected, the parameter is sent as an empty string.
                    ways = "";
                }
                // list2.get(0) is the brand group and becomes brandTypes in the same way.
                List<OilSelectBean.TypeName> list0 = list2.get(0).getTypename();
                String bb = "";
                for (int i = 0; i < list0.size(); i++) {
                    if (list0.get(i).getIsselected() == 1) {
                        bb += list0.get(i).getId() + ",";
                    }
                }

                if (bb.length() > 0) {
                    brandTypes = bb.substring(0, bb.length() - 1);
                } else {
                    brandTypes = "";
                }

                Log.e("TAG", ways);
                Log.e("TAG", brandTypes);
                // Closing the popup, emptying the list and resetting to page 0 before getData
                // makes the new filter start from the first page instead of appending to the old
                // results.
                filterPopuWindow.disMiss();
                adapter.clear();
                listview.setPageIndex(0);
                getData();
            }
        });

    }

    private void setZEROFilterData(ListView listView00) {
        category0Adapter = new LCommonAdapter<String>(mContext, R.layout.item_populawinow_filter) {
            @Override
            protected void convert(LViewHolder viewHolder, String item, int position) {
                viewHolder.setText(R.id.tv_name, item);
            }
        };
        category0Adapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(LViewHolder holder, String item, int position) {
                // Row 0 and row 1 follow the add order below; any other position leaves sortType
                // unchanged.
                if (position == 0) {
                    sortType = "1";
                }
                if (position == 1) {
                    sortType = "2";
                }
                filterPopuWindow.disMiss();
                // Shows the chosen text in the first filter's label.
                filterPopuWindow.setSelectText(0, item);
                adapter.clear();
                listview.setPageIndex(0);
                getData();
            }
        });

        category0Adapter.add("距离最近");
        category0Adapter.add("价格最低");
        listView00.setAdapter(category0Adapter);

    }

    private void setOneFilterData(ListView listView) {
        // Each row is one fuel group with its own grid of options. A grid tap is single-choice and
        // runs the query at once.
        category1Adapter = new LCommonAdapter<OilSelectBean>(getActivity(), R.layout.item_select_oil) {
            @Override
            protected void convert(LViewHolder viewHolder, OilSelectBean data, int position) {

                viewHolder.setText(R.id.tv_name, data.getName());
                MyGridView gridview = (MyGridView) viewHolder.getConvertView().findViewById(R.id.gridview);
                // typeName is the group's own option list, so the grid and its click handler
                // change the same objects held in list.
                final List<OilSelectBean.TypeName> typeName = data.getTypename();
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                        filterPopuWindow.disMiss();
                        tvFilter2.setText(typeName.get(position).getName());
                        // The tapped option is marked first. Then every option in every group
                        // whose id differs is cleared, so only options with the tapped id stay
                        // selected; ids must be unique across groups for exactly one to remain.
                        typeName.get(position).setIsselected(1);

                        for (int pp0 = 0; pp0 < list.size(); pp0++) {
                            List<OilSelectBean.TypeName> alist = list.get(pp0).getTypename();
                            for (int pp1 = 0; pp1 < alist.size(); pp1++) {
                                if (alist.get(pp1).getId() != typeName.get(position).getId()) {
                                    alist.get(pp1).setIsselected(0);
                                }
                            }
                        }

                        // oilNo is the option name minus its last character, so a four-character
                        // name yields its first three.
                        oilNo = typeName.get(position).getName().substring(0, typeName.get(position).getName().length() - 1);
                        Log.e("TAG", oilNo);
                        filterPopuWindow.disMiss();
                        adapter.clear();
                        listview.setPageIndex(0);
                        getData();
                    }
                });
                gridview.setAdapter(new BaseAdapter() {

                    @Override
                    public int getCount() {
                        return typeName.size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return typeName.get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View view, ViewGroup viewGroup) {
                        // A recycled cell is reused when one is given. The colours are set on
                        // every call because a recycled cell may still show another option's
                        // state.
                        if (view == null) {
                            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_oil1, null);
                        }
                        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);

                        tv_name.setText(typeName.get(i).getName());
                        // 0 draws the grey unselected style; any other value draws the blue
                        // selected style.
                        if (typeName.get(i).getIsselected() == 0) {
                            tv_name.setBackgroundResource(R.drawable.graysolde_5);
                            tv_name.setTextColor(getResources().getColor(R.color.gray));
                        } else {
                            tv_name.setBackgroundResource(R.drawable.bluesolde_5);
                            tv_name.setTextColor(getResources().getColor(R.color.white));
                        }
                        return view;
                    }
                });
            }
        };
        // A tap on the row itself, outside the grid, only closes the popup.
        category1Adapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<OilSelectBean>() {
            @Override
            public void onItemClick(LViewHolder holder, OilSelectBean data, int position) {
                filterPopuWindow.disMiss();
            }
        });

        List<OilSelectBean.TypeName> options1 = new ArrayList<OilSelectBean.TypeName>();
        List<OilSelectBean.TypeName> options2 = new ArrayList<OilSelectBean.TypeName>();
        List<OilSelectBean.TypeName> options3 = new ArrayList<OilSelectBean.TypeName>();
        // arr1 entries get ids from 0 upward, arr2 ids start at 5 and arr3 ids at 8, and all start
        // unselected. Ids stay distinct across groups only while arr1 has at most five entries and
        // arr2 at most three.
        for (int i = 0; i < DefaultData.arr1.length; i++) {
            options1.add(new OilSelectBean.TypeName(i, DefaultData.arr1[i], 0));
        }
        for (int i = 0; i < DefaultData.arr2.length; i++) {
            options2.add(new OilSelectBean.TypeName(i + 5, DefaultData.arr2[i], 0));
        }
        for (int i = 0; i < DefaultData.arr3.length; i++) {
            options3.add(new OilSelectBean.TypeName(i + 8, DefaultData.arr3[i], 0));
        }
        list.add(new OilSelectBean("柴油", options1));
        list.add(new OilSelectBean("汽油", options2));
        list.add(new OilSelectBean("天然气", options3));
        category1Adapter.add(list);
        listView.setAdapter(category1Adapter);
    }

    /**
     * Sends the location from the stored "jing" and "wei" preferences, the list's page index and
     * page size, and every filter field, with a progress dialog covering the request.
     */
    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils.get().url("https://fuel.example/api/gas-stations")
                .addParams("lng", (String) SPUtils.get(mContext, "jing", ""))
                .addParams("lat", (String) SPUtils.get(mContext, "wei", ""))
                .addParams("page", listview.getPageIndex() + "")
                .addParams("size", listview.getPageSize() + "")
                .addParams("oilNo", oilNo)
                .addParams("brandTypes", brandTypes)
                .addParams("ways", ways)
                .addParams("sortType", sortType)
                .addParams("cityId", districtId)
                .addParams("ifDisplay", "1")
                .addParams("ifShow", "1")
                .id(2).build().execute(new GenericsCallback<OilListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(OilListBean response, int id) {
                hintProgressDialog();
                // Status 0 means success for this endpoint, while the card request checks for 1.
                if (response.getStatus() == 0) {
                    // During a refresh the old rows are dropped first; otherwise the new page is
                    // appended.
                    if (listview.isRefresh()) {
                        adapter.clear();
                    }
                    // With a page size of 10, a reply of 7 rows marks the last page, while exactly
                    // 10 rows still allows another request.
                    List<OilListBean.Content> content = response.getContent();
                    adapter.add(content);
                    //返回条数少于每页条数表示最后一页
                    listview.hasNextPage(content.size() >= listview.getPageSize());
                }
                // Runs whatever the status, so setDone ends the loading state even after a
                // rejected reply.
                adapter.notifyDataSetChanged();
                listview.setDone();
            }
        });
    }


    private void setTwoFilterData(ListView listView) {

        // Multi-choice: a grid tap only toggles the tapped option and repaints that cell. Nothing
        // is sent until the confirm button is pressed.
        category2Adapter = new LCommonAdapter<OilSelectBean>(getActivity(), R.layout.item_select_oil) {
            @Override
            protected void convert(LViewHolder viewHolder, OilSelectBean data, int position) {

                viewHolder.setText(R.id.tv_name, data.getName());
                MyGridView gridview = (MyGridView) viewHolder.getConvertView().findViewById(R.id.gridview);
                final List<OilSelectBean.TypeName> typeName = data.getTypename();
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                        // The tapped cell is repainted directly instead of refreshing the whole
                        // grid.
                        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                        if (typeName.get(position).getIsselected() == 1) {
                            typeName.get(position).setIsselected(0);
                            tv_name.setBackgroundResource(R.drawable.graysolde_5);
                            tv_name.setTextColor(getResources().getColor(R.color.gray));
                        } else {
                            typeName.get(position).setIsselected(1);
                            tv_name.setBackgroundResource(R.drawable.bluesolde_5);
                            tv_name.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                });
                gridview.setAdapter(new BaseAdapter() {

                    @Override
                    public int getCount() {
                        return typeName.size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return typeName.get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View view, ViewGroup viewGroup) {
                        if (view == null) {
                            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_oil1, null);
                        }
                        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);

                        tv_name.setText(typeName.get(i).getName());
                        if (typeName.get(i).getIsselected() == 0) {
                            tv_name.setBackgroundResource(R.drawable.graysolde_5);
                            tv_name.setTextColor(getResources().getColor(R.color.gray));
                        } else {
                            tv_name.setBackgroundResource(R.drawable.bluesolde_5);
                            tv_name.setTextColor(getResources().getColor(R.color.white));
                        }
                        return view;
                    }
                });
            }
        };

        List<OilSelectBean.TypeName> options1 = new ArrayList<OilSelectBean.TypeName>();
        List<OilSelectBean.TypeName> options2 = new ArrayList<OilSelectBean.TypeName>();
        for (int i = 0; i < DefaultData.arr4.length; i++) {
            // Both groups number their options from 1 and start selected, so confirming without
            // changes sends every id of each group.
            options1.add(new OilSelectBean.TypeName(i+1, DefaultData.arr4[i], 1));
        }
        for (int i = 0; i < DefaultData.arr5.length; i++) {
            options2.add(new OilSelectBean.TypeName(i+1, DefaultData.arr5[i], 1));
        }
        // The confirm handler reads index 0 as brandTypes and index 1 as ways, so this order must
        // stay.
        list2.add(new OilSelectBean("品牌偏好", options1));
        list2.add(new OilSelectBean("站点位置", options2));
        category2Adapter.add(list2);

        listView.setAdapter(category2Adapter);
    }

    /**
     * Labels and arrows for the three dropdown filters, handed to filterPopuWindow.
     */
    @BindView(R.id.iv_filter1)
    ImageView ivFilter1;
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;

    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;

    @BindView(R.id.iv_filter4)
    ImageView ivFilter4;
    @BindView(R.id.tv_filter4)
    TextView tv_filter4;
    /**
     * Anchor below which the filter popups drop down.
     */
    @BindView(R.id.div)
    View divView;


    /**
     * Requests the user's cards with the role-based sort and the OilToken header. Only the first
     * card is shown, and it is kept in content and gasCardId.
     */
    private void getOilCard() {
        OkHttpUtils.get().url("https://fuel.example/api/user/gas-cards")
                .addParams("sort", sort)
                .addHeader("Authorization", (String) SPUtils.get(getActivity(), "OilToken", ""))
                .id(2).build().execute(new GenericsCallback<MyOilCardBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(MyOilCardBean response, int id) {
                hintProgressDialog();
                // Status 1 means success here. An empty card list leaves the previous card,
                // gasCardId and labels unchanged.
                if (response.getStatus() == 1) {
                    // The whole static list is replaced by the latest reply.
                    contents = response.getContent();
                    if (contents.size() > 0) {
                        content = contents.get(0);
                        gasCardId = contents.get(0).getGasCardId();
                        setText(R.id.tv_no, contents.get(0).getNo());
                        setText(R.id.tv_used, "" + contents.get(0).getBalance());
                        setText(R.id.tv_name, contents.get(0).getUser().getNickname());
                        setText(R.id.tv_phone, contents.get(0).getUser().getMobile());

                    }

                }
            }
        });
    }

    /**
     * First card from the last successful card load. It is null until then, which keeps transfer
     * and recharge inactive.
     */
    MyOilCardBean.Content content;
    /**
     * Static, so the last card list, card id and account fields are shared by every instance and
     * can be read without one.
     */
    public static List<MyOilCardBean.Content> contents = new ArrayList<MyOilCardBean.Content>();
    /**
     * gasCardId is 0 until a card loads. userId is 0 before the account loads and after its reply
     * fails to parse.
     */
    public static int gasCardId = 0, userId;
    public static String userType = "";

    /**
     * Runs on the main thread. Only the "updateOilBanlance" message reloads the card; other
     * strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String mag) {
        if (mag.equals("updateOilBanlance")) {
            getOilCard();
        }
    }
}
