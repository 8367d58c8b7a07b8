package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.Wheel.WheelView;
import com.bridarex.library.View.imagelooker.ImageLookerActivity;
import com.wellazo.logistics.activity.DaJianHuoYuanFaBuNew;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.fahuo.FahuoActivity;
import com.wellazo.logistics.activity.zhuanxian.AddZhuanxianActivity;
import com.wellazo.logistics.server.StandInServer;
import com.wellazo.logistics.server.Store;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The in-project library (issue 3): its pickers, paged list and image viewer, through the app's screens. */
public class LibraryTest extends ServerTest {

    /** A new shipper, signed in through the sign-in screen. */
    private static Store.User signIn() {
        Store.User u = new Store.User();
        u.userId = server.store.ids.incrementAndGet();
        u.phoneNumber = "1350000" + String.format("%04d", u.userId);
        u.password = "secret1";
        u.userRole = 2;
        u.token = StandInServer.newToken();
        server.store.users.put(u.userId, u);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, u.phoneNumber);
        type(login, R.id.et_pwd, u.password);
        click(login, R.id.tv_login);
        waitForServer();
        return u;
    }

    private static JSONObject call(Store.User u, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int k = 0; k < kv.length; k += 2) form.add(kv[k], kv[k + 1]);
        Request request = new Request.Builder().url(System.getProperty(OkHttpUtils.SERVER_PROPERTY) + "/" + path)
                .header("djwyToken", u.token).post(form.build()).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** The user's newest posting as the stand-in stored it. */
    private static JSONObject newestPosting(Store.User u) throws Exception {
        JSONArray list = call(u, "App-supply/getMySupplies", "appSupplyStatus", "1,2", "pageNum", "1", "pageSize", "10")
                .getJSONArray("value");
        return list.getJSONObject(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View popup() {
        idle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A finger put on the view at fromY, moved in steps to toY and lifted. */
    private static void drag(View view, float fromY, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromY);
        for (int k = 1; k <= 10; k++) touch(view, MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * k / 10);
        touch(view, MotionEvent.ACTION_UP, toY);
        idle();
    }

    /** Drags the wheel until the row at index sits in the middle. */
    private static void turn(WheelView wheel, int index) {
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        drag(wheel, 300, 300 + (wheel.getCurrentItem() - index) * row);
        assertEquals(index, wheel.getCurrentItem());
    }

    /** Taps the province, its city and the district (-1: a city without districts) in the form's place picker. */
    private static void pickPlace(DaJianHuoYuanFaBuNew form, int id, int province, int city, int district) {
        click(form, id);
        View picker = popup();
        ((ListView) picker.findViewById(R.id.listview1)).performItemClick(null, province, province);
        ((ListView) picker.findViewById(R.id.listview2)).performItemClick(null, city, city);
        if (district >= 0) ((ListView) picker.findViewById(R.id.listview3)).performItemClick(null, district, district);
        idle();
    }

    /** Goods, vehicle, price and agreement, then 发布. */
    private static void finishAndPublish(DaJianHuoYuanFaBuNew form) {
        click(form, R.id.supply_info_rl);
        View names = popup();
        ((TextView) names.findViewById(R.id.search_et)).setText("变压器");
        names.findViewById(R.id.name_rl).performClick();
        View info = popup();
        info.findViewById(R.id.sz_bt).performClick();
        ((TextView) info.findViewById(R.id.weight_end_et)).setText("20");
        info.findViewById(R.id.ok_bt).performClick();
        click(form, R.id.car_type_length_rl);
        View types = popup();
        for (int grid : new int[]{R.id.use_trunk_types, R.id.trunk_length}) {
            GridView g = types.findViewById(grid);
            View cell = g.getAdapter().getView(0, null, g);
            View name = cell.findViewById(R.id.city_name);
            (name.hasOnClickListeners() ? name : cell.findViewById(R.id.rootView)).performClick();
        }
        types.findViewById(R.id.submit_confirm).performClick();
        idle();
        type(form, R.id.qwyf_et, "3000");
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        click(form, R.id.send_supply_bt);
        waitForServer();
        assertEquals("发布成功！", toast());
    }

    @Test
    public void addressPickerGivesTheNamesAndCodesTheCargoFormSends() throws Exception {
        Store.User u = signIn();
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        pickPlace(form, R.id.tv_send_supply, 0, 0, 2);
        pickPlace(form, R.id.receive_supply_tv, 2, 0, -1);
        assertEquals("北京市/北京市/朝阳区", ((TextView) form.findViewById(R.id.tv_send_supply)).getText().toString());
        assertEquals("河北省/石家庄市/全市", ((TextView) form.findViewById(R.id.receive_supply_tv)).getText().toString());
        click(form, R.id.zhsj_rl);
        popup().findViewById(R.id.right).performClick();
        finishAndPublish(form);
        JSONObject stored = newestPosting(u);
        assertEquals("北京市/北京市/朝阳区", stored.getString("loadPlace"));
        assertEquals("110105", stored.getString("loadPlaceCode"));
        assertEquals("河北省/石家庄市/全市", stored.getString("unloadPlace"));
        assertEquals("130100", stored.getString("unloadPlaceCode"));
    }

    @Test
    public void pickedLoadingDayAndHourShowAndAreSent() throws Exception {
        Store.User u = signIn();
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        pickPlace(form, R.id.tv_send_supply, 0, 0, 0);
        pickPlace(form, R.id.receive_supply_tv, 1, 0, 0);
        click(form, R.id.zhsj_rl);
        View picker = popup();
        turn(picker.findViewById(R.id.id_province), 2);
        turn(picker.findViewById(R.id.id_city), 2);
        turn(picker.findViewById(R.id.id_district), 4);
        picker.findViewById(R.id.right).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertEquals(date + " 下午 14:00", ((TextView) form.findViewById(R.id.zh_time_tv)).getText().toString());
        finishAndPublish(form);
        JSONObject stored = newestPosting(u);
        assertEquals(date, stored.getString("deliveryData"));
        assertEquals("14:00", stored.getString("deliveryTime"));
    }

    @Test
    public void myPostingsPageByPullAndScrollAndShowTheEmptyView() throws Exception {
        Store.User u = signIn();
        FahuoActivity postings = start(FahuoActivity.class);
        waitForServer();
        idle();
        LRecyclerView list = postings.findViewById(R.id.listview);
        assertEquals(View.VISIBLE, postings.findViewById(R.id.emptyView).getVisibility());
        for (int k = 1; k <= 11; k++) {
            call(u, "App-supply/realseSupply", "loadPlace", "江苏省/南京市/玄武区", "loadPlaceCode", "320102",
                    "unloadPlace", "湖北省/武汉市/江岸区", "unloadPlaceCode", "420102", "deliveryDataApp", "2027-01-05",
                    "useMode", "整车", "vehicleType", "1", "vehicleLength", "13", "goodsName", "钢梁" + k);
        }
        drag(list, 20, 400);
        waitForServer();
        idle();
        assertEquals(View.GONE, postings.findViewById(R.id.emptyView).getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
        for (int k = 0; k < 5 && list.getPageIndex() < 2; k++) {
            drag(list, 400, 20);
            waitForServer();
            idle();
        }
        assertEquals(11, list.getAdapter().getItemCount());
        drag(list, 400, 20);
        waitForServer();
        assertEquals(2, list.getPageIndex());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aTappedPhotoOfTheGridOpensTheViewerAtThatPhoto() throws Exception {
        signIn();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"line1.jpg", "line2.jpg", "line3.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddZhuanxianActivity add = start(AddZhuanxianActivity.class);
        GridView grid = add.findViewById(R.id.gridview);
        idle();
        grid.getChildAt(0).performClick();
        idle();
        assertEquals(4, grid.getChildCount());
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(add).getNextStartedActivity();
        ArrayList<String> images = open.getStringArrayListExtra("images");
        assertEquals(3, images.size());
        ImageLookerActivity looker = start(ImageLookerActivity.class, open);
        ViewPager pager = looker.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) looker.findViewById(R.id.tv_index)).getText().toString());
        pager.setCurrentItem(2);
        idle();
        assertEquals("3/3", ((TextView) looker.findViewById(R.id.tv_index)).getText().toString());
        pager.getChildAt(0).performClick();
        assertTrue(looker.isFinishing());
    }
}
