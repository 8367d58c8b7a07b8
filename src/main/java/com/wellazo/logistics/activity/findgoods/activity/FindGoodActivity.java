/*
 * Hosts a screen with two switchable tabs, a goods list and a route list, shown in R.id.fl_content
 * through a FragmentHelper, plus a share dialog and a jump to the chat login screen. setData
 * builds the helper and shows tab 0, and setOnclick (wired to clicks by the ButterKnife binding)
 * later switches tabs through that same helper, so setData must run before any tab click. Tab
 * clicks move the selected state and the white rounded background between the two LinearLayouts.
 * Sharing sends a WeChat web share built from the stored user's id and name, with a flag of 0 for
 * the "share to friend" button and 1 for the "share to moments" button.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.FragmentHelper;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.fragment.GoodsListFragment;
import com.wellazo.logistics.activity.findgoods.fragment.RouteListFragment;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.WxShareUtils;
import com.wellazo.logistics.widget.MakeSureDialog;

import jiguang.chat.activity.LoginActivity;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FindGoodActivity extends BaseActivity {


    @BindView(R.id.ll_jinri)
    LinearLayout ll_jinri;
    @BindView(R.id.ll_route)
    LinearLayout ll_route;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Null until initBottomTable runs from setData; a tab click before that would dereference
     * null.
     */
    private FragmentHelper fragmentHelper;
    /**
     * Empty until getShareUrl gets a status-0 reply; the dialog buttons read it at click time, not
     * when the dialog is built.
     */
    String shareUrl="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_goods;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setData() {
        initBottomTable();
    }

    @Override
    @OnClick({R.id.ll_jinri, R.id.ll_route, R.id.tv_share, R.id.tv_right})
    public void setOnclick(View view) {
        // Dispatches on the clicked view's id; every id here is bound to this method in
        // FindGoodActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.ll_jinri:
                // Clears both tabs and then selects the clicked one, so exactly one tab stays
                // selected.
                setCheckBottomItem(view);
                // Index 0 is turned into a GoodsListFragment by Item_MakeFragment below.
                fragmentHelper.showFragments(0);
                // The clicked tab gets the rounded white background and the other is made
                // transparent, so only one tab looks active.
                ll_jinri.setBackgroundResource(R.drawable.whitesolde_5);
                ll_route.setBackgroundResource(R.color.transparent);
                break;
            case R.id.ll_route:
                setCheckBottomItem(view);
                fragmentHelper.showFragments(1);
                ll_route.setBackgroundResource(R.drawable.whitesolde_5);
                ll_jinri.setBackgroundResource(R.color.transparent);

                break;
            case R.id.tv_share: {//分享者
                //自定义弹框
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.show();
                dialog.setHeaderText("分享");
                // Hides the dialog's title view, leaving only the "分享" header.
                dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                dialog.setbtn_leftText("分享给朋友");
                dialog.setbtn_rightText("分享到朋友圈");

                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The logo is decoded again on each click and passed as the share
                        // thumbnail.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                        // The invitation text uses the show name if it is non-null, otherwise the
                        // user name if non-null, otherwise the bare invitation; for example, show
                        // name null and user name "A" gives "A邀请你\n…".
                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", "http://h5.share.example/#/?id=" + DBUtils.getUserId(), "大件无忧，询价调车更迅速", DBUtils.getUserInfo().getShowName() != null ? DBUtils.getUserInfo().getShowName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定" : DBUtils.getUserInfo().getUserName() == null ? "邀请你\n" + "下载注册大件无忧！发货找货一分钟搞定" : DBUtils.getUserInfo().getUserName() + "邀请你\n" + "下载注册大件无忧！发货找货一分钟搞定", bitmap, 0);


                    }
                });


                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                        // Same share as the left button, but with flag 1 for the moments target.
                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", "http://h5.share.example/#/?id=" + DBUtils.getUserId(), "大件无忧，询价调车更迅速", DBUtils.getUserInfo().getShowName() != null ? DBUtils.getUserInfo().getShowName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定" : DBUtils.getUserInfo().getUserName() == null ? "邀请你\n" + "下载注册大件无忧！发货找货一分钟搞定" : DBUtils.getUserInfo().getUserName() + "邀请你\n" + "下载注册大件无忧！发货找货一分钟搞定", bitmap, 1);
                    }
                });
            }


            break;
            case R.id.tv_right:
                startActivity(LoginActivity.class);

                break;

            default:
                break;
        }
    }

    //获取分享链接
    private void getShareUrl() {
        // The progress dialog is hidden in both onError and onResponse, so it never stays up after
        // the request ends.
        showProgressDialog("正在加载");
        OkHttpUtils
                .get()
                .url("https://api.share.example/App-userAccount/getMyShareUrl")
                .id(2)
                .build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Hidden before parsing, so a JSONException below still leaves no progress
                        // dialog showing.
                        hintProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only status 0 leads to a dialog; any other status ends silently, and
                            // a missing "status" key throws JSONException into the catch.
                            if (jsonObject.getInt("status") == 0) {
                                shareUrl = jsonObject.getString("value");
                                //自定义弹框
                                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                                dialog.show();
                                dialog.setHeaderText("分享");
                                dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                                dialog.setbtn_leftText("分享给朋友");
                                dialog.setbtn_rightText("分享到朋友圈");

                                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                        // Here an empty show name (length 0) falls back to the
                                        // user name; the null check of the tv_share branch is not
                                        // made.
                                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", shareUrl, "大件无忧，询价调车更迅速", DBUtils.getUserInfo().getShowName().length() != 0 ? DBUtils.getUserInfo().getShowName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定" : DBUtils.getUserInfo().getUserName() + "邀请你\n" + "下载注册大件无忧！发货找货一分钟搞定", bitmap, 0);

                                    }
                                });


                                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", shareUrl, "大件无忧，询价调车更迅速", DBUtils.getUserInfo().getShowName().length() != 0 ? DBUtils.getUserInfo().getShowName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定" : DBUtils.getUserInfo().getUserName() + "邀请你\n" + "下载注册大件无忧！发货找货一分钟搞定", bitmap, 1);
                                    }
                                });
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    private void setCheckBottomItem(View view) {
        // Resets both tabs so that setSelected(true) on the clicked view leaves a single
        // selection.
        ll_jinri.setSelected(false);
        ll_route.setSelected(false);
        view.setSelected(true);
    }

    /**
     * 初始化底部导航栏
     */
    private void initBottomTable() {
        // The helper asks the listener for a fragment by index and for the container id that
        // fragments are placed into.
        fragmentHelper = new FragmentHelper(getSupportFragmentManager(), new FragmentHelper.OnFragmentListener() {
            @Override
            public Fragment Item_MakeFragment(int index) {
                switch (index) {
                    case 0:
                        return new GoodsListFragment();//看货
                    case 1:
                        return new RouteListFragment();//线路
                }
                // Any index other than 0 or 1 yields null.
                return null;
            }

            @Override
            public int Item_ContentId() {
                return R.id.fl_content;
            }
        });
        // Marks tab 0 as active in state and background, matching the fragment shown just below.
        ll_jinri.setSelected(true);
        ll_jinri.setBackgroundResource(R.drawable.whitesolde_5);

        fragmentHelper.showFragments(0);//默认加载首页


    }


}
