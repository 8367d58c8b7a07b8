/*
 * Lets the user pick a departure place, a destination place and, optionally, a vehicle type and
 * length, then posts them as a regular route and closes with result code 2 when the server accepts
 * it. setData attaches the two grid adapters and starts a vehicle-type fetch. setOnclick sends
 * taps on the three selector rows to popups that are built on first use, and sends the confirm tap
 * to add. Each popup writes its choice into the activity's string fields and the matching label.
 * The shared mask view is shown when a popup opens and hidden by that popup's dismiss listener.
 * add only reads those fields, so the selections must be made before confirm is tapped.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.SsAddressDialog;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.GetAllCarTypeBean;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.widget.CarTypeLengthWindow1;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddRouteActivity extends BaseActivity {
    @BindView(R.id.ll_loadplace)
    LinearLayout ll_loadplace;
    @BindView(R.id.ll_unloadplace)
    LinearLayout ll_unloadplace;
    @BindView(R.id.ll_vehicle)
    LinearLayout ll_vehicle;
    @BindView(R.id.mask_view)
    View maskView;
    /**
     * Both place fields start empty, and add treats an empty one as not yet chosen. Each place
     * holds the first two address parts from the dialog joined by a slash. Each code field holds
     * the third part.
     */
    String loadPlace = "";
    String loadPlaceCode = "";
    String unloadPlace = "";
    String unloadPlaceCode = "";
    List<String> list = new ArrayList<>();
    List<String> list2 = new ArrayList<>();
    @BindView(R.id.grid1)
    MyGridView grid1;
    @BindView(R.id.grid2)
    MyGridView grid2;
    MyAdapter adapter;
    MyAdapter2 adapter2;
    /**
     * Each dialog is created on its first tap and reused afterwards, so reopening shows the same
     * instance.
     */
    SsAddressDialog loadPlacedialog, unloadPlacedialog;
    /**
     * Set by the vehicle popup callback. add sends it as it stands, so it is an empty string if no
     * vehicle was ever picked.
     */
    String vehicleType = "";
    int loadPlaceIndex = -1;
    int unloadPlaceIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_route;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("添加常用路线");
    }

    @Override
    protected void setData() {
        // The adapters read the activity's list and list2 fields directly instead of copying them.
        adapter = new MyAdapter();
        adapter2 = new MyAdapter2();
        grid1.setAdapter(adapter);
        grid2.setAdapter(adapter2);


        getAllCarType();
    }

    /**
     * Fetches all vehicle types with a GET request tagged id 2. On status 0 the response value
     * replaces listcar. On error listcar keeps its previous contents, which start empty. Both
     * outcomes hide the progress dialog.
     */
    private void getAllCarType() {
        OkHttpUtils
                .get()
                .url("https://backend.example/App-vehicles/getAllVehicleTypes")
                .id(2)
                .build()
                .execute(new GenericsCallback<GetAllCarTypeBean>() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取车辆类型失败，请重试");
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(GetAllCarTypeBean response, int id) {
                        hintProgressDialog();

                        if (response.getStatus() == 0) {
                            listcar = response.getValue();

                        }
                    }
                });
    }

    /**
     * Holds the vehicle types from the last successful fetch.
     */
    List<GetAllCarTypeBean.DataBean> listcar = new ArrayList<>();

    @Override
    @OnClick({R.id.ll_loadplace, R.id.ll_unloadplace, R.id.ll_vehicle, R.id.tv_confirm})
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                add();
                break;
            case R.id.ll_vehicle:
                // The popup and its two listeners are built only once. Later taps just show the
                // mask and the same popup again.
                if (carTypeLengthWindow == null) {
                    carTypeLengthWindow = new CarTypeLengthWindow1(mContext);
                    carTypeLengthWindow.setZZGone();
                    carTypeLengthWindow.setuseTrunkTypeGone();
                    carTypeLengthWindow.setClickListener(new CarTypeLengthWindow1.SortItemClickListener() {
                        @Override
                        public void onSortItemClick(SendSupplyModel model) {
                            // A choice that fails either check returns without dismissing, so the
                            // popup stays open for another pick. A passing choice sets the label
                            // to name and length joined by a slash, for example "X/Y", and then
                            // closes the popup.
                            vehicleType = model.getVehicleTypeId() + "";
                            vehicleName = model.getVehicleTypeName();
                            vehicleLength = model.getVehicleLength();
                            if (vehicleType.equals("")) {
                                showToast("请选择车辆类型");
                                return;
                            }
                            if (vehicleLength.length() == 0) {
                                showToast("请选择车长");
                                return;

                            }
                            setText(R.id.tv_chexing, vehicleName + "/" + vehicleLength);
                            carTypeLengthWindow.dismiss();

                        }
                    });
                    carTypeLengthWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            maskView.setVisibility(View.GONE);

                        }
                    });
                }
                // The mask is shown on every open. The dismiss listener set above hides it again.
                maskView.setVisibility(View.VISIBLE);
                carTypeLengthWindow.showAsDropDown(ll_vehicle);

                break;
            case R.id.ll_loadplace:
                if (loadPlacedialog == null) {
                    loadPlacedialog = new SsAddressDialog(this);
                }
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(ll_loadplace
                );
                maskView.setVisibility(View.VISIBLE);
                // The text and dismiss listeners are set again on every tap, replacing the
                // previous ones on the reused dialog. The callback joins the first two parts, so
                // "A" and "B" become "A/B", and stores the third part as the code. It then updates
                // the label and dismisses the dialog, which fires the dismiss listener that hides
                // the mask.
                loadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String text1, String text2, String text3) {
                        String s = text1 + "/" + text2;
                        loadPlace = s;
                        loadPlaceCode = text3;
                        setText(R.id.tv_loadplace, loadPlace);
                        loadPlacedialog.dismiss();

                    }
                });
                loadPlacedialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);

                    }
                });
                break;
            case R.id.ll_unloadplace:
                if (unloadPlacedialog == null) {
                    unloadPlacedialog = new SsAddressDialog(this);
                }
                unloadPlacedialog.setFocusable(false);
                unloadPlacedialog.setOutsideTouchable(false);
                unloadPlacedialog.showAsDropDown(ll_unloadplace);
                maskView.setVisibility(View.VISIBLE);
                // Same flow as the departure dialog, but it writes the destination fields and
                // label.
                unloadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String text1, String text2, String text3) {
                        String s = text1 + "/" + text2;
                        unloadPlace = s;
                        unloadPlaceCode = text3;
                        setText(R.id.tv_unloadplace, unloadPlace);
                        unloadPlacedialog.dismiss();

                    }
                });
                unloadPlacedialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);

                    }
                });
                break;
        }
    }

    CarTypeLengthWindow1 carTypeLengthWindow;
    String vehicleLength = "";
    String vehicleName = "";

    /**
     * Only the two places are required. The vehicle fields are posted as they stand, even when
     * empty.
     */
    private void add() {
        if (loadPlace.length() == 0) {
            showToast("请选择出发地");
            return;
        }
        if (unloadPlace.length() == 0) {
            showToast("请选择目的地");

            return;

        }
        // The progress dialog opened here is hidden in both the error and the response callbacks.
        showProgressDialog("正在提交");
        OkHttpUtils.post()
                .url("https://backend.example/App-vehicle/addRegularRoute")
                .addParams("departurePlace", loadPlace)
                .addParams("destinationPlace", unloadPlace)
                .addParams("departurePlaceCode", loadPlaceCode)
                .addParams("vehicleType", vehicleType + "")
                .addParams("destinationPlaceCode", unloadPlaceCode)
                .addParams("vehicleLength", vehicleLength)
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("添加失败，请重试");
                hintProgressDialog();

            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                // The server message is shown whatever the status. Only status 0 sets result code
                // 2 and finishes, which lets the caller tell that a route was added.
                showToast(response.getMessage());
                if (response.getStatus() == 0) {
                    setResult(2);
                    finish();
                }

            }
        });

    }

    /**
     * Shows the strings in list as item_text rows. It reuses convertView, so rows are inflated
     * only when no recycled view is supplied. The item id is simply the position.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated without a parent, so layout parameters declared on the row's root
                // element are not applied.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            TextView tv = (TextView) convertView.findViewById(R.id.tv_name);
            tv.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Same as MyAdapter but backed by list2.
     */
    public class MyAdapter2 extends BaseAdapter {

        @Override
        public int getCount() {
            return list2.size();
        }

        @Override
        public Object getItem(int i) {
            return list2.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            TextView tv = (TextView) convertView.findViewById(R.id.tv_name);
            tv.setText(list2.get(position));
            return convertView;
        }
    }
}
