/*
 * Collects a vehicle liability insurance application and submits it. A policyholder-type popup
 * fills tv_leixing, and a date picker fills tv_time1. The pay button opens a payment-method dialog
 * whose choice sets the shared paymentWay field and then calls one of two submit methods. Both
 * submit methods check the same required fields and the agreement checkbox in the same order, then
 * post the same form. send1 reads the reply as PaySuccessBean and, on status 0, hands its payment
 * parameters to weixinPay; send reads a BaseResBean and finishes the activity on status 0.
 * beginTime stays null until init has run from setData, so tv_time1 depends on that call.
 */
package com.wellazo.logistics.activity.baoxian;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.PaySuccessBean;
import com.wellazo.logistics.util.DateUtil;
import com.wellazo.logistics.util.DefaultData;
import com.wellazo.logistics.wechat.WechatPay;
import com.wellazo.logistics.widget.SelectZhifuDialog;

import java.util.Date;

import okhttp3.Call;

//车主承担责任险
public class CheZhuResponsiActivtiy extends BaseActivity {


  /**
   * Created on the first open in bancheSyleWindow and reused afterwards, so every later open shows
   * this same popup instance.
   */
  BasePopuWindow toubaotypedialog;
  @BindView(R.id.tv_leixing)
  TextView tv_leixing;
  @BindView(R.id.cfhy_cb)
  CheckBox cfhy_cb;
  /**
   * Built once in init and shown from the tv_time1 click; it only offers year, month and day
   * wheels.
   */
  TimePickerView beginTime;
  /**
   * Empty until the payment dialog sets it to "1" or "2" just before a submit method runs; it is
   * posted exactly as set.
   */
  String paymentWay = "";

  @Override
  protected void initData() {
    setHeaderMidTitle("雇主责任险");
  }

  @Override
  protected void setData() {
    init();
  }

