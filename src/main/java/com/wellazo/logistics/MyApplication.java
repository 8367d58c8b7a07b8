/*
 * Process-wide setup and a registry of open activities. onCreate stores the singleton, initialises
 * the local database manager and builds the HTTP client with a cookie jar kept in the "cookies"
 * preferences. Activities added with addActivity can be finished all at once or by class;
 * gotoLogin clears the saved tokens and cookies, opens the login screen and then finishes every
 * recorded activity.
 */
package com.wellazo.logistics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.db.DBManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 应用入口：打开本地数据库，建立网络请求客户端，记录打开的Activity
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Static and holding Activity references: entries stay until removeActivity, finishActivity or
     * finishAllActivity takes them out.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DBManger.getInstant().init(this);
        OkHttpUtils.initClient(new PrefsCookieJar(getSharedPreferences("cookies", Context.MODE_PRIVATE)));
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public static void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 结束指定类名的Activity
     */
    public static void finishActivity(Class<?> cls) {
        // Iterates a copy because matching entries are removed inside the loop; only the exact
        // class matches, not subclasses.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 登录失效：清除登录信息，重新登录
     */
    public void gotoLogin(Context context) {
        SPUtils.remove(context, "djwyToken");
        SPUtils.remove(context, "OilToken");
        getSharedPreferences("cookies", Context.MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets the login screen start from any Context, not only an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        finishAllActivity();
    }

    /**
     * 保存服务器的会话Cookie，应用重启后仍然有效；每个Cookie连同下发它的地址保存，只发回它所属的主机
     */
    static class PrefsCookieJar implements CookieJar {
        private final SharedPreferences prefs;

        PrefsCookieJar(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            SharedPreferences.Editor editor = prefs.edit();
            for (Cookie cookie : cookies) {
                // Keyed by cookie name alone, so a later cookie with the same name replaces the
                // stored one whichever host sent it; the value is the response URL, a newline,
                // then the cookie's text.
                editor.putString(cookie.name(), url + "\n" + cookie);
            }
            editor.apply();
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            for (Object value : prefs.getAll().values()) {
                // Limit 2 splits only at the first newline, keeping the cookie text whole; an
                // entry without a newline or with an unparsable URL yields no cookie.
                String[] saved = String.valueOf(value).split("\n", 2);
                HttpUrl from = HttpUrl.parse(saved[0]);
                // Reparsing against the URL that set the cookie restores its default domain and
                // path, so matches() returns it only for requests that host and path allow.
                Cookie cookie = from == null || saved.length < 2 ? null : Cookie.parse(from, saved[1]);
                if (cookie != null && cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }
    }
}
