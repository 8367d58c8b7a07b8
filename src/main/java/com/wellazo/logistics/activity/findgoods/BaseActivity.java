/*
 * Abstract base for the app's screens, built from a fixed onCreate sequence: window setup, then
 * wrapping the subclass layout in a LoadingView, view binding, header wiring and registration with
 * the application, then the subclass hooks initData and setData, then EventBus registration.
 * Subclasses supply getLayoutId, initData and setData, and reuse helpers for text, images,
 * visibility, navigation, one shared progress dialog and the loading/error overlay. Strings posted
 * on the default EventBus, apart from two ignored keys, appear as an in-app banner for six
 * seconds, and tapping it opens a screen named in the JSON. onDestroy undoes the setup: it cancels
 * tagged requests, leaves the application list and the bus, and closes the dialog.
 */
package com.wellazo.logistics.activity.findgoods;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.UiUtils;
import com.bridarex.library.View.LoadingDialog1;
import com.bridarex.library.View.LoadingView;
import com.bridarex.library.manager.ImageManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.wellazo.logistics.MyApplication;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.MyOrderActivity;
import com.wellazo.logistics.activity.account.XiaofeiListActivity;
import com.wellazo.logistics.activity.findgoods.activity.GoodsDetailsActivity;
import com.wellazo.logistics.activity.findgoods.activity.OrderDetailsActivity;
import com.wellazo.logistics.activity.findgoods.utils.StringUtils;
import com.wellazo.logistics.jpush.notification.NotificationFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import skin.support.app.SkinCompatActivity;

/**
 * 基础Activity
 *
 */
