/*
 * Shows one user's business card. The card id comes from the launching Intent, a GET request
 * fetches the card, and the response callback fills the screen's text views, head image,
 * role-specific section and background color. The callback writes straight into the bound iv_head
 * and ll_bg fields, and into other views found by id through setText. A progress dialog is shown
 * before the request and hidden in both the error and response callbacks.
 */
package com.wellazo.logistics.activity.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.MyCardBean;

import okhttp3.Call;

public class CustomerCardDetailsActivity extends BaseActivity {
    @Override
    protected void initData() {
        setHeaderMidTitle("名片信息");
    }

    @Override
    protected void setData() {
        // A missing "id" extra falls back to 0, so the request is still sent, with 0 at the end of
        // the URL.
        int id = getIntent().getIntExtra("id",0);
        getRenmaiCardDetails(id);
    }


    private void getRenmaiCardDetails(int id) {
        // Dismissed in both onError and onResponse, so the dialog is closed whichever way the
        // request ends.
        showProgressDialog("正在加载");
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-userAccount/getUserBusinessCard/" + id)
                .id(2)
                .build()
                .execute(new GenericsCallback<MyCardBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(final MyCardBean response, int id) {
                        hintProgressDialog();
                        // Only status 0 fills the card; any other status shows the server's
                        // message as a toast and leaves the views untouched.
                        if (response.getStatus() == 0) {
                            MyCardBean.DataBean bean = response.getValue();
                            // A success response with no value leaves the screen as laid out, and
                            // no message is shown.
                            if (bean != null) {
                                setText(R.id.tv_name, bean.getName());
                                setText(R.id.tv_name2, bean.getName());
                                MyCardBean.DataBean.Company company = bean.getCompany();
                                // Job and company name each go into two views; an empty string is
                                // replaced by a placeholder such as "暂无职位", so a blank field never
                                // shows as empty text.
                                if (company != null) {
                                    setText(R.id.tv_job, company.getJob().length() == 0 ? "暂无职位" : company.getJob());
                                    setText(R.id.tv_job2, company.getJob().length() == 0 ? "暂无职位" : company.getJob());
                                    setText(R.id.tv_company, company.getCompanyName().length() == 0 ? "暂无公司" : company.getCompanyName());
                                    setText(R.id.tv_company2, company.getCompanyName().length() == 0 ? "暂无公司" : company.getCompanyName());
                                    setText(R.id.tv_companyintro, company.getCompanyPic());
                                }
                                setText(R.id.tv_phoneNumber, bean.getPhoneNumber());
                                setText(R.id.tv_phoneNumber2, bean.getPhoneNumber());
                                setText(R.id.tv_email, bean.getEmail());
                                // Route, vehicle introduction, carriage range and carriage picture
                                // text are filled only when vehicle-owner data is present; each
                                // empty value shows "暂无" instead.
                                if (bean.getVehicleOwner() != null) {
                                setText(R.id.tv_regularRoute, bean.getVehicleOwner().getRegularRoute().length()==0 ? "暂无" : bean.getVehicleOwner().getRegularRoute());
                                setText(R.id.tv_vehicleIntro, bean.getVehicleOwner().getVehicleIntroduce().length()==0 ? "暂无" : bean.getVehicleOwner().getVehicleIntroduce());
                                setText(R.id.tv_tranfan, bean.getVehicleOwner().getCarriageRange().length()==0 ? "暂无" : bean.getVehicleOwner().getCarriageRange());
                                setText(R.id.tv_carriagePic, bean.getVehicleOwner().getCarriagePic().length()==0 ? "暂无" : bean.getVehicleOwner().getCarriagePic());
                                }
                                setText(R.id.tv_tags, bean.getTags());

                                imageManager.loadCircleImage(bean.getHeadPortraitUrl(), iv_head);
                                // Exactly one of ll_feichezhu and ll_chezhu ends up visible:
                                // userRole 2 shows ll_chezhu, and any other value, e.g. 1, shows
                                // ll_feichezhu.
                                if (bean.getUserRole() != 2) {
                                    setViewVisiable(R.id.ll_feichezhu, View.VISIBLE);
                                    setViewVisiable(R.id.ll_chezhu, View.GONE);
                                } else {
                                    setViewVisiable(R.id.ll_feichezhu, View.GONE);
                                    setViewVisiable(R.id.ll_chezhu, View.VISIBLE);
                                }
                                // The background changes only for a non-empty color string in a
                                // form Color.parseColor accepts, such as "#3F51B5"; otherwise the
                                // layout's own background stays.
                                if (bean.getColor() != null && bean.getColor().length() != 0) {
                                    ll_bg.setBackgroundColor(Color.parseColor(bean.getColor()));

                                }
                            }
                        } else {
                            showToast(response.getMessage());
                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_customer_detail;
    }

    /**
     * Filled by CustomerCardDetailsActivity_ViewBinding and used by the response callback for the
     * avatar and the card background.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
}
