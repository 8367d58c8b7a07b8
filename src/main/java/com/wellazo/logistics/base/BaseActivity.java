/*
 * Gives subclasses view binding, a hidden action bar, and the loading, message and tip-dialog
 * behaviour of ILoadingView. One loading dialog is created on first use and reused, while error
 * and success tips are built per call and closed by the shared handler after a delay. onDestroy
 * cancels those pending dismissals and closes any dialog still showing. getAuthorization reads the
 * saved token from the userInfo preferences.
 */
package com.wellazo.logistics.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bangqu.lib.base.EshowActivity;
import com.wellazo.logistics.view.ILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class BaseActivity extends EshowActivity implements ILoadingView {
	protected Context mContext;
	protected SharedPreferences sp;
	QMUITipDialog tipDialog, errorDialog, okDialog;
	private boolean isCancelable = true;

	public void setCancelable(boolean cancelable) {
		isCancelable = cancelable;
	}

	@Override
	protected void setLayoutView(Bundle savedInstanceState) {
	}

	@Override
	protected void initView() {
		// mContext is assigned here, so showLoading, the tip dialogs and getAuthorization depend
		// on initView having run.
		ButterKnife.bind(this);
		mContext = this;
		if (getSupportActionBar() != null)
			getSupportActionBar().hide();
	}

	@Override
	protected void addViewListener() {
	}

	@Override
	protected void requestData() {
	}

	protected void setTextValue(TextView textView, String value) {
		// A null or empty value leaves the view's existing text untouched.
		if (!TextUtils.isEmpty(value))
			textView.setText(value);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	protected Context getContext() {
		return this;
	}

	@Override
	public void onInitiate() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onSuccess() {

	}

	@Override
	public void onError() {

	}

	/**
	 * msgId is not used; the same fixed loading dialog is shown.
	 */
	@Override
	public void showLoading(int msgId) {
		showLoading();
	}

	@Override
	public void showLoading() {
		// Built once and reused, so repeated calls only show the same dialog again.
		if (tipDialog == null) {
			tipDialog = new QMUITipDialog.Builder(mContext)
					.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
					.setTipWord("正在加载")
					.create();
		}
		tipDialog.show();
	}

	@Override
	public void hideLoading() {
		dismissLoading();
	}

	@Override
	public void showMessage(String msg) {
		showToast(msg);
	}

	@Override
	public void showMessage(int msgId) {
		showToast(msgId);
	}

	@Override
	public void showErrorDialog(String msg) {
		errorDialog = new QMUITipDialog.Builder(mContext)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
				.setTipWord(msg).create();
		errorDialog.show();
		// The local copy lets each delayed dismiss close its own dialog even after a later call
		// has replaced errorDialog.
		final QMUITipDialog shownError = errorDialog;
		handler.postDelayed(() -> shownError.dismiss(), 1500);
	}

	@Override
	public void showOkDialog(String msg) {
		okDialog = new QMUITipDialog.Builder(mContext)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
				.setTipWord(msg).create();
		okDialog.show();
		final QMUITipDialog shownOk = okDialog;
		handler.postDelayed(() -> shownOk.dismiss(), 3000);
	}

	/**
	 * Created along with the activity, so it posts to the looper of the thread that builds the
	 * activity.
	 */
	Handler handler = new Handler();

	protected void dismissLoading() {
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		// Dropping queued callbacks first stops the delayed dismissals from running after the
		// activity is gone.
		handler.removeCallbacksAndMessages(null);
		dismissLoading();
		if (errorDialog != null && errorDialog.isShowing()) {
			errorDialog.dismiss();
		}
		if (okDialog != null && okDialog.isShowing()) {
			okDialog.dismiss();
		}
		super.onDestroy();
	}

	protected String getAuthorization() {
		if (sp == null) {
			sp = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		}
		// Returns "no" when no token has been stored.
		return sp.getString("djwyToken", "no");
	}
}
