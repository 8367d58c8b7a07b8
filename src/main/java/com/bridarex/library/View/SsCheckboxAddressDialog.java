/*
 * Shows a pop-up window with two lists: provinces, and the cities of the chosen province, read
 * from a bundled JSON asset. The constructor parses the asset and flattens it into parallel name
 * and code arrays, plus city maps keyed by province name and by province code, then drops the
 * parsed JSON. Picking a province rebuilds the city list. Picking a city reports province, city
 * and city code through TextBack. Confirm reports the province with its whole city name and code
 * arrays. provincePosition is shared by both list handlers, so a city click always reads the
 * province picked last.
 */
package com.bridarex.library.View;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.bridarex.library.Adapter.listAdapter.TextAdapter;
import com.bridarex.library.R;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SsCheckboxAddressDialog extends BasePopuWindow {
    private MyListView1 listView1, listView2;
    /**
     * mProvinceDatas and mProvinceDatasCode are parallel by index; citys and citysCode hold the
     * arrays of the currently selected province.
     */
    private String[] mProvinceDatas, citys,citysCode,mProvinceDatasCode;
    /**
     * City names are keyed by province name, while mCitisDatasCodeMap is keyed by province code,
     * so both lookups must come from the same index to stay aligned.
     */
    private Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    private Map<String, String[]> mCitisDatasCodeMap = new HashMap<String, String[]>();
    private Map<String, String[]> mAreaDatasMap = new HashMap<String, String[]>();
    private JSONObject mJsonObj;
    private TextAdapter mAdapter1;
    private TextAdapter mAdapter2;
    private String area;
    private String[] areas;
    /**
     * Defaults reported until a city is clicked; they are overwritten on each city click.
     */
    private String province = "北京市";
    private String provinceCode = "110000";
    private String city = "北京市";
    private String cityCode = "110100";

    public int provincePosition;
    public int cityPosition;
    public int areasPosition;
    private Activity activity;


    private TextBack textBack;
    public void setTextBackListener(TextBack listener) {
        this.textBack = listener;
    }

    public SsCheckboxAddressDialog(Activity activity) {
        super(activity, R.layout.dialog_address1);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        // init must run after activity is stored, because reading the asset and building adapters
        // both need it.
        init();
    }


    private void init() {

        View mMenuView = getContentView();
        // initDatas reads mJsonObj, so the asset has to be parsed first.
        initJsonData();
        initDatas();

        listView1 = (MyListView1) mMenuView.findViewById(R.id.listview1);
        listView2 = (MyListView1) mMenuView.findViewById(R.id.listview2);
        mMenuView.findViewById(R.id.tv_confirm).setVisibility(View.VISIBLE);
        mMenuView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mMenuView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the city arrays of the last selected province (the first province if none
                // was clicked), not the single city picked.
                textBack.textbackArray(province,citys,citysCode);

            }
        });

        mAdapter1 = new TextAdapter(mProvinceDatas, activity);
        listView1.setAdapter(mAdapter1);

        // Must run after mAdapter1 exists, since it marks row 0 on it and also attaches the
        // city-list click handler.
        selectCityDefult();


        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provincePosition = position;
                province = mProvinceDatas[provincePosition];
                mAdapter1.setSelectedPosition(provincePosition);
                mAdapter1.notifyDataSetInvalidated();
                // Names are looked up by province name and codes by province code, giving two
                // arrays with matching indexes.
                citys = mCitisDatasMap.get(mProvinceDatas[provincePosition]);
                citysCode = mCitisDatasCodeMap.get(mProvinceDatasCode[provincePosition]);
                // A fresh adapter is set on each province click instead of updating the old one.
                mAdapter2 = new TextAdapter(citys, activity);
                listView2.setAdapter(mAdapter2);
            }
        });
    }

    private void selectCityDefult() {
        // The first province is preselected, so its cities are shown on opening.
        provincePosition=0;
        mAdapter1.setSelectedPosition(provincePosition);
        mAdapter1.notifyDataSetInvalidated();
        citys = mCitisDatasMap.get(mProvinceDatas[provincePosition]);
        citysCode = mCitisDatasCodeMap.get(mProvinceDatasCode[provincePosition]);
        cityPosition = 0;
        mAdapter2 = new TextAdapter(citys, activity);
        mAdapter2.notifyDataSetChanged();
        listView2.setAdapter(mAdapter2);

        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityPosition = position;
                // Province and city are re-read from the stored positions; e.g. province row 2
                // then city row 3 gives city = mCitisDatasMap.get(mProvinceDatas[2])[3].
                province= mProvinceDatas[provincePosition];
                 provinceCode= mProvinceDatasCode[provincePosition];
                city= mCitisDatasMap.get(province)[cityPosition];
                cityCode= mCitisDatasCodeMap.get(provinceCode)[cityPosition];
                mAdapter2.setSelectedPosition(position);
                mAdapter2.notifyDataSetChanged();
                textBack.textback(province,city,cityCode);
            }
        });
    }

    private void initDatas() {
        try {
            // Expected shape: {"provinces":[{"label","value","children":[{"label","value"}]}]},
            // with label as the shown name and value as the code.
            JSONArray jsonArray = mJsonObj.getJSONArray("provinces");
            mProvinceDatas = new String[jsonArray.length()];
            mProvinceDatasCode = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonP = jsonArray.getJSONObject(i);// 每个省的json对象
                String provinceName = jsonP.getString("label");// 省名字
                String provinceCode = jsonP.getString("value");// 省Code

                mProvinceDatas[i] = provinceName;
                mProvinceDatasCode[i] = provinceCode;


                JSONArray jsonCs = null;
                try {
                    // A province without a "children" array keeps its name and code but gets no
                    // entry in either city map.
                    jsonCs = jsonP.getJSONArray("children");
                } catch (Exception e1) {
                    continue;
                }
                String[] mCitiesDatas = new String[jsonCs.length()];//城市名称集合
                String[] mCitiesDatasCode = new String[jsonCs.length()];//城市code集合

                for (int j = 0; j < jsonCs.length(); j++) {
                    JSONObject jsonCity = jsonCs.getJSONObject(j);
                    String cityName = jsonCity.getString("label");// 市名字
                    String cityCode = jsonCity.getString("value");// 市Code
                    mCitiesDatas[j] = cityName;
                    mCitiesDatasCode[j] = cityCode;
                }
                // Keys are names and codes, so a repeated province name or code replaces the
                // earlier city arrays.
                mCitisDatasMap.put(provinceName, mCitiesDatas);
                mCitisDatasCodeMap.put(provinceCode, mCitiesDatasCode);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The parsed tree is released once flattened; only the arrays and maps are used
        // afterwards.
        mJsonObj = null;
    }

    /**
     * 从assets文件夹中读取省市的json文件，然后转化为json对象
     */
    private void initJsonData() {
        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = activity.getAssets().open("province2.json");
            int len = -1;
            // The buffer is sized from available(), and each chunk read is decoded as UTF-8 before
            // being appended.
            byte[] buf = new byte[is.available()];
            while ((len = is.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, "utf-8"));
            }
            is.close();
            mJsonObj = new JSONObject(sb.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * textback fires on every city click; textbackArray fires on confirm.
     */
    public interface TextBack {
        void textback(String s, String s1, String cityCode);

        void textbackArray(String province, String[] citys, String[] citysCode);
    }
}
