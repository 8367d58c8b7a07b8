/*
 * Lets the user pick a piece of equipment and returns its name, weight and size to the caller.
 * loadData parses an XML asset into mEquipmentList before any views are wired. Typing in the name
 * field, or tapping one of the fixed tag labels, then runs an exact-name lookup. A match fills the
 * list with that equipment's parameter rows and hides the tags, and a miss shows the tags again.
 * Tapping a row parses weight and size out of its text and finishes with RESULT_OK.
 */
package com.wellazo.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.View.FlowLayout.FlowLayout;
import com.bridarex.library.View.FlowLayout.TagAdapter;
import com.bridarex.library.View.FlowLayout.TagFlowLayout;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.jpush.Logger;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import jiguang.chat.model.EquipmentParameterModel;
import jiguang.chat.utils.EquipmentXmlParserHandler;

/**
 * 设备参数
 */
public class GoodsParameterActivity extends BaseActivity{
    private static final String TAG = "GoodsParameterActivity";

    /**
     * Wrapped in an LRecyclerViewAdapter with pull-to-refresh and load-more switched off, so it
     * behaves as a plain list.
     */
    private LRecyclerView mListview;
    //设备名称
    private EditText mEtGoodsName;
    private RCommonAdapter<EquipmentParameterModel.ParameterModel> adapter;
    /**
     * Filled once by loadData; findEquipmentName returns indexes into it, and the matched entry's
     * parameter list becomes the rows shown.
     */
    private List<EquipmentParameterModel> mEquipmentList;
    //当前选中的设备名
    private String mEquipmentName;
    //暗示
    private TextView tvSubTitle;

