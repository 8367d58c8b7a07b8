/*
 * Runs the screen where a driver posts a new job-wanted entry or edits an existing one. setData
 * reads the "edittype" extra. "1" starts an empty form. "2" fills the form from a serialized entry
 * and keeps that entry for its id. Popup lists fill the job and salary fields, and an address
 * dialog fills the work area and its code. The confirm button checks four required fields and then
 * posts the form to the release endpoint or the update endpoint. The screen closes only when the
 * server returns status 0.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class FabuJobActivity extends BaseActivity {

    /**
     * Popups are created on first use and then reused each time they open, so their size and other
     * settings are applied only once.
     */
    BasePopuWindow zhiwudialog;
    BasePopuWindow banchetypedialog;
    BasePopuWindow salerydialog;
    SsAddressDialog loadPlacedialog;

    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_salery)
    TextView tv_salery;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Sent as workAreaCode. It is set by the address dialog's callback or, in edit mode, from the
     * loaded entry, and it starts empty.
     */
    String workAreaCode = "";
    /**
     * Set only in edit mode. update() reads its id, so update() depends on this having been
     * loaded.
     */
    ZhaopinListBean.DataValue.DataBean dataBean;
    /**
     * Assigned from the intent near the end of setData. Click handlers and the profile callback
     * read it when they run, not when they were registered.
     */
    String edittype = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fabu_job;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setData() {
        // This request runs asynchronously and its response arrives after setData returns. The
        // account's name and phone are therefore written over whatever et_name and et_phone hold
        // at that moment, except in edit mode, where the values set below are kept.
        getPersonalInfo();
        // Only "1" sends a new entry. Every other value goes through update(), which uses
        // dataBean.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittype.equals("1")) {
                    postData();
                } else {
                    update();
                }
            }
        });
        findViewById(R.id.tv_job).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhiwudialogSyleWindow();
            }
        });
        findViewById(R.id.tv_salery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salerydialogSyleWindow();
            }
        });
        findViewById(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once, but a new text-back listener is set on each open and
                // replaces the previous one.
                if (loadPlacedialog == null) {
                    loadPlacedialog = new SsAddressDialog(mActivity);
                }
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(tv_address);
                loadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String p, String t, String areacode) {
                        // Shows the first two callback values joined by a slash and keeps the
                        // third as the code that is sent to the server.
                        setText(R.id.tv_address, p + "/" + t);
                        workAreaCode = areacode;
                        loadPlacedialog.dismiss();
                    }
                });
            }
        });
        // Edit mode fills the title, job, area, salary, age, driving years, remarks, name and
        // phone from the serialized entry. Numeric age and driving years become text through
        // string concatenation.
        edittype = getIntent().getStringExtra("edittype");
        if (edittype.equals("1")) {
            setHeaderMidTitle("发布求职");
        } else if (edittype.equals("2")) {
            setHeaderMidTitle("编辑求职");
            setText(R.id.tv_confirm, "确认修改");
            dataBean = (ZhaopinListBean.DataValue.DataBean) getIntent().getSerializableExtra("data");
            setText(R.id.et_title, dataBean.getTitle());
            setText(R.id.et_name, dataBean.getUserRealName());
            setText(R.id.tv_job, dataBean.getJob());
            setText(R.id.tv_address, dataBean.getWorkArea());
            setText(R.id.tv_salery, dataBean.getSalary());
            setText(R.id.et_age, dataBean.getAge()+"");
            setText(R.id.et_driveAge, dataBean.getDriveAge()+"");
            setText(R.id.et_remarks, dataBean.getRemarks());
            setText(R.id.et_phone, dataBean.getPhoneNumber());
            // Edit mode takes the stored code, so an unchanged area is sent with its original
            // code.
            workAreaCode = dataBean.getWorkAreaCode();
        }
    }

    private void getPersonalInfo() {
        // Fetches the account's profile so that name and phone can be filled in. The id(2) value
        // comes back as the int argument of the callbacks.
        OkHttpUtils.get().url("https://api.example/App-userAccount/userCenter").id(2).build().execute(new GenericsCallback<PersonalInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int i) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(PersonalInfoBean jobtypebean, int i) {
                hintProgressDialog();
                // Only status 0 with the screen not in edit mode writes the profile's name and
                // phone. "2".equals also handles a null edittype without throwing.
                if (jobtypebean.getStatus() == 0 && !"2".equals(edittype)) {
                    PersonalInfoBean.DataValue datavalue = jobtypebean.getValue();
                    setText(R.id.et_name, datavalue.getUserName());
                    setText(R.id.et_phone, datavalue.getPhoneNumber());
                }
            }
        });

    }

    /**
     * Shows the job choices from DefaultData.job as a single column under tv_job. The clear row is
     * hidden, and a fresh adapter is attached on every open.
     */
    private void zhiwudialogSyleWindow() {
        if (zhiwudialog == null) {
            zhiwudialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            zhiwudialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        zhiwudialog.setBackgroundAlpha(0.6f);
        zhiwudialog.showAsBottom(tv_job);

        //初始化控件
        zhiwudialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = (TextView) zhiwudialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("请选择司机职务");
        MyGridView grid = (MyGridView) zhiwudialog.getContentView().findViewById(R.id.grid_shuzi);
        grid.setNumColumns(1);
        grid.setAdapter(new BaseAdapter() {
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
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Rows are inflated only when there is no recycled view. The click listener is
                // attached again on every bind, so a reused row writes its current position's
                // value and not a stale one.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.job.get(position));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes the chosen job straight into tv_job, which postData and update
                        // later read as the job value.
                        setText(R.id.tv_job, DefaultData.job.get(position));
                        zhiwudialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }

    /**
     * Works like the job popup but lists DefaultData.zhaopinbanchetype, and a tap writes the
     * choice into tv_banchetype.
     */
    private void banchetypedialogSyleWindow() {
        if (banchetypedialog == null) {
            banchetypedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchetypedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchetypedialog.setBackgroundAlpha(0.6f);
        banchetypedialog.showAsBottom(tv_job);

        //初始化控件
        banchetypedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = (TextView) banchetypedialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("请选择车辆类型");
        MyGridView grid = (MyGridView) banchetypedialog.getContentView().findViewById(R.id.grid_shuzi);
        grid.setNumColumns(1);
        grid.setAdapter(new BaseAdapter() {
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
            public View getView(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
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
     * Works like the job popup but lists DefaultData.salary under tv_salery. Salary can therefore
     * only be chosen from this list, never typed.
     */
    private void salerydialogSyleWindow() {
        if (salerydialog == null) {
            salerydialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            salerydialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        salerydialog.setBackgroundAlpha(0.6f);
        salerydialog.showAsBottom(tv_salery);

        //初始化控件
        salerydialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = (TextView) salerydialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("请选择薪资待遇");
        MyGridView grid = (MyGridView) salerydialog.getContentView().findViewById(R.id.grid_shuzi);
        grid.setNumColumns(1);
        grid.setAdapter(new BaseAdapter() {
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
            public View getView(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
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
     * The checks run in order: title, job, area, salary. The first empty field shows its toast and
     * stops the submit, so with a title but no job the user sees only the job prompt.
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
        // Shown before the request. Both callbacks hide it, so it cannot stay on screen after the
        // request ends.
        showProgressDialog("正在提交");
        // A blank age or driving-years field is sent as "0", for example age "" becomes "0".
        // Remarks, phone and name are sent as typed, even when empty.
        OkHttpUtils.post().url("https://api.example/App-userAccount/releaseDriverJobWanted")
                .addParams("title", getTextStr(R.id.et_title))
                .addParams("job", getTextStr(R.id.tv_job))
                .addParams("workArea", getTextStr(R.id.tv_address))
                .addParams("workAreaCode", workAreaCode)
                .addParams("salary", getTextStr(R.id.tv_salery))
                .addParams("age", getTextStr(R.id.et_age).equals("") ? "0" : getTextStr(R.id.et_age))
                .addParams("driveAge", getTextStr(R.id.et_driveAge).equals("") ? "0" : getTextStr(R.id.et_driveAge))
                .addParams("remarks", getTextStr(R.id.et_remarks))
                .addParams("phoneNumber", getTextStr(R.id.et_phone))
                .addParams("name", getTextStr(R.id.et_name))
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int i) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean baseResBean, int i) {
                hintProgressDialog();
                showToast(baseResBean.getMessage());
                // The server message is shown on every response. Only status 0 closes the screen,
                // and any other status leaves the form filled so the user can resubmit.
                if (baseResBean.getStatus() == 0) {
                    finish();
                }
            }
        });
    }

    /**
     * Uses the same four required-field checks as postData and the same field mapping, and adds
     * the edited entry's id so the server knows which entry to change.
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
        showProgressDialog("正在提交");
        // The id is dataBean's id turned into text. This requires the entry loaded in edit mode,
        // because dataBean is not set otherwise.
        OkHttpUtils.post().url("https://api.example/App-userAccount/updateDriverJobWanted")
                .addParams("title", getTextStr(R.id.et_title))
                .addParams("job", getTextStr(R.id.tv_job))
                .addParams("workArea", getTextStr(R.id.tv_address))
                .addParams("workAreaCode", workAreaCode)
                .addParams("salary", getTextStr(R.id.tv_salery))
                .addParams("age", getTextStr(R.id.et_age).equals("") ? "0" : getTextStr(R.id.et_age))
                .addParams("driveAge", getTextStr(R.id.et_driveAge).equals("") ? "0" : getTextStr(R.id.et_driveAge))
                .addParams("remarks", getTextStr(R.id.et_remarks))
                .addParams("phoneNumber", getTextStr(R.id.et_phone))
                .addParams("name", getTextStr(R.id.et_name))
                .addParams("id", dataBean.getId() + "")
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int i) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean baseResBean, int i) {
                hintProgressDialog();
                showToast(baseResBean.getMessage());
                if (baseResBean.getStatus() == 0) {
                    // Result code 2 tells the caller that the edit succeeded before the screen
                    // closes.
                    setResult(2);
                    finish();
                }
            }
        });
    }
}
