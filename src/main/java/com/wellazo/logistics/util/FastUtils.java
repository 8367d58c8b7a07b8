/*
 * Static helpers for Android screens: size a view's layout params from the screen width or size,
 * join and split delimited strings, add text decorations, run a loose null check, and copy text to
 * the clipboard with a toast. Each method stands alone and keeps no state between calls.
 */
package com.wellazo.logistics.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bridarex.library.Utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FastUtils {
	/**
	 * Treats as null any of: a null reference, an object whose toString() is empty, or the literal
	 * text "null". If toString() throws, the catch falls through to return true. Integer 0 gives
	 * "0", so it counts as not null.
	 */
	public static boolean isNull(Object v) {
		try {
			if (v == null || "".equals(v.toString()) || "null".equals(v.toString()))
				return true;
			return false;
		} catch (Exception ex) {
		}
		return true;
	}
	/**
	 * 按屏幕宽度比例设置view高度
	 */
	public static void setViewSize(Context mContext, View v, int bex, int x) {
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null) {
			// Uses integer math, multiplying before dividing: width 1080 with x 9 and bex 16 gives
			// 9720 / 16 = 607, with the fraction dropped, and bex 0 throws ArithmeticException.
			// Width stays unchanged, and a view with no layout params is skipped.
			p.height = width * x / bex;
			v.setLayoutParams(p);
		}
	}

	public static void setViewSize(Context mContext, View v) {
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null) {
			// The side of the square is half the screen width less the value ScreenUtils.dp2px
			// returns for 12, so a 1080 wide screen gives 540 minus that offset.
			p.width = p.height = width / 2 - ScreenUtils.dp2px(mContext, 12);
			v.setLayoutParams(p);
		}
	}
	public static void setViewSize2(Context mContext, View v) {
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null) {
			// width*1/10 truncates, so 1080 gives 108 before the offset is taken off.
			p.width = p.height = width*1/10 - ScreenUtils.dp2px(mContext, 12);
			v.setLayoutParams(p);
		}
	}

	//宽高设置成屏幕宽高
	public static void setViewFixXY(Context mContext, View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null) {
			p.width = ScreenUtils.getScreenWidth(mContext);
			p.height = ScreenUtils.getScreenHeight(mContext);
			v.setLayoutParams(p);
		}
	}

	//X Y设置成一样大
	public static void setViewYEquipmentX(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null) {
			// Copies the raw value, so a width of MATCH_PARENT or WRAP_CONTENT passes to height as
			// that same flag, not as a pixel size.
			p.height = p.width;
			v.setLayoutParams(p);
		}
	}
	/**
	 * Joins with commas and adds none after the last item: ["a","b"] gives "a,b", and an empty
	 * list gives "".
	 */
	public static String iosFroAndroidStr(List<String> list) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
			if (i != list.size() - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	//分割字符串
	public static ArrayList<String> splitSign(String ori,String sign){
		// Null or empty input returns null rather than an empty list, so callers must check for
		// null.
		if(TextUtils.isEmpty(ori)){
			return null;
		}
		ArrayList<String> list = new ArrayList<>();
		// Empty pieces between signs are kept: "a,,b" split on "," gives [a, "", b]. Input equal
		// to the sign, such as ",", yields an empty list.
		if(ori.contains(sign)){
			// split matches sign literally, as contains does, and trailing empty pieces are
			// dropped.
			String[] strs = ori.split(Pattern.quote(sign));
			for(int i=0;i<strs.length;i++){
				list.add(strs[i]);
			}
		}else{
			list.add(ori);
		}
		return list;

	}
	//中划线
	public static void setTextViewMidLine(TextView tv) {
		tv.getPaint().setAntiAlias(true);// 抗锯齿
		// The OR keeps any flags already set, so strike-through and underline can both apply to
		// one TextView.
		tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	//下划线
	public static void setTextViewUnderLine(TextView tv) {
		tv.getPaint().setAntiAlias(true);// 抗锯齿
		tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}
	//复制到粘贴板
	public static void copyToClipboard(Context mContext,String str) {
		ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData mClipData = ClipData.newPlainText("text", str);
		cmb.setPrimaryClip(mClipData);
		Toast.makeText(mContext, "复制成功", 2000).show();
	}
}
