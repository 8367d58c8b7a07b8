/*
 * Runs a form for creating or editing a driver recruitment post, chosen by the "edittype" intent
 * extra. setData wires the click handlers. In edit mode it also fills the form from the serialized
 * post. It then fetches the user's profile to prefill name and phone. Three pick lists and an
 * address picker write their choices into the form's text views. The confirm button validates the
 * form and posts its text values to a create or an update endpoint, then closes the screen when
 * the server returns status 0.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bridarex.library.View.SsAddressDialog;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.PersonalInfoBean;
import com.wellazo.logistics.model.ZhaopinListBean;
import com.wellazo.logistics.util.DefaultData;

import okhttp3.Call;

public class FabuZhaopinActivity extends BaseActivity {
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_salery)
    TextView tv_salery;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Created on the first tap on tv_address and reused on later taps.
     */
    SsAddressDialog loadPlacedialog;

    /**
     * Each of the three pick-list popups is built on its first open and kept. Its list adapter is
     * replaced every time it opens.
     */
    BasePopuWindow zhiwudialog;
    BasePopuWindow salerydialog;
    BasePopuWindow banchetypedialog;
    /**
     * Area value sent with both requests. It is set by the address picker, or from the post being
     * edited, and stays "" until one of these sets it.
     */
    String workAreaCode = "";
    /**
     * Read from the intent in setData. "1" makes the confirm button create a new post. Any other
     * value makes it call update.
     */
    String edittype = "";

    /**
     * Set only in edit mode ("2"). getPersonalInfo checks it to avoid overwriting name and phone,
     * and update reads its id.
     */
    ZhaopinListBean.DataValue.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fabu_zhaopin;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("发布招聘");
    }

    @Override
    protected void setData() {
        // The request is asynchronous. A successful response writes et_name and et_phone only
        // when no post is being edited, so the edit-mode copy below is kept.
        getPersonalInfo();

        // The listener reads edittype only when clicked, so it sees the value assigned further
        // down in this method.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittype.equals("1"))
                    postData();
                else
                    update();
            }
        });
        findViewById(R.id.tv_job).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhiwudialogSyleWindow();
            }
        });
        findViewById(R.id.tv_banchetype).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                banchetypedialogSyleWindow();
            }
        });
        findViewById(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadPlacedialog == null) {
                    loadPlacedialog = new SsAddressDialog(mActivity);
                }
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(tv_address);
                // The picker shows province and city in tv_address but stores only the area in
                // workAreaCode. For example, choosing "P", "C", "A" shows "P/C" and sends
                // workAreaCode "A".
                loadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String select_provice, String select_city, String select_area) {
                        setText(R.id.tv_address, select_provice + "/" + select_city);
                        workAreaCode = select_area;
                        loadPlacedialog.dismiss();
                    }
                });
            }
        });
        findViewById(R.id.tv_salery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salerydialogSyleWindow();
            }
        });

        // Edit mode needs the "data" extra, because the cast result below is dereferenced right
        // away.
        edittype = getIntent().getStringExtra("edittype");
        if (edittype.equals("1"))
            setHeaderMidTitle("发布招聘");
        else if (edittype.equals("2")) {
            setHeaderMidTitle("编辑招聘");
            setText(R.id.tv_confirm, "确认修改");
            dataBean = (ZhaopinListBean.DataValue.DataBean) getIntent().getSerializableExtra("data");
            setText(R.id.et_title, dataBean.getTitle());
            setText(R.id.tv_job, dataBean.getJob());
            setText(R.id.tv_address, dataBean.getWorkArea());
            setText(R.id.tv_banchetype, dataBean.getVehicleType());
            // Concatenating with "" turns the salary into text before it is set.
            setText(R.id.tv_salery, "" + dataBean.getSalary());
            setText(R.id.et_name, "" + dataBean.getUserRealName());
            setText(R.id.et_remarks, dataBean.getRemarks());
            setText(R.id.et_phone, dataBean.getPhoneNumber());
            // Copying the stored code means an edit that leaves the address unchanged still sends
            // a matching area code.
            workAreaCode=dataBean.getWorkAreaCode();
        }


    }

    /**
     * Opens a one-column list of DefaultData.job entries below tv_job. Tapping an entry copies its
     * text into tv_job and closes the popup.
     */
    private void zhiwudialogSyleWindow() {
        if (zhiwudialog == null) {
            zhiwudialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            zhiwudialog.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        zhiwudialog.setBackgroundAlpha(0.6f);
        zhiwudialog.showAsBottom(tv_job);
        // The clear row is hidden and the title is set again on every open. The same layout also
        // backs the salary and vehicle-type popups.
        zhiwudialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        ((TextView) zhiwudialog.getContentView().findViewById(R.id.tv_title)).setText("请选择司机职务");
        MyGridView gridview = (MyGridView) zhiwudialog.getContentView().findViewById(R.id.grid_shuzi);
        gridview.setNumColumns(1);
        gridview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.job.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.job.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled. The click listener is attached again on every bind, so a
                // reused row writes its current position's entry, not the one it first showed.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.job.get(position));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_job, DefaultData.job.get(position));
                        zhiwudialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }

    /**
     * Same pattern as the job list: DefaultData.salary entries, shown below tv_salery, and the
     * chosen text goes into tv_salery.
     */
    private void salerydialogSyleWindow() {
        if (salerydialog == null) {
            salerydialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            salerydialog.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        salerydialog.setBackgroundAlpha(0.6f);
        salerydialog.showAsBottom(tv_salery);
        salerydialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        ((TextView) salerydialog.getContentView().findViewById(R.id.tv_title)).setText("请选择薪资待遇");
        MyGridView gridview = (MyGridView) salerydialog.getContentView().findViewById(R.id.grid_shuzi);
        gridview.setNumColumns(1);
        gridview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.salary.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.salary.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.salary.get(position));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_salery, DefaultData.salary.get(position));
                        salerydialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }

    /**
     * Same pattern again: DefaultData.zhaopinbanchetype entries, with the popup shown below tv_job
     * and the chosen text written into tv_banchetype.
     */
    private void banchetypedialogSyleWindow() {
        if (banchetypedialog == null) {
            banchetypedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchetypedialog.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        banchetypedialog.setBackgroundAlpha(0.6f);
        banchetypedialog.showAsBottom(tv_job);
        banchetypedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        ((TextView) banchetypedialog.getContentView().findViewById(R.id.tv_title)).setText("请选择车辆类型");
        MyGridView gridview = (MyGridView) banchetypedialog.getContentView().findViewById(R.id.grid_shuzi);
        gridview.setNumColumns(1);
        gridview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.zhaopinbanchetype.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.zhaopinbanchetype.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.zhaopinbanchetype.get(position));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_banchetype, DefaultData.zhaopinbanchetype.get(position));
                        banchetypedialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }

    /**
     * Sends a GET for the current user's profile. The request id 2 is passed back to both
     * callbacks as their id argument. Either callback hides the progress dialog, and a failure
     * only shows a toast.
     */
    private void getPersonalInfo() {
        OkHttpUtils
                .get()
                .url("https://api.logistics.example/App-userAccount/userCenter")
                .id(2)
                .build()
                .execute(new GenericsCallback<PersonalInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(PersonalInfoBean response, int id) {
                        hintProgressDialog();
                        // Prefills only on status 0 and only when no post is being edited. This
                        // keeps the name and phone copied from the edited post.
                        if (response.getStatus() == 0 && dataBean == null) {
                            PersonalInfoBean.DataValue dataValue = response.getValue();
                            setText(R.id.et_name, dataValue.getUserName());
                            setText(R.id.et_phone, dataValue.getPhoneNumber());
                        }
                    }
                });
    }

    /**
     * Checks title, job, area, salary and vehicle type in that order and stops at the first empty
     * one with a toast. Remarks, phone and name are not checked. It then posts every field as text
     * along with workAreaCode.
     */
    private void postData() {
        if (getTextStr(R.id.et_title).length() == 0) {
            showToast("请输入标题");
            return;
        }
        if (getTextStr(R.id.tv_job).length() == 0) {
            showToast("请选择职务");
            return;
        }
        if (getTextStr(R.id.tv_address).length() == 0) {
            showToast("请选择工作地区");
            return;
        }
        if (getTextStr(R.id.tv_salery).length() == 0) {
            showToast("请输入薪资待遇");
            return;
        }
        if (getTextStr(R.id.tv_banchetype).length() == 0) {
            showToast("请选择车辆类型");
            return;
        }
        // The dialog appears only after validation passes, and both callbacks hide it again.
        showProgressDialog("正在提交");
        OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-userAccount/releaseDriverRecruit")
                .addParams("title", getTextStr(R.id.et_title))
                .addParams("job", getTextStr(R.id.tv_job))
                .addParams("workArea",getTextStr( R.id.tv_address))
                .addParams("workAreaCode",workAreaCode)
                .addParams("salary", getTextStr(R.id.tv_salery))
                .addParams("vehicleType", getTextStr(R.id.tv_banchetype))
                .addParams("remarks", getTextStr(R.id.et_remarks))
                .addParams("phoneNumber", getTextStr(R.id.et_phone))
                .addParams("name", getTextStr(R.id.et_name))
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        // The server's message is shown for every response, whether it succeeded
                        // or not.
                        showToast(response.getMessage());
                        // A non-zero status keeps the screen open with the entered values, so the
                        // user can retry.
                        if (response.getStatus() == 0) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Runs the same checks and sends the same parameters as postData, plus the edited post's id.
     * On success it returns result code 2 before closing.
     */
    private void update() {
        if (getTextStr(R.id.et_title).length() == 0) {
            showToast("请输入标题");
            return;
        }
        if (getTextStr(R.id.tv_job).length() == 0) {
            showToast("请选择职务");
            return;
        }
        if (getTextStr(R.id.tv_address).length() == 0) {
            showToast("请选择工作地区");
            return;
        }
        if (getTextStr(R.id.tv_salery).length() == 0) {
            showToast("请输入薪资待遇");
            return;
        }
        if (getTextStr(R.id.tv_banchetype).length() == 0) {
            showToast("请选择车辆类型");
            return;
        }
        showProgressDialog("正在提交");
        OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-userAccount/updateDriverRecruit")
                .addParams("title", getTextStr(R.id.et_title))
                .addParams("job", getTextStr(R.id.tv_job))
                .addParams("workArea",getTextStr( R.id.tv_address))
                .addParams("workAreaCode",workAreaCode)
                .addParams("salary", getTextStr(R.id.tv_salery))
                .addParams("vehicleType", getTextStr(R.id.tv_banchetype))
                .addParams("remarks", getTextStr(R.id.et_remarks))
                .addParams("phoneNumber", getTextStr(R.id.et_phone))
                .addParams("name", getTextStr(R.id.et_name))
                .addParams("id", dataBean.getId() + "")
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            // Result code 2 lets the opening screen tell that a saved change
                            // happened.
                            setResult(2);
                            finish();
                        }
                    }
                });
    }
}