  /**
   * The setType array enables only the first three wheels, so the hour, minute and second columns
   * stay hidden even though setLabel names all six.
   */
  public void init() {
    //时间选择器
    beginTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调
        // 这里回调过来的v,为控件本身,不是点击事件
        switch (v.getId()) {
          case R.id.tv_time1:
            setText(R.id.tv_time1, DateUtil.getStringDateByType(date, "yyyy-MM-dd"));
            break;
        }
      }
    })
            .setType(new boolean[]{true, true, true, false, false, false})
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleText("")//标题文字
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true)//是否循环滚动
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build();
  }


  /**
   * The three ids are the views bound in CheZhuResponsiActivtiy_ViewBinding, which routes their
   * clicks here.
   */
  @OnClick({R.id.tv_leixing, R.id.tv_pay, R.id.tv_time1})
  @Override
  public void setOnclick(View v) {
    switch (v.getId()) {
      case R.id.tv_leixing:
        bancheSyleWindow();
        break;
      case R.id.tv_pay:
        final SelectZhifuDialog dialog = new SelectZhifuDialog(mActivity);
        dialog.show();
        RadioButton radio_button1 = dialog.findViewById(R.id.radio_button1);
        RadioButton radio_button2 = dialog.findViewById(R.id.radio_button2);
        // The radio buttons are read only when the dialog's button is clicked. If radio_button1 is
        // checked, paymentWay becomes "2" and send1 runs the payment flow. In any other case,
        // including neither button checked, paymentWay becomes "1" and send runs.
        dialog.setOnBtnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The dialog is dismissed before validation, so if a field check fails the user gets a
            // toast and must reopen the dialog from tv_pay.
            dialog.dismiss();
            if (radio_button1.isChecked()) {
              paymentWay="2";
              send1();
            }else {
              paymentWay="1";
              send();
            }
          }
        });

        break;
      case R.id.tv_time1:
        beginTime.show(v);
        break;
    }
  }
  /**
   * Checks fields top to bottom and stops at the first empty one with its own toast; only
   * emptiness is tested, not format, so any non-empty ID or phone text passes.
   */
  private void send1() {

    if (getTextStr(R.id.tv_leixing).length() == 0) {
      showToast("请选择投保人类型");
      return;
    }
    if (getTextStr(R.id.et_chibaoName).length() == 0) {
      showToast("请输入投保人姓名");
      return;
    }
    if (getTextStr(R.id.et_chibaoId).length() == 0) {
      showToast("请输入投保人身份证");
      return;
    }
    if (getTextStr(R.id.et_chibaoPhone).length() == 0) {
      showToast("请输入手机号码");
      return;
    }
    if (getTextStr(R.id.et_licenseNum).length() == 0) {
      showToast("请输入车牌号码");
      return;
    }
    if (getTextStr(R.id.et_seats).length() == 0) {
      showToast("请输入座位数");
      return;
    }
    if (getTextStr(R.id.et_contactName).length() == 0) {
      showToast("请输入联系人姓名");
      return;
    }
    if (getTextStr(R.id.et_contactIdNum).length() == 0) {
      showToast("请输入联系人身份证");
      return;
    }
    if (getTextStr(R.id.et_contactPhone).length() == 0) {
      showToast("请输入联系人电话");
      return;
    }
    if (getTextStr(R.id.tv_time1).length() == 0) {
      showToast("请选择生效日期");
      return;
    }
    if (getTextStr(R.id.et_mailName).length() == 0) {
      showToast("请输入邮寄姓名");
      return;
    }
    if (getTextStr(R.id.et_mailPhone).length() == 0) {
      showToast("请输入邮寄手机");
      return;
    }
    if (getTextStr(R.id.et_mailPlace).length() == 0) {
      showToast("请输入邮寄地址");
      return;
    }
    // The agreement checkbox is checked last, after all text fields are filled.
    if (!cfhy_cb.isChecked()) {
      showToast("请同意协议");
      return;
    }
    // Every value is read again from the views at send time. paymentAmount is the fixed literal
    // "1200", not computed from seats or any other input.
    OkHttpUtils.post()
            .url("https://api.logistics.example/App-order/buyDriveInsurance")
            .addParams("policyHolderType", getTextStr(R.id.tv_leixing))
            .addParams("policyHolder", getTextStr(R.id.et_chibaoName))
            .addParams("policyHolderIdNum", getTextStr(R.id.et_chibaoId))
            .addParams("policyHolderPhone", getTextStr(R.id.et_chibaoPhone))
            .addParams("licenseNum", getTextStr(R.id.et_licenseNum))
            .addParams("seats", getTextStr(R.id.et_seats))
            .addParams("contactName", getTextStr(R.id.et_contactName))
            .addParams("contactIdNum", getTextStr(R.id.et_contactIdNum))
            .addParams("contactPhone", getTextStr(R.id.et_contactPhone))
            .addParams("activeDateApp", getTextStr(R.id.tv_time1))
            .addParams("mailName", getTextStr(R.id.et_mailName))
            .addParams("mailPhone", getTextStr(R.id.et_mailPhone))
            .addParams("mailPlace", getTextStr(R.id.et_mailPlace))
            .addParams("paymentWay", paymentWay)
            .addParams("paymentAmount", "1200")
            .id(2).build()
            .execute(new GenericsCallback<PaySuccessBean>() {

              // A network or parse failure only shows a retry toast; the form keeps its input.
              @Override
              public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
              }

              @Override
              public void onResponse(PaySuccessBean bean, int id) {
                hintProgressDialog();
                showToast(bean.getMessage());
                // Only status 0 moves on to payment, passing the nested value; any other status
                // just shows the server message and leaves the user on the form.
                if (bean.getStatus() == 0) {
                  weixinPay(bean.getValue());
                }

              }
            });
  }

  /**
   * Copies the prepay fields from the server reply into a WechatPay builder and starts payment.
   * The timestamp is turned into a string by concatenation. Only onPaySuccess finishes the
   * activity; fail, error and cancel just show a toast and keep the form open for another attempt.
   */
  public void weixinPay(PaySuccessBean.DataValue bean) {
    WechatPay.Builder builder = new WechatPay.Builder(this);
    // Logs the partner id, timestamp and appid before payment starts.
    LogUtils.i("参数" + bean.getPartnerid() + "时间戳" + bean.getTimestamp() + "appid" + bean.getAppid());
    builder.setPartnerId(bean.getPartnerid())
            .setPrepayId(bean.getPrepayid())
            .setSign(bean.getSign())
            .setTimeStamp(bean.getTimestamp() + "")
            .setAppid(bean.getAppid())
            .setNonceStr(bean.getNoncestr())
            .setPayCallBackListener(new WechatPay.Builder.PayCallBackListener() {
              @Override
              public void onPaySuccess() {
                showToast("支付成功");
                finish();
              }

              @Override
              public void onPayFail() {
                showToast("支付失败");
              }

              @Override
              public void onPayError() {
                showToast("支付错误");

              }

              @Override
              public void onPayCancel() {
                showToast("支付取消");
              }
            });
    WechatPay pay = builder.build();
    pay.pay();
  }


  /**
   * The popup object is reused, but the title, the hidden ll_clear row and a new adapter over
   * DefaultData.toubaoleixing are applied on every open.
   */
  private void bancheSyleWindow() {
    if (toubaotypedialog == null) {
      toubaotypedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
      toubaotypedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    toubaotypedialog.setBackgroundAlpha(0.6f);
    toubaotypedialog.showAsBottom(tv_leixing);
    // The dialog_pinpai_select layout, which ChexianActivity also uses, contains ll_clear; this
    // screen hides it each time the popup opens.
    toubaotypedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
    TextView tv_title = (TextView) toubaotypedialog.getContentView().findViewById(R.id.tv_title);
    tv_title.setText("请选择投保人类型");
    final MyGridView gridView = (MyGridView) toubaotypedialog.getContentView().findViewById(R.id.grid_shuzi);
    BaseAdapter adapter = new BaseAdapter() {
      @Override
      public int getCount() {
        return DefaultData.toubaoleixing.size();
      }

      @Override
      public Object getItem(int i) {
        return DefaultData.toubaoleixing.get(i);
      }

      @Override
      public long getItemId(int i) {
        return i;
      }

      // The click listener is attached again on every bind, so a reused convertView always
      // captures the current position; a tap writes that entry into tv_leixing and closes the
      // popup.
      @Override
      public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
          convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
        }
        TextView tv = convertView.findViewById(R.id.tv_name);
        tv.setText(DefaultData.toubaoleixing.get(position));
        tv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            setText(R.id.tv_leixing, DefaultData.toubaoleixing.get(position));
            toubaotypedialog.dismiss();
          }
        });
        return convertView;
      }
    };
    gridView.setAdapter(adapter);

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chezhu_responsi;
  }

  /**
   * Runs the same checks and posts the same parameters as send1, with paymentWay already set to
   * "1". It reads the reply as BaseResBean and has no payment step.
   */
  private void send() {

    if (getTextStr(R.id.tv_leixing).length() == 0) {
      showToast("请选择投保人类型");
      return;
    }
    if (getTextStr(R.id.et_chibaoName).length() == 0) {
      showToast("请输入投保人姓名");
      return;
    }
    if (getTextStr(R.id.et_chibaoId).length() == 0) {
      showToast("请输入投保人身份证");
      return;
    }
    if (getTextStr(R.id.et_chibaoPhone).length() == 0) {
      showToast("请输入手机号码");
      return;
    }
    if (getTextStr(R.id.et_licenseNum).length() == 0) {
      showToast("请输入车牌号码");
      return;
    }
    if (getTextStr(R.id.et_seats).length() == 0) {
      showToast("请输入座位数");
      return;
    }
    if (getTextStr(R.id.et_contactName).length() == 0) {
      showToast("请输入联系人姓名");
      return;
    }
    if (getTextStr(R.id.et_contactIdNum).length() == 0) {
      showToast("请输入联系人身份证");
      return;
    }
    if (getTextStr(R.id.et_contactPhone).length() == 0) {
      showToast("请输入联系人电话");
      return;
    }
    if (getTextStr(R.id.tv_time1).length() == 0) {
      showToast("请选择生效日期");
      return;
    }
    if (getTextStr(R.id.et_mailName).length() == 0) {
      showToast("请输入邮寄姓名");
      return;
    }
    if (getTextStr(R.id.et_mailPhone).length() == 0) {
      showToast("请输入邮寄手机");
      return;
    }
    if (getTextStr(R.id.et_mailPlace).length() == 0) {
      showToast("请输入邮寄地址");
      return;
    }
    if (!cfhy_cb.isChecked()) {
      showToast("请同意协议");
      return;
    }
    OkHttpUtils.post()
            .url("https://api.logistics.example/App-order/buyDriveInsurance")
            .addParams("policyHolderType", getTextStr(R.id.tv_leixing))
            .addParams("policyHolder", getTextStr(R.id.et_chibaoName))
            .addParams("policyHolderIdNum", getTextStr(R.id.et_chibaoId))
            .addParams("policyHolderPhone", getTextStr(R.id.et_chibaoPhone))
            .addParams("licenseNum", getTextStr(R.id.et_licenseNum))
            .addParams("seats", getTextStr(R.id.et_seats))
            .addParams("contactName", getTextStr(R.id.et_contactName))
            .addParams("contactIdNum", getTextStr(R.id.et_contactIdNum))
            .addParams("contactPhone", getTextStr(R.id.et_contactPhone))
            .addParams("activeDateApp", getTextStr(R.id.tv_time1))
            .addParams("mailName", getTextStr(R.id.et_mailName))
            .addParams("mailPhone", getTextStr(R.id.et_mailPhone))
            .addParams("mailPlace", getTextStr(R.id.et_mailPlace))
            .addParams("paymentWay", paymentWay)
            .addParams("paymentAmount", "1200")
            .id(2).build()
            .execute(new GenericsCallback<BaseResBean>() {

              @Override
              public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
              }

              @Override
              public void onResponse(BaseResBean bean, int id) {
                hintProgressDialog();
                showToast(bean.getMessage());
                // Status 0 closes the screen at once; any other status leaves the form open under
                // the server's message.
                if (bean.getStatus() == 0) {
                  finish();
                }

              }
            });
  }
}