public abstract class BaseActivity extends SkinCompatActivity {

    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * Activity
     */
    protected BaseActivity mActivity;
    /**
     * Application的Context
     */
    protected Context appContext;
    /**
     * 图片加载的工具类
     */
    protected ImageManager imageManager;
    /**
     * 进度条
     */
    private LoadingDialog1 loadingDialog;
    /**
     * 加载中视图
     */
    private LoadingView loadingView;
    /**
     * Set by regiestEventBus; onDestroy unregisters from the default bus only when this is true.
     */
    private boolean isReggiested=false;//是否注册EventBus
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //8.0及以上透明或悬浮的Activity修正屏幕方向
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and above, a translucent or floating activity has its orientation fixed
            // before super.onCreate runs. setRequestedOrientation below drops requests for the
            // same case.
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
        // Window features must be requested before any content is set, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        appContext = getApplicationContext();
        // A zero layout id skips the content setup entirely and leaves loadingView null. The
        // loading and error layout helpers therefore need a non-zero id.
        int layoutId = getLayoutId();
        if (0 != layoutId || layoutId != 0) {
            /** 首先初始化LoadingView本身 **/
            loadingView = new LoadingView(mContext, View.inflate(mContext, layoutId, null));
            /** 重新生成完整的布局 **/
            ViewGroup viewGroup = loadingView.attchView();
            // Feature 1 is Window.FEATURE_NO_TITLE, requested again through the AppCompat path so
            // the support window also drops its title before the wrapped layout is set.
            this.supportRequestWindowFeature(1);
            setContentView(viewGroup);
        }
        // Binding runs after setContentView so the annotated views can be found inside the wrapped
        // layout.
        ButterKnife.bind(this);
        setStatusBar();
        initHeader();
        imageManager = new ImageManager(this.mContext);
        // Adds this instance to the application's activity list; onDestroy removes the same
        // instance.
        MyApplication.getInstance().addActivity(mActivity);
        // initData runs before setData. Both run after views are bound and the image manager
        // exists, so subclasses can use either.
        initData();
        setData();
        // Every subclass is registered on the default bus here, after its data setup. Calling
        // regiestEventBus(true) again would fail, because EventBus rejects registering the same
        // subscriber twice.
        regiestEventBus(true);
    }

    protected abstract int getLayoutId();

    /**
     * 设置状态栏，子类可重写
     */
    protected void setStatusBar() {
    }

    /**
     * 申请权限
     *
     * @param permissions
     */
    public void requestPermissions(String... permissions) {
        // Uses request code 0, so the result reaches onRequestPermissionsResult with that code.
        ActivityCompat.requestPermissions(this,
                permissions, 0);
    }

    /**
     * 当前是否是透明的Activity
     */
    protected boolean isTranslucentStatusBar() {
        return true;
    }


    /**
     * 初始化Activity
     */
    protected abstract void initData();

    /**
     * 设置Activity数据到控件中
     */
    protected abstract void setData();

    /**
     * 设置点击事件
     *
     * @param view
     */
    public void setOnclick(View view) {

    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 and above, orientation requests from translucent or floating activities are
        // dropped without effect. Other activities, and every activity on older versions, forward
        // the request unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            super.setRequestedOrientation(requestedOrientation);
        } else {
            if (UiUtils.isTranslucentOrFloating(this)) {
                return;
            } else {
                super.setRequestedOrientation(requestedOrientation);
            }
        }
    }

    /**
     * 手势检测
     */
    GestureDetector mGestureDetector;

    private boolean mNeedBackGesture = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mNeedBackGesture) {
            // When the back gesture is on, mGestureDetector must already be assigned. If the
            // detector consumes the event, the || short-circuits and normal dispatch is skipped,
            // so child views never see that event.
            return mGestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置是否需要手势处理，默认关闭
     *
     * @param needBackGesture
     */
    public final void setNeedBackGesture(boolean needBackGesture) {
        mNeedBackGesture = needBackGesture;
    }

    /**
     * 初始化头部标题栏
     */
    private void initHeader() {
        // Only layouts that contain this id get a back button that finishes the screen; other
        // layouts get no listener.
        View llLeft = findViewById(R.id.ll_left);
        if (llLeft != null) {
            llLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        findViewById(R.id.img_right);
        findViewById(R.id.ll_right);
    }

    /**
     * 获取状态栏高度
     */
    protected int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension. If the resource is not found, the
        // id is 0 and the method returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * showToast
     */
    protected void showToast(String msg) {
        // Toast.makeText throws on a thread without a Looper. The fallback shows the toast on the
        // main thread, so the calling thread goes on.
        try {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 启动其他Activity
     *
     * @param cls    目标Activity
     * @param bundle 启动该Activity携带的Bundle
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        // mContext is this activity, so the explicit intent starts the target inside the current
        // task with no extra flags.
        intent.setClass(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        super.startActivity(intent);
    }

    /**
     * 启动其他Activity
     *
     * @param cls 目标Activity
     */
    public void startActivity(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        super.startActivity(intent);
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
    }

    /**
     * 结束当前Activity
     */
    @Override
    public void finish() {
        super.finish();
        LogUtils.i("finish");
        // Called right after super.finish so the right-push animation replaces the default exit
        // transition. Because this overrides finish, it covers every finish, including the header
        // back button.
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    /**
     * 获取当前Activity的名称
     *
     * @return 当前Activity的名称
     */
    protected String getClassName() {
        return mActivity.getClass().getSimpleName();
    }

    /**
     * 设置文本
     */
    protected void setText(View view, String name) {
        // A null view or a view that is not a TextView is ignored without error, as in the other
        // setters below.
        if (view instanceof TextView) {
            ((TextView) view).setText(name);
        }
    }

    /**
     * 设置html文本
     */
    protected void setHtml(View view, String content) {
        if (view instanceof TextView) {
            ((TextView) view).setText(Html.fromHtml(content));
        }
    }

    /**
     * 设置文本
     */
    protected void setText(int id, String name) {
        setText(findViewById(id), name);
    }

    /**
     * 设置html文本
     */
    protected void setHtml(int id, String content) {
        setHtml(findViewById(id), content);
    }

    /**
     * 设置checked
     */
    protected void setChecked(View view, Boolean checked) {
        if (view instanceof CheckBox) {
            ((CheckBox) view).setChecked(checked);
        }
    }

    /**
     * 设置checked
     */
    protected void setChecked(int id, Boolean checked) {
        setChecked(findViewById(id), checked);
    }

    /**
     * 设置头部的标题
     */
    protected void setHeaderMidTitle(String title) {
        View view = findViewById(R.id.tv_mid);
        if (view != null) {
            if (view instanceof TextView) {
                ((TextView) view).setText(title);
            }
        }
    }

    /**
     * 设置头部右侧的文字
     */
    protected void setRightText(String text) {
        setText(R.id.tv_right, text);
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
        setImageRes((ImageView) findViewById(vid), rid);
    }

    /**
     * 设置背景图片
     */
    protected void setBackgoundRes(View img, int rid) {
        if (img != null) {
            img.setBackgroundResource(rid);
        }
    }

    /**
     * 设置视图是否显示
     *
     * @param vid  资源id
     * @param flag flag View.Visiable或者View.GONE
     */
    protected void setViewVisiable(int vid, int flag) {
        View view = findViewById(vid);
        if (view != null) {
            view.setVisibility(flag);
        }
    }

    /**
     * 设置视图是否可点击
     *
     * @param vid  资源id
     * @param flag true为可用
     */
    protected void setEnable(int vid, boolean flag) {
        View view = findViewById(vid);
        if (view != null) {
            view.setEnabled(flag);
        }
    }

    /**
     * 设置背景图片
     */
    protected void setBackgoundRes(int vid, int rid) {
        setBackgoundRes(findViewById(vid), rid);
    }

    /**
     * 设置文字颜色
     */
    protected void setTextColor(int id, int rid) {
        // rid is a color resource id resolved through getResources. setTextColorBg below takes a
        // color value that is already resolved.
        View view = findViewById(id);
        if (view != null) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(getResources().getColor(rid));
            }
        }
    }

    /**
     * 设置文字颜色
     */
    protected void setTextColorBg(int id, int color) {
        View view = findViewById(id);
        if (view != null) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            }
        }
    }

    /**
     * 获取控件文本
     */
    protected String getTextStr(int id) {
        // Throws if the id is not found or the view is not a TextView, because the cast and
        // getText run without a check.
        return StringUtils.removeNull(((TextView) findViewById(id)).getText().toString());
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
        // One dialog instance is created on first use and reused afterwards. Each call only
        // updates its message and its outside-touch setting before showing it.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog1(mContext);
        }
        loadingDialog.setMessage(message);
        // The cancelable flag controls only touches outside the dialog.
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
     * EventBus管理类
     */
   public void regiestEventBus(boolean regiest) {
        // Passing true registers this instance on the default bus. Passing false registers nothing
        // and clears the flag that onDestroy checks.
        isReggiested=regiest;
       if (regiest) EventBus.getDefault().register(this);
    }
    /**
     * Receives every String posted to the default bus on the main thread. "1" and the fuel screens'
     * "updateOilBanlance" are ignored; anything else is parsed as notification JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String str) {
        if (!str.equals("1") && !str.equals("updateOilBanlance")) {
            show_notification(str);
        }
    }

    /**
     * 界面暂停时暂停图片加载，恢复时继续
     */
    @Override
    protected void onPause() {
        // The guard skips pausing Glide when this is not called on the main thread. Pausing
        // happens before super.onPause.
        if(Util.isOnMainThread()) {
            Glide.with(mContext).pauseRequests();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests resume only after super.onResume, under the same main-thread guard as onPause.
        if(Util.isOnMainThread()) {
            Glide.with(mContext).resumeRequests();
        }
    }

    /**
     * 界面销毁时取消请求并释放资源
     */
    @Override
    protected void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(this);  // 取消全部请求
        MyApplication.getInstance().removeActivity(mActivity);
        if (imageManager != null) {
            imageManager = null;
        }
        if (loadingDialog != null) {
            // The dialog is dismissed before the reference is dropped, because a dialog still
            // showing when its activity is destroyed leaks its window.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (isReggiested){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    /**
     * 显示显示加载中布局
     */
    protected void showLoadingLayout() {
        // loadingView exists only when getLayoutId returned a non-zero id.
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

    public void show_notification(String title){
        NotificationManager notificationManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationFactory notificationFactory = new NotificationFactory(getApplicationContext(), notificationManager);
        notificationFactory.createNotification("id1", "I am notification title1", "I am notification contentxxxxxxxxxxx1");
        notificationFactory.clear();
        // The banner is inflated with no parent. It is attached later to the outermost FrameLayout
        // so it draws over the whole content area.
        final View notificationView = getLayoutInflater().inflate(R.layout.view_notification_toast, null);
        TextView toastMsg = (TextView) notificationView.findViewById (R.id.content);
        TextView title_tv = (TextView) notificationView.findViewById (R.id.title);
        FrameLayout ll_click=(FrameLayout) notificationView.findViewById (R.id.ll_click);

        final JSONObject jsonObject;
        try {
            // The payload must be a JSON object with title, content and type. If parsing fails or
            // a key is missing, the exception is printed and the banner is still shown, with only
            // the texts set so far and no click handler.
            jsonObject = new JSONObject(title);
            title_tv.setText(jsonObject.getString("title"));
            toastMsg.setText(jsonObject.getString("content"));
            final String  type=jsonObject.getString("type");
            /**
             * 通知点击事件
             */
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type picks the target screen by exact match; a type that matches none of the
                    // four makes the tap do nothing.
                    if (type.equals("MyOrderActivity")){
                        startActivity(MyOrderActivity.class);
                    }
                    if (type.equals("MyBillListActivity")){
                        startActivity(XiaofeiListActivity.class);
                    }
                    // Needs supplyNum as a string and supplyOwnerId as an int in the same JSON. If
                    // either is missing, the exception is printed and no screen opens.
                    if (type.equals("GoodsDetailsActivity")){
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("supplyNum", jsonObject.getString("supplyNum"));
                            bundle.putInt("supplyOwnerId", jsonObject.getInt("supplyOwnerId"));
                            startActivity(GoodsDetailsActivity.class,bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    // Example:
                    // {"title":"t","content":"c","type":"OrderDetailsActivity","orderNum":"A1"}
                    // opens OrderDetailsActivity with the extra orderNum = "A1".
                    if (type.equals("OrderDetailsActivity")){
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNum", jsonObject.getString("orderNum"));
                            startActivity(OrderDetailsActivity.class,bundle);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The content view must have a FrameLayout ancestor, since findTopView returns null when
        // it finds none.
        ViewGroup notificationLayout  = findTopView();
        notificationLayout.addView(notificationView);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.notification_toast_enter);
        notificationView.startAnimation(anim);
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Runs 6000 ms after posting. It cancels system notification 4097 and detaches the
                // banner. The parent check lets it run without effect if the view was already
                // removed.
                notificationManager.cancel(4097);
                ViewParent parent=notificationView.getParent();
                if (parent instanceof ViewGroup){
                    ViewGroup group=(ViewGroup)parent;
                    group.removeView(notificationView);
                }
            }
        };
        notificationView.postDelayed(runnable, 6000);
    }

    /**
     * 查找最外层的FrameLayout
     */
    private ViewGroup findTopView() {
        View view = findViewById(android.R.id.content);
        ViewGroup contentParent = null;
        // Walks from the content view up through each ancestor view and overwrites contentParent
        // at every FrameLayout, so the result is the outermost FrameLayout, or null if there is
        // none.
        while (view != null) {
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
            if (parent instanceof FrameLayout)
                contentParent = (FrameLayout) parent;
        }
        return contentParent;
    }
}
