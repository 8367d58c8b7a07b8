/*
 * Builds the home screen: three icon grids filled from static arrays in DefaultData, a banner of
 * local images, a call button and a WeChat invite-share dialog. The view fields are assigned by
 * HomeFragment_ViewBinding. initData reads the stored user info and attaches every click listener.
 * setData attaches the grid adapters and starts the banner. Each grid's click handler picks an
 * activity by item position, so the order of entries in the DefaultData arrays must match the
 * position checks in the listeners.
 */
package com.wellazo.logistics.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.Cookedcar.CookedCarActivity;
import com.wellazo.logistics.activity.banzheng.BanzhengActivity;
import com.wellazo.logistics.activity.banzheng.LinpaiActivity;
import com.wellazo.logistics.activity.baoxian.HuoyunXianActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.BuyBanCarActivity;
import com.wellazo.logistics.activity.bottommenu.second.SecondCarActivity;
import com.wellazo.logistics.activity.fahuo.FahuoActivity;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.findgoods.activity.FindGoodActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.activity.oil.OilBottomMeanActivity;
import com.wellazo.logistics.activity.zhaopin.ZhaopinActivity;
import com.wellazo.logistics.activity.zhuanxian.ZhuanxianQueryActivity;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.DefaultData;
import com.wellazo.logistics.util.Glideloader;
import com.wellazo.logistics.util.WxShareUtils;
import com.wellazo.logistics.widget.MakeSureDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import jiguang.chat.activity.MainActivity;

public class HomeFragment extends BaseFragment {


	/**
	 * The view fields below are assigned by HomeFragment_ViewBinding and set back to null by its
	 * unbind, so they are usable only while bound.
	 */
	@BindView(R.id.banner)
	Banner                               banner;
	@BindView(R.id.grid1)
	MyGridView                           grid1;
	@BindView(R.id.grid2)
	MyGridView                           grid2;
	@BindView(R.id.grid3)
	MyGridView                           grid3;

