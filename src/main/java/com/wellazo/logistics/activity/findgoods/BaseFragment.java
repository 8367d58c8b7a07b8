/*
 * Abstract base for fragments hosted by a BaseActivity. onAttach captures the host, and
 * onCreateView inflates the subclass layout (optionally under its own theme), binds views, wraps
 * the layout in a LoadingView and runs initData and setData before returning the wrapper. The
 * helpers mirror BaseActivity's, but navigation adds a left-push transition, and view lookups go
 * either through rootView or through the host activity's hierarchy. EventBus registration is
 * opt-in through regiestEventBus, and onDestroy cancels tagged requests, closes the progress
 * dialog and unregisters.
 */
package com.wellazo.logistics.activity.findgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.LoadingDialog1;
import com.bridarex.library.View.LoadingView;
import com.bridarex.library.manager.ImageManager;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment基类
 *
 *
 */
public abstract class BaseFragment extends Fragment {
	/** 上下文 **/
	protected Context mContext;
	/** Activity **/
	protected BaseActivity mActivity;
	/** 进度条 **/
	private LoadingDialog1 loadingDialog;
	/** 加载中视图 **/
	protected LoadingView loadingView;
	/*** 封装控件对象 */
	protected View rootView;

	protected ImageManager imageManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		/*** 如果有特定的样式 */
		LogUtils.i("getFragmentTheme(): " + getFragmentTheme());
		// A non-zero theme id wraps the host activity in a ContextThemeWrapper and clones the
		// inflater, so only this fragment's views are inflated with that theme.
		if (0 != getFragmentTheme()) {
			// Create a context wrapper with the selected theme
			final Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), getFragmentTheme());
			// Clone inflater with new theme
			LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
			inflater = localInflater;
		}


		/*** 填充布局 */
		rootView = inflater.inflate(getLayoutId(), container, false);

		// Binds against rootView, the inflated subclass layout, before it is wrapped.
		ButterKnife.bind(this, rootView);
		/** 图片管理 **/
		imageManager = new ImageManager(mContext);
		/** 首先初始化LoadingView本身 **/
		loadingView = new LoadingView(mContext, rootView);
		/** 重新生成完整的布局 **/
		ViewGroup wrapperView = loadingView.attchView();
		// initData and setData run here, before the returned view is attached to the activity. At
		// that point helpers that search getActivity().findViewById cannot yet find this
		// fragment's own views, while the rootView-based helpers can.
		initBaseHeader();
		initData();
		setData();
		// The LoadingView wrapper, not rootView, becomes the fragment's view, so the overlay
		// layouts sit around the subclass layout.
		return wrapperView;
	}


	// 获取权限
	protected void requestPermissions(String... permissions) {
		// Uses request code 111; results go to this fragment's onRequestPermissionsResult.
		this.requestPermissions(permissions, 111);
	}

	/**
	 * 获取布局ID
	 *
	 * @return 布局的ID
	 */
	protected abstract int getLayoutId();

	/**
	 * 初始化数据
	 */
	protected abstract void initData();

	/**
	 * 设置数据到控件中
	 */
	protected abstract void setData();

	public void setOnclick(View view) {

	}

	/**
	 * 初始化头部标题栏
	 */
	private void initBaseHeader() {

	}

	/**
	 * 设置使用的主题id
	 *
	 * @return
	 */
	protected int getFragmentTheme() {
		return 0;
	}

	/**
	 * 设置视图是否显示
	 *
	 * @param vid  资源id
	 * @param flag flag View.Visiable或者View.GONE
	 */
	protected void setViewVisiable(int vid, int flag) {
		// Searches the host activity's whole hierarchy rather than rootView, so the id may match a
		// view outside this fragment.
		View view = this.getActivity().findViewById(vid);
		if (view != null) {
			view.setVisibility(flag);
		}
	}

	/**
	 * 设置文字颜色
	 */
	protected void setTextColorBg(int id, int color) {
		View view = this.getActivity().findViewById(id);
		if (view != null) {
			if (view instanceof TextView) {
				((TextView) view).setTextColor(color);
			}
		}
	}
	public void setTvTitleBackgroundColor() {};


	/**
	 * 设置头部的标题
	 */
	protected void setHeaderMidTitle(String title) {
		View view = rootView.findViewById(R.id.tv_mid);
		if (view != null) {
			if (view instanceof TextView) {
				((TextView) view).setText(title);
			}
		}
	}

	/**
	 * 显示吐司
	 */
	protected void showToast(String msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 跳转到Activity
	 *
	 * @param cls 目标Activity
	 */
	protected void startActivity(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(mContext, cls);
		super.startActivity(intent);
		// Unlike BaseActivity's navigation helpers, every start from a fragment adds a left-push
		// transition. mActivity must be set, which requires a BaseActivity host.
		mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * 跳转到Activity
	 *
	 * @param cls    目标Activity
	 * @param bundle 传递的参数
	 */
	protected void startActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent();
		intent.setClass(mContext, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		super.startActivity(intent);
		mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * 启动其他Activity,返回结果。
	 *
	 * @param cls         目标Activity
	 * @param bundle      启动该Activity携带的Bundle
	 * @param requestCode 请求返回结果码
	 */
	public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
		Intent intent = new Intent();
		intent.setClass(mContext, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		super.startActivityForResult(intent, requestCode);
		mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * 设置文本
	 */
	protected void setText(View view, String name) {
		if (view instanceof TextView) {
			((TextView) view).setText(name);
		}
	}

	/**
	 * 设置文字颜色
	 */
	protected void setTextColor(View view, int resId) {
		// The int is passed straight to setTextColor as a color value; it is not resolved as a
		// resource, whatever the parameter name says.
		if (view instanceof TextView) {
			((TextView) view).setTextColor(resId);
		}
	}

	/**
	 * 设置文本
	 */
	protected void setText(int id, String name) {
		setText(rootView.findViewById(id), name);
	}

	/**
	 * 设置文字颜色
	 */
	protected void setTextColor(int id, int resId) {
		setTextColor(rootView.findViewById(id), resId);
	}

	/**
	 * 获取控件文本
	 */
	protected String getTextStr(int id) {
		// Throws if the activity has no view with this id or that view is not a TextView.
		return StringUtils.removeNull(((TextView) this.getActivity().findViewById(id)).getText().toString());
	}

	/**
	 * 设置视图是否显示
	 *
	 * @param vid  资源id
	 * @param flag flag View.Visiable或者View.GONE
	 */
	protected void setVisiable(int vid, boolean flag) {

		View view = rootView.findViewById(vid);
		if (view != null) {
			// false maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout
			// space.
			view.setVisibility(flag ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 设置图片
	 */
	protected void setImageRes(ImageView img, int rid) {
		if (img != null) {
			img.setImageResource(rid);
		}
	}

	/**
	 * 设置图片
	 */
	protected void setImageRes(int vid, int rid) {
		// The cast is unchecked, so a view with this id that is not an ImageView throws
		// ClassCastException.
		View view = rootView.findViewById(vid);
		if (view != null) {
			((ImageView) view).setImageResource(rid);
		}
	}

	/**
	 * 显示进度条
	 *
	 * @param message 需要展示的文字描述
	 */
	protected void showProgressDialog(String message) {
		showProgressDialog(message, false);
	}


	/**
	 * 显示进度条
	 *
	 * @param cancelable 是否可以按取消键取消
	 */
	protected void showProgressDialog(boolean cancelable) {
		showProgressDialog("", cancelable);
	}

	/**
	 * 显示进度条
	 *
	 * @param message    需要展示的文字描述
	 * @param cancelable 是否可以按取消键取消
	 */
	protected void showProgressDialog(String message, boolean cancelable) {
		if (null == loadingDialog) {
			loadingDialog = new LoadingDialog1(mContext);
		}
		loadingDialog.setMessage(message);
		loadingDialog.setCanceledOnTouchOutside(cancelable);
		loadingDialog.show();
	}

	/**
	 * 隐藏进度条
	 */
	protected void hintProgressDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}


	/**
	 * 显示显示加载中布局
	 */
	protected void showLoadingLayout() {
		// loadingView is assigned in onCreateView, so these overlay helpers work only after the
		// view has been created.
		loadingView.showLoadingLayout();
	}

	/**
	 * 隐藏加载布局
	 */
	protected void hideLoadingLayout() {
		loadingView.hideLoadingLayout();
	}

	/**
	 * 显示错误布局
	 *
	 */
	protected void showErrorLayout(LoadingView.LayoutUIListener listener) {
		loadingView.showErrorLayout(listener);
	}

	/**
	 * 隐藏错误布局
	 */
	protected void hideErrorLayout() {
		loadingView.hideErrorLayout();
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// mActivity and mContext are set only for a BaseActivity host. Any other host leaves them
		// null, and onCreateView and the navigation helpers use them as they are.
		if (context instanceof BaseActivity) {
			this.mActivity = (BaseActivity) context;
			this.mContext = context;
		}
	}

	/**
	 * EventBus管理类
	 */
	private boolean isReggiested=false;//是否注册EventBus

	public void regiestEventBus(boolean regiest) {
		this.isReggiested=regiest;
		// Unlike BaseActivity, a fragment is not registered automatically. false unregisters only
		// if the fragment is currently registered, and true on an already registered fragment
		// fails inside EventBus.
		if (regiest) EventBus.getDefault().register(this);
		else if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
	}

	/**
	 * 销毁统一会重用的弹窗
	 */
	@Override
	public void onDestroy() {
		OkHttpUtils.getInstance().cancelTag(this);  // 取消全部请求
		if (imageManager != null) {
			imageManager = null;
		}
		if (loadingDialog != null) {
			// Dismissed without checking isShowing before the reference is dropped, so a dialog
			// still open closes with the fragment.
			loadingDialog.dismiss();
			loadingDialog = null;
		}
        if (isReggiested){
            EventBus.getDefault().unregister(this);
        }
		super.onDestroy();
	}

}
