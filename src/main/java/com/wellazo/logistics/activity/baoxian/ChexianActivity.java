/*
 * Sends a car insurance enquiry for a plate number and phone number. setData fetches the user's
 * plate numbers into the ChepaiNumBean array. tv_select opens a one-column popup listing those
 * plates, and choosing one fills et_num. tv_console validates et_num and et_phoneNumber and posts
 * both values. The array is shared between getNum's callback and the popup adapter, so the popup
 * lists nothing until that request has succeeded.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.ChepaiNumBean;
import com.wellazo.logistics.model.SecondListBean;

import okhttp3.Call;

public class ChexianActivity extends BaseActivity {

  @BindView(R.id.tv_select)
  TextView tv_select;
  BasePopuWindow dingdialog;
  /**
   * Holds the plate strings and is null until getNum gets a response. It has the same name as the
   * model type; inside GenericsCallback<ChepaiNumBean> the name refers to the type.
   */
  String[] ChepaiNumBean;
  @Override
  protected void initData() {
    setHeaderMidTitle("车险");
  }

  @Override
  protected void setData() {
    getNum();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chexian;
  }

  @OnClick({R.id.tv_select,R.id.tv_console})
  @Override
  public void setOnclick(View v) {
    switch (v.getId()){
      case R.id.tv_select:
        dingjinSyleWindow();
        break;
      case R.id.tv_console:
        getData();
        break;
    }
  }

  /**
   * The popup is created once, but a new adapter is set on every open, so it always reads the
   * array's current contents; setNumColumns(1) shows one plate per row.
   */
  private void dingjinSyleWindow() {
    if (dingdialog == null) {
      dingdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
      dingdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    dingdialog.setBackgroundAlpha(0.6f);
    dingdialog.showAsBottom(tv_select);
    TextView tv_title = (TextView) dingdialog.getContentView().findViewById(R.id.tv_title);
    MyGridView gridView = (MyGridView) dingdialog.getContentView().findViewById(R.id.grid_shuzi);
    gridView.setNumColumns(1);
    tv_title.setText("请选择询价车辆");
    BaseAdapter adapter = new BaseAdapter() {
      @Override
      public int getCount() {
        // the plate list is still null until getNum() has succeeded
        return ChepaiNumBean == null ? 0 : ChepaiNumBean.length;
      }

      @Override
      public Object getItem(int i) {
        return ChepaiNumBean[i];
      }

      @Override
      public long getItemId(int i) {
        return i;
      }

      @Override
      public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
          convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
        }
        TextView tv = convertView.findViewById(R.id.tv_name);
        tv.setText(ChepaiNumBean[position]);
        tv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Writes the chosen plate into et_num, where getData reads it.
            setText(R.id.et_num,ChepaiNumBean[position]);
            dingdialog.dismiss();
          }
        });
        return convertView;
      }
    };
    gridView.setAdapter(adapter);

  }

  private void getData(){

    if (getTextStr(R.id.et_num).length() == 0) {
      showToast("请输入车牌号码");
      return;
    }
    // The phone text must be exactly 11 characters, so 10 or 12 characters are rejected; digits
    // are not checked.
    if (getTextStr(R.id.et_phoneNumber).length() != 11) {
      showToast("请输入正确的手机号码");
      return;
    }
    // The progress dialog is shown before the post, and both callbacks hide it.
    showProgressDialog("正在提交");
    OkHttpUtils.post()
            .url("https://api.logistics.example/App-vehicle/subInsuranceEnquiry")
            .addParams("licenseNumber", getTextStr(R.id.et_num))
            .addParams("phoneNumber", getTextStr(R.id.et_phoneNumber))
            .id(2).build()
            .execute(new GenericsCallback<SecondListBean>() {

              @Override
              public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
              }

              // Only the server message is shown; the screen stays open whatever the status is.
              @Override
              public void onResponse(SecondListBean bean, int id) {
                hintProgressDialog();
                showToast(bean.getMessage());


              }
            });
  }

  /**
   * A GET with no parameters. On error only a toast is shown and the array keeps its previous
   * value, which is null on the first load.
   */
  private void getNum(){

    showProgressDialog("正在获取");
    OkHttpUtils.get()
            .url("https://api.logistics.example/App-vehicle/getMyLicenseNubmers")
            .id(2).build()
            .execute(new GenericsCallback<ChepaiNumBean>() {

              @Override
              public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
              }

              @Override
              public void onResponse(ChepaiNumBean bean, int id) {
                hintProgressDialog();
                // Replaces the array as a whole; an adapter built on a later popup open reads this
                // new array.
                ChepaiNumBean=bean.getValue();
              }
            });
  }
}
