/*
 * Shows a full-screen popup with three linked wheels for choosing a province, a city and a
 * district, filled from the province.json asset that Gson parses into an AddressBean. The
 * constructor finds the views, wires the buttons and loads the data, and only then registers this
 * window as change listener on all three wheels. Loading cascades: initProvent fills the province
 * wheel and calls initCity, which fills the city wheel for the selected province and calls
 * initAreas for the selected city. onChanged reruns the same cascade from whichever wheel moved,
 * and the right button reports the chosen entries through OnCheckListener before closing.
 */
package com.bridarex.library.View.Popuwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bridarex.library.R;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.Wheel.OnWheelChangedListener;
import com.bridarex.library.View.Wheel.WheelView;
import com.bridarex.library.View.Wheel.adapter.cityadapter.AreaWheelAdapter;
import com.bridarex.library.View.Wheel.adapter.cityadapter.CityWheelAdapter;
import com.bridarex.library.View.Wheel.adapter.cityadapter.ProvinceWheelAdapter;
import com.bridarex.library.View.Wheel.model.address.AddressBean;
import com.bridarex.library.View.Wheel.model.address.Areas;
import com.bridarex.library.View.Wheel.model.address.Citys;
import com.bridarex.library.View.Wheel.model.address.Provinces;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择窗口
 */
public class AddressPopuWindow extends BasePopuWindow implements OnWheelChangedListener {

    /**
     * Parsed address tree, set once by ParserAddressJson; every wheel adapter and the confirm
     * button index into its province list.
     */
    private AddressBean bean = null;


    /**
     * 当前省的名称
     */
    private String mCurrentProviceName;
    /**
     * 当前市的名称
     */
    private String mCurrentCityName;

    /**
     * 当前区的名称
     */
    private String mCurrentAreaName;

    /**
     * Indices into the province, city and area lists that the confirm button uses to pick the
     * reported entries, while the wheels themselves hold the live positions.
     */
    private int currentProvinceItem;       //地址滚轮选择下标

    private int currentCityItem;

    private int currentAreaItem;

    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;

    private TextView btn_left;
    private TextView btn_right;

    TextView tv_mid;

    private Activity activity;

    /**
     * Receiver of the confirmed selection; when it is null the right button only dismisses.
     */
    OnCheckListener listener;

    public AddressPopuWindow(Activity context) {
        super(context, R.layout.pop_address);
        this.activity = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View contentView = getContentView();

        mViewProvince = (WheelView) contentView.findViewById(R.id.id_province);
        mViewCity = (WheelView) contentView.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) contentView.findViewById(R.id.id_district);
        btn_left = (TextView) contentView.findViewById(R.id.left);
        btn_right = (TextView) contentView.findViewById(R.id.right);
        tv_mid = (TextView) contentView.findViewById(R.id.tv_mid);
        setOnlick();
        // Loading runs before setWheelChangeLister, so the wheel positioning done during loading
        // happens while no change listener from this window is attached.
        getAddressFromJson();
        setWheelChangeLister();
        // Adds the dim-behind flag to the host activity's window, alongside the alpha change that
        // BasePopuWindow applies on show.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置是否显示县级
     *
     * @param visible
     */
    public void setDistrictVisiable(int visible) {
        // Takes a View visibility constant such as View.GONE; only the wheel is hidden, and the
        // area entry is still resolved and reported on confirm.
        mViewDistrict.setVisibility(visible);
    }

