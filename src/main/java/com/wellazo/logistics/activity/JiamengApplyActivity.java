/*
 * Runs a join-application form. The user first asks for an SMS code for the entered phone number,
 * then submits company name, member name, phone and code after confirming in a dialog. Clicks
 * reach setOnclick through JiamengApplyActivity_ViewBinding. A server status of 0 marks success:
 * for the code request it builds a 60-second timer on the code button, and for the submission it
 * closes the screen.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.TimecountUtils;
import com.wellazo.logistics.widget.MakeSureDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JiamengApplyActivity extends BaseActivity {

	@BindView(R.id.tv_getCode)
	TextView tv_getCode;

	@Override
	protected void initData() {
		setHeaderMidTitle("加盟申请");

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_jiameng_apply;
	}

	/**
	 * Both ids are routed here by the generated binding class, which forwards each click from its
	 * listener.
	 */
	@Override
	@OnClick({R.id.tv_getCode, R.id.tv_submit})
	public void setOnclick(View view) {
		switch (view.getId()) {
			case R.id.tv_submit:
				// Submission happens only through the right button; the left button just closes
				// the dialog.
				final MakeSureDialog dialog = new MakeSureDialog(mActivity);
				dialog.show();
				dialog.setTitleText("确定提交?");
				dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.setOnRightBtnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// PostRecommand validates before sending, so an incomplete form produces a
						// toast after this dialog closes.
						PostRecommand();
						dialog.dismiss();
					}
				});
				break;
			case R.id.tv_getCode:
				sendMsg();
				break;
		}
	}

	private void sendMsg() {
		// Only the length is checked: exactly 11 characters passes, so "1380013800" (10
		// characters) is rejected before any request.
		if (getTextStr(R.id.et_phone).length() != 11) {
			showToast("请输入正确的手机号码");
			return;
		}
		// The phone number is appended to the URL path; id(2) is handed back unchanged as the
		// callbacks' id argument.
		OkHttpUtils.get().url("https://api.example/App-Sms/join/" + getTextStr(R.id.et_phone)).id(2).build().execute(new GenericsCallback<String>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				showToast("加载失败，请重试");
				hintProgressDialog();
			}

			@Override
			public void onResponse(String response, int id) {
				hintProgressDialog();
				try {
					// The message toast shows for every parsed reply; only status 0 builds a
					// TimecountUtils of 60000 ms in 1000 ms steps tied to tv_getCode. A body
					// without status or message throws JSONException, which is only printed, so no
					// toast appears.
					JSONObject object = new JSONObject(response);
					int status = object.getInt("status");
					showToast(object.getString("message"));
					if (status == 0) {
						TimecountUtils countUtils = new TimecountUtils(60000L, 1000L, tv_getCode);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void PostRecommand() {
		// Fields are checked in order, and the first failure shows its toast and stops; the phone
		// again passes only at exactly 11 characters.
		if (getTextStr(R.id.et_companyName).length() == 0) {
			showToast("请输入公司名称");
			return;
		}
		if (getTextStr(R.id.et_memberName).length() == 0) {
			showToast("请输入您的姓名");
			return;
		}
		if (getTextStr(R.id.et_phone).length() != 11) {
			showToast("请输入正确的电话号码");
			return;
		}
		if (getTextStr(R.id.et_code).length() == 0) {
			showToast("请输入验证码");
			return;
		}
		// The progress dialog opens before the request, and both callbacks hide it.
		showProgressDialog("正在提交");
		OkHttpUtils.post().url("https://api.example/App-user/join")
				.addParams("userId", DBUtils.getUserId())
				.addParams("companyName", getTextStr(R.id.et_companyName))
				.addParams("memberName", getTextStr(R.id.et_memberName))
				.addParams("memberTel", getTextStr(R.id.et_phone))
				.addParams("verifyCode", getTextStr(R.id.et_code)).id(2).build()
				.execute(new GenericsCallback<BaseResBean>() {
					@Override
					public void onError(Call call, Exception e, int id) {
						showToast("注册失败，请重试");
						hintProgressDialog();
					}

					@Override
					public void onResponse(BaseResBean response, int id) {
						hintProgressDialog();
						showToast(response.getMessage());
						// Only status 0 closes the screen; otherwise the server message is shown
						// and the form stays open for another try.
						if (response.getStatus() == 0) {
							finish();
						}
					}
				});
	}

	@Override
	protected void setData() {
	}
}