    /**
     * Extra keys of the result bundle built when a parameter row is tapped.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_WEIGHT = "weight";
    public static final String KEY_SIZE = "size";

    /**
     * Tag labels shown when the typed name has no match; tapping one copies it into the name field
     * and looks it up.
     */
    private static final String[] mGoodsChoise = new String[]{
            "挖掘机", "装载机", "自卸车", "推土机", "压路机", "旋挖钻机", "平地机", "起重机",
            "压桩机", "铣刨机", "叉车", "沥青摊铺机"
    };
    private TagFlowLayout mFlowLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_parameter;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initData() {
        setHeaderMidTitle("设备参数");
        loadData();
        mEtGoodsName = (EditText) findViewById(R.id.et_goods_name);
        // The watcher uses adapter, mListview, mFlowLayout and tvSubTitle, which are only assigned
        // further down, so it relies on no text change happening before initData returns.
        mEtGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = -1;
                //判断是否存在
                if((index = findEquipmentName(s.toString())) >= 0){
                    EquipmentParameterModel data = mEquipmentList.get(index);
                    // Replaces rather than appends, so only the current match's rows are shown.
                    adapter.clear();
                    adapter.add(data.parameter);
                    adapter.notifyDataSetChanged();
                    mListview.setVisibility(View.VISIBLE);
                    mFlowLayout.setVisibility(View.GONE);
                    tvSubTitle.setText("请选择货物确定发布");
                    tvSubTitle.setTextColor(Color.parseColor("#d9d9d9"));

                }else{
                    //不存在
                    mListview.setVisibility(View.GONE);
                    mFlowLayout.setVisibility(View.VISIBLE);
                    tvSubTitle.setText("您也可以从以下货物中选择");
                    tvSubTitle.setTextColor(Color.parseColor("#f09459"));
                }
            }
        });


        mFlowLayout = (TagFlowLayout) findViewById(R.id.flow_layout);
        mFlowLayout.setAdapter(new TagAdapter<String>(mGoodsChoise) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView mView = (TextView) View.inflate(mContext,
                        R.layout.item_goods_parameter_flow_layout, null);
                mView.setText(t);
                return mView;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String text = mGoodsChoise[position];
                // setText fires the text watcher, which runs the same lookup on the plain text of
                // this bold span; the lookup below repeats it, and its subtitle colour is the one
                // left on screen.
                mEtGoodsName.setText(Html.fromHtml("<b>"+text+"</b>"));
                // The span's plain text has the same length as text, so this puts the cursor at
                // the end.
                mEtGoodsName.setSelection(text.length());
                int index = -1;
                //判断是否存在
                if((index = findEquipmentName(text)) >= 0){
                    EquipmentParameterModel data = mEquipmentList.get(index);
                    adapter.clear();
                    adapter.add(data.parameter);
                    adapter.notifyDataSetChanged();
                    mListview.setVisibility(View.VISIBLE);
                    mFlowLayout.setVisibility(View.GONE);
                    tvSubTitle.setText("请选择货物确定发布");
                    tvSubTitle.setTextColor(Color.parseColor("#999999"));

                }else{
                    //不存在
                    mListview.setVisibility(View.GONE);
                    mFlowLayout.setVisibility(View.VISIBLE);
                    tvSubTitle.setText("您也可以从以下货物中选择");
                    tvSubTitle.setTextColor(Color.parseColor("#f09459"));
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });

        mListview = (LRecyclerView) findViewById(R.id.listview);
        // Keeps up to 500 off-screen rows cached instead of rebinding them.
        mListview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<EquipmentParameterModel.ParameterModel>(mContext, R.layout.item_equiopment_parameter) {
            @Override
            protected void convert(ViewHolder holder, EquipmentParameterModel.ParameterModel data, int position) {
                holder.setText(R.id.tv_content, data.content);
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<EquipmentParameterModel.ParameterModel>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, EquipmentParameterModel.ParameterModel data, int position) {
                String content = data.content;
                // Nothing happens until a lookup has set a non-empty name.
                if(!TextUtils.isEmpty(mEquipmentName)){
                    // Weight is the text between the end of the name and the first 吨; size runs
                    // from just after that 吨 (or after the name when there is no 吨) up to the
                    // first 米. For name 挖掘机 and content "挖掘机 20吨 6米", weight is " 20" and size "
                    // 6", and the space removal turns them into "20" and "6".
                    int startIndex = content.indexOf(mEquipmentName);
                    int endIndex = -1;
                    String weight = "";
                    if(content.contains("吨")) {
                        endIndex = content.indexOf("吨");
                        weight = content.substring(startIndex + mEquipmentName.length(), endIndex);
                    }
                    weight = weight.replaceAll(" ","");
                    Logger.d(TAG,"weight = " + weight);
                    String size = "";
                    if(content.contains("米")) {
                        size = content.substring(endIndex >= 0 ? endIndex + 1 : startIndex + mEquipmentName.length(), content.indexOf("米"));
                    }
                    size = size.replaceAll(" ","");
                    Logger.d(TAG,"size = " + size);
                    //保存的bundle
                    Bundle bundle = new Bundle();
                    bundle.putString(KEY_NAME,mEquipmentName);
                    bundle.putString(KEY_WEIGHT, weight);
                    bundle.putString(KEY_SIZE,size);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // The three strings travel in the result intent's extras under KEY_NAME,
                    // KEY_WEIGHT and KEY_SIZE.
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });
        final LRecyclerViewAdapter mLAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mListview.setLayoutManager(mLinearLayoutManager);
        mListview.setAdapter(mLAdapter);
        mListview.setOnRefreshListener(null);
        mListview.setOnLoadMoreListener(null);
        mListview.setLoadMoreEnable(false);
        mListview.setRefreshEnabled(false);
        adapter.notifyDataSetChanged();
        tvSubTitle = (TextView) findViewById(R.id.tv_subtitle);
    }

    //加载数据
    private void loadData(){
        // Any Throwable from opening or parsing the asset is caught and printed, so initData
        // carries on either way.
        AssetManager assetManager = mContext.getAssets();
        try {
            InputStream inputStream = assetManager.open("equipment_parameter.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            EquipmentXmlParserHandler personXmlParserHandler = new EquipmentXmlParserHandler();
            parser.parse(inputStream, personXmlParserHandler);
            inputStream.close();
            mEquipmentList = personXmlParserHandler.getDataList();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //判断是否存在于列表中
    private int findEquipmentName(String name){
        mEquipmentName = name;
        // Linear scan returning the first index whose name equals the argument, or -1 when none
        // does.
        for(int i = 0; i < mEquipmentList.size(); i++){
            if(mEquipmentList.get(i).name.equals(name)){
                return i;
            }
        }
        return -1;
    }
}