    /**
     * 按钮点击
     */
    private void setOnlick() {
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each level is looked up only when its index fits its list, so a missing level is
                // passed as null; for example, a province with no cities reports (province, null,
                // null).
                if (listener != null) {
                    Provinces provinces = null;
                    Citys citys = null;
                    Areas areas = null;
                    if (bean.getProvinces().size() > currentProvinceItem) {
                        provinces = bean.getProvinces().get(currentProvinceItem);
                        List<Citys> citysLists = provinces.getCitys();
                        if (citysLists.size() > currentCityItem) {
                            citys = citysLists.get(currentCityItem);
                            List<Areas> arealist = citys.getAreas();
                            // A city with an empty area list yields a null area.
                            if (arealist.size() > 0) {
                                areas = arealist.get(currentAreaItem);
                            }
                        }
                    }
                    listener.checkAddree(provinces, citys, areas);
                }

                // Closes in both cases, whether or not a listener was set.
                dismiss();
            }
        });
    }

    /**
     * 为三个滚轮设置改变监听
     */
    private void setWheelChangeLister() {
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
    }

    /**
     * Reads the asset line by line into one string, dropping line breaks, which JSON tolerates,
     * and then parses it; on IOException it prints the trace and returns null without parsing.
     */
    private String getAddressFromJson() {
        String result = "";
        BufferedReader bf = null;
        try {
            InputStreamReader isr = new InputStreamReader(activity.getAssets().open
                    ("province.json"));
            bf = new BufferedReader(isr);
            String temp;
            while ((temp = bf.readLine()) != null) {
                result += temp;
            }
            ParserAddressJson(result);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;

    }

    /**
     * Gson 解析实体
     */
    private void ParserAddressJson(String temp) {
        // Parsing is followed directly by building the wheels, so the wheels reflect the freshly
        // parsed tree.
        bean = new Gson().fromJson(temp, AddressBean.class); // 解析地址数据
        LogUtils.i("AddressPopuWindow", "个数：" + bean.getProvinces().size());
        initProvent();
    }

    /**
     * 初始化省市
     * 同时加载了市区
     */
    private void initProvent() {

        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        mViewProvince.setViewAdapter(new ProvinceWheelAdapter(activity, bean.getProvinces()));
        // Starting at the first province makes initCity build the city wheel for index 0.
        mViewProvince.setCurrentItem(0);
        initCity();
    }

    /**
     * 加载选择之后的城市
     */
    private void initCity() {
        // Records the province index from the wheel position, rebuilds the city adapter for that
        // province and resets the city wheel to its first entry before cascading to the areas.
        currentProvinceItem = mViewProvince.getCurrentItem();
        String name = bean.getProvinces().get(currentProvinceItem)
                .getName();
        mCurrentProviceName = name;
        mViewCity.setViewAdapter(new CityWheelAdapter(activity, bean.getProvinces()
                .get(currentProvinceItem).getCitys()));
        mViewCity.setCurrentItem(0);
        initAreas();
    }

    private void initAreas() {
        currentCityItem = mViewCity.getCurrentItem();
        LogUtils.i("mViewProvince.getCurrentItem():" + mViewProvince.getCurrentItem() + "  currentCityItem:" + currentCityItem);
        // Reads the province from the wheel rather than from currentProvinceItem; the two match as
        // long as every province change went through initCity.
        List<Citys> citys = bean.getProvinces().get(mViewProvince.getCurrentItem()).getCitys();
        // A province with no cities gets an empty district wheel, and mCurrentCityName keeps its
        // previous value.
        if (citys.size() == 0) {
            mViewDistrict.setViewAdapter(new AreaWheelAdapter(activity, new ArrayList<Areas>()));
            return;
        }
        mCurrentCityName = citys.get(currentCityItem).getName();
        mViewDistrict.setViewAdapter(new AreaWheelAdapter(activity, bean.getProvinces()
                .get(currentProvinceItem).getCitys()
                .get(currentCityItem).getAreas())
        );
        mViewDistrict.setCurrentItem(0);

        // If the city has no areas, the adapter just set is replaced by a fresh empty one and no
        // area name is recorded.
        if (bean.getProvinces().get(currentProvinceItem).getCitys()
                .get(currentCityItem).getAreas().size() == 0) {
            mViewDistrict.setViewAdapter(new AreaWheelAdapter(activity, new ArrayList<Areas>()));
            return;
        }

        // Otherwise the area name comes from the district wheel position, which is 0 after the
        // reset above.
        mCurrentAreaName = bean.getProvinces().get(currentProvinceItem).getCitys()
                .get(currentCityItem).getAreas().get(mViewDistrict.getCurrentItem()).getName();
    }

    /**
     * 当选择框改变的时候
     *
     * @param wheel
     * @param oldValue
     * @param newValue
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        // Dispatches by wheel identity: a province change rebuilds cities and areas, a city change
        // rebuilds areas, and a district change only updates the names and currentAreaItem.
        if (wheel == mViewProvince) {
            initCity();
        } else if (wheel == mViewCity) {
            initAreas();
        } else if (wheel == mViewDistrict) {
            List<Citys> citys = bean.getProvinces().get(currentProvinceItem).getCitys();
            if (citys.size() == 0) {
                return;
            }
            // The city comes from the city wheel's live position and the area from newValue; for
            // example, a city wheel at 2 and newValue 3 give the fourth area of the third city.
            mCurrentCityName = citys.get(mViewCity.getCurrentItem()).getName();
            mCurrentAreaName = bean.getProvinces().get(currentProvinceItem).getCitys()
                    .get(mViewCity.getCurrentItem()).getAreas().get(newValue).getName();
            currentAreaItem = newValue;

        }

    }

    public void setonCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the confirm button; any of the three arguments may be null when that level has
     * no entry.
     */
    public interface OnCheckListener {
        void checkAddree(Provinces provinces, Citys citys, Areas areas);

    }

}