	@BindView(R.id.iv_yaoqing)
	ImageView iv_yaoqing;
	@BindView(R.id.ll_left)
	LinearLayout ll_left;
	@BindView(R.id.img_right)
	ImageView img_right;
	@BindView(R.id.iv_message)
	ImageView iv_message;
	/**
	 * Drawable resource ids shown by the banner; setData appends two ids on each call and never
	 * clears the list.
	 */
	private ArrayList<Integer>                 list_path  = new ArrayList<>();
	/**
	 * Created in initData and used only by the call button's listener.
	 */
	private PermissionsChecker mPermissionsChecker;
	String shareUrl = "";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initData() {
		mPermissionsChecker = new PermissionsChecker(mContext);
		// The role label always comes from the stored user info; only users with role id 4 also
		// get their show name as the header title.
		setText(R.id.tv_role, DBUtils.getUserInfo().getUserRoleName());
		if (DBUtils.getUserInfo().getRoleId() == 4) {
			setHeaderMidTitle(DBUtils.getUserInfo().getShowName());
		}
		img_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On API 23 (Android 6.0) and later, CALL_PHONE is a runtime permission; when it
				// is missing, this tap only requests it and does not dial.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(Manifest.permission.CALL_PHONE)) {
					String[] permissions = new String[]{
							Manifest.permission.CALL_PHONE,
					};
					requestPermissions(permissions);
				} else {
					// Reached below API 23, where permissions are granted at install, or once
					// CALL_PHONE is already held.
					AppUtils.dialPhone(mContext, "0000-00000000");
				}
			}
		});
		//我要发货
		grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A fresh checker is built here instead of reusing mPermissionsChecker; the
				// location request does not stop the position checks below, so the chosen screen
				// still opens in the same tap.
				if (new PermissionsChecker(mContext).lacksPermissions(
						Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)) {
					requestPermissions(
							Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
				}
				// Positions 0 through 7 each map to one activity, and any higher position does
				// nothing; the mapping must follow the order of DefaultData.hometitle and
				// hometitleImage, which MyAdapter1 renders.
				if (position == 0) {
					startActivity(FahuoActivity.class);
				}
				//我要找货
				if (position == 1) {
					startActivity(FindGoodActivity.class);
				}
				//加油中心
				if (position == 2) {
					startActivity(OilBottomMeanActivity.class);
				}
				//运费估算
				if (position == 3) {
					startActivity(HuoyunXianActivity.class);
				}
				//临牌打印
				if (position == 6) {
					startActivity(LinpaiActivity.class);
				}
				//汽车半挂证办理
				if (position == 7) {
					startActivity(BanzhengActivity.class);
				}
				//加工中心
				if (position == 5) {
					startActivity(CookedCarActivity.class);
				}
				//专线查询
				if (position == 4) {
					startActivity(ZhuanxianQueryActivity.class);
				}
			}
		});
		//车辆交易
		grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//船舶招聘
				if (position == 0) {
					startActivity(ZhaopinActivity.class);
				}
				//二手车超市
				if (position == 1) {
					startActivity(SecondCarActivity.class);
				}
				//整车专线
				if (position == 2) {
					startActivity(ZhuanxianQueryActivity.class);
				}
				//工厂直购
				if (position == 3) {
					startActivity(BuyBanCarActivity.class);
				}
			}
		});
		//保险综合
		grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//货运险
				if (position == 0) {
					startActivity(HuoyunXianActivity.class);
				}
				// 人身险
				if (position == 1) {
					startActivity(HuoyunXianActivity.class);
				}
				//驾乘险
				if (position == 2) {
					showToast("功能开发中..");

				}
			}
		});
		iv_yaoqing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MakeSureDialog dialog = new MakeSureDialog(mActivity);
				dialog.show();
				dialog.setHeaderText("分享");
				dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
				dialog.setbtn_leftText("分享给朋友");
				dialog.setbtn_rightText("分享到朋友圈");
				dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						Bitmap bitmap= BitmapFactory.decodeResource(getResources(),R.mipmap.logo);
						// The link ends with the user id, and the description uses the first
						// non-null of show name and user name before the fixed phrase; for
						// example, with a null show name and user name "A", it reads "A" followed
						// by the phrase. The final 0 selects the target of the left button, which
						// is labelled "share to friends".
						WxShareUtils.shareWeb(mContext,"YOUR_WX_APP_ID", "http://share.example/#/?id="
								+ DBUtils.getUserId(),"大件无忧，询价调车更迅速",DBUtils.getUserInfo().
								getShowName()==null?(DBUtils.
								getUserInfo().getUserName()==null?"邀请你\n下载注册大件无忧！发货找货一分钟搞定":
								DBUtils.getUserInfo().getUserName()+"邀请你\n下载注册大件无忧！发货找货一分钟搞定"):
								DBUtils.getUserInfo().getShowName()+"邀请你\n下载注册大件无忧！发货找货一分钟搞定",
								bitmap,0);

					}
				});
				dialog.setOnRightBtnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						Bitmap bitmap= BitmapFactory.decodeResource(getResources(),R.mipmap.logo);

						// Same payload as the left button except the final argument 1, which
						// selects the target of the button labelled "share to Moments".
						WxShareUtils.shareWeb(mContext,"YOUR_WX_APP_ID", "http://share.example/#/?id="
								+ DBUtils.getUserId(),"大件无忧，询价调车更迅速",DBUtils.getUserInfo().
								getShowName()==null?(DBUtils.
								getUserInfo().getUserName()==null?"邀请你\n下载注册大件无忧！发货找货一分钟搞定":
								DBUtils.getUserInfo().getUserName()+"邀请你\n下载注册大件无忧！发货找货一分钟搞定"):
								DBUtils.getUserInfo().getShowName()+"邀请你\n下载注册大件无忧！发货找货一分钟搞定",
								bitmap,1);
					}
				});
			}
		});
		iv_message.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the chat MainActivity from the jiguang.chat package, not this app's
				// activity package.
				startActivity(MainActivity.class);
			}
		});
	}

	@Override
	protected void setData() {
		// Adapters are set here and click listeners in initData, so a grid position means the same
		// item in both places only while the arrays keep their order.
		grid2.setAdapter(new MyAdapter2());
		grid3.setAdapter(new MyAdapter3());
		grid1.setAdapter(new MyAdapter1());
		list_path.add(R.mipmap.lb1);
		list_path.add(R.mipmap.lb3);

		//banner高度为屏幕宽度的3/8
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		// Banner height is three eighths of the display width; integer math multiplies first, so a
		// 1080 px width gives 3240 / 8 = 405 px.
		int width = wm.getDefaultDisplay().getWidth();
		// The cast requires the banner's parent to be a LinearLayout; any other parent type throws
		// ClassCastException here.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
		params.height = width * 3 / 8;
		banner.setLayoutParams(params);
		// Cycles the two images every 2000 ms through Glideloader; the click listener is empty, so
		// banner taps have no effect.
		banner.setImages(list_path)
				.setDelayTime(2000)
				.setImageLoader(new Glideloader())
				.setBannerAnimation(Transformer.Default)
				.setOnBannerListener(new OnBannerListener() {
					@Override
					public void OnBannerClick(int position) {
					}
				})
				.isAutoPlay(true)
				.start();
	}

	/**
	 * The count comes from hometitleImage, but getView also indexes hometitle at the same
	 * position, so hometitle must be at least as long.
	 */
	public class MyAdapter1 extends BaseAdapter {
		@Override
		public int getCount() {
			return DefaultData.hometitleImage.length;
		}

		@Override
		public Object getItem(int position) {
			return DefaultData.hometitleImage[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled convertView is reused; a new one is inflated with a null parent, so the
			// inflater does not apply the item root's layout_ attributes.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_icon, null);
			}
			TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
			iv_image.setImageResource(DefaultData.hometitleImage[position]);
			tv_name.setText(DefaultData.hometitle[position]);

			return convertView;
		}
	}

	/**
	 * Image-only cells drawn from DefaultData.titleImage2; the grid2 listener relies on this
	 * array's order.
	 */
	public class MyAdapter2 extends BaseAdapter {
		@Override
		public int getCount() {
			return DefaultData.titleImage2.length;
		}

		@Override
		public Object getItem(int position) {
			return DefaultData.titleImage2[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
			}
			ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
			iv_image.setImageResource(DefaultData.titleImage2[position]);

			return convertView;
		}
	}
	public class MyAdapter3 extends BaseAdapter {
		@Override
		public int getCount() {
			return DefaultData.titleImage3.length;
		}

		@Override
		public Object getItem(int position) {
			return DefaultData.titleImage3[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_image, null);
			}
			ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
			iv_image.setImageResource(DefaultData.titleImage3[position]);
			ViewGroup.LayoutParams params = iv_image.getLayoutParams();
			// Forces every grid3 image to 250 raw pixels high, not density-independent units, on
			// each bind.
			params.height=250;
			iv_image.setLayoutParams(params);
			return convertView;
		}
	}

}
