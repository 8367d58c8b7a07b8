package com.wellazo.logistics.util;

import com.wellazo.logistics.db.DBManger;
import com.wellazo.logistics.model.LoginBeanDB;

import java.util.List;

/**
 * Reads the signed-in user, the one LoginBeanDB row the sign-in screen stores through DBManger's
 * DaoSession. Null (and so a crash in the callers) when nobody is signed in.
 */
public class DBUtils {

	/**
	 * The stored user; if several rows are there, the last one written.
	 */
	public static LoginBeanDB getUserInfo() {
		List<LoginBeanDB> list = DBManger.getDaoSession().getLoginBeanDBDao().loadAll();
		if (list.isEmpty()) {
			return null;
		}
		return list.get(list.size() - 1);
	}

	/**
	 * The user's id as text, as the request parameters and share links take it.
	 */
	public static String getUserId() {
		return getUserInfo().getUserId() + "";
	}

	/**
	 * The role chosen at registration as text: "1" 车主, "2" 货主, "3" 专线, "4" 厂家, "5" 商家.
	 */
	public static String getUserRoleId() {
		return getUserInfo().getUserRole() + "";
	}
}
