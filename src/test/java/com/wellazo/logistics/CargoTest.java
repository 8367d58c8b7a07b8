package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellazo.logistics.activity.BottomMeanActivity;
import com.wellazo.logistics.activity.DaJianHuoYuanFaBuNew;
import com.wellazo.logistics.activity.GoodsParameterActivity;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.Cookedcar.CookedCarActivity;
import com.wellazo.logistics.activity.banzheng.BanzhengActivity;
import com.wellazo.logistics.activity.banzheng.LinpaiActivity;
import com.wellazo.logistics.activity.baoxian.HuoyunXianActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.BuyBanCarActivity;
import com.wellazo.logistics.activity.bottommenu.second.SecondCarActivity;
import com.wellazo.logistics.activity.fahuo.FahuoActivity;
import com.wellazo.logistics.activity.findgoods.activity.FindGoodActivity;
import com.wellazo.logistics.activity.oil.OilBottomMeanActivity;
import com.wellazo.logistics.activity.zhaopin.ZhaopinActivity;
import com.wellazo.logistics.activity.zhuanxian.ZhuanxianQueryActivity;
import com.wellazo.logistics.model.CargoDTO;
import com.wellazo.logistics.server.StandInServer;
import com.wellazo.logistics.server.Store;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/** Home, posting cargo, and managing my postings, through the app's screens and the stand-in. */
public class CargoTest extends ServerTest {
    private static Store.User user(int role) {
        Store.User u = new Store.User();
        u.userId = server.store.ids.incrementAndGet();
        u.phoneNumber = "1370000" + String.format("%04d", u.userId);
        u.password = "secret1";
        u.userRole = role;
        u.userRealName = role == 1 ? "车主" + u.userId : null;
        u.token = StandInServer.newToken();
        server.store.users.put(u.userId, u);
        return u;
    }

    /** A shipper signed in through the sign-in screen. */
    private static Store.User signedInShipper() {
        Store.User u = user(2);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, u.phoneNumber);
        type(login, R.id.et_pwd, u.password);
        click(login, R.id.tv_login);
        waitForServer();
        return u;
    }

    private static PopupWindow popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void clickCell(View content, int gridId, int position) {
        GridView grid = content.findViewById(gridId);
        View cell = grid.getAdapter().getView(position, null, grid);
        View name = cell.findViewById(R.id.city_name);
        (name.hasOnClickListeners() ? name : cell.findViewById(R.id.rootView)).performClick();
    }

    private static void pickPlace(Activity form, int id, int province) {
        click(form, id);
        View content = popup().getContentView();
        ((ListView) content.findViewById(R.id.listview1)).performItemClick(null, province, province);
        ((ListView) content.findViewById(R.id.listview2)).performItemClick(null, 0, 0);
        ListView areas = content.findViewById(R.id.listview3);
        areas.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills every part of the posting form through its pickers. */
    private static void fillForm(DaJianHuoYuanFaBuNew form, String goods) {
        pickPlace(form, R.id.tv_send_supply, 0);
        pickPlace(form, R.id.receive_supply_tv, 1);
        click(form, R.id.zhsj_rl);
        popup().getContentView().findViewById(R.id.right).performClick();
        click(form, R.id.supply_info_rl);
        View names = popup().getContentView();
        ((TextView) names.findViewById(R.id.search_et)).setText(goods);
        names.findViewById(R.id.name_rl).performClick();
        View info = popup().getContentView();
        info.findViewById(R.id.sz_bt).performClick();
        ((TextView) info.findViewById(R.id.weight_end_et)).setText("20");
        info.findViewById(R.id.ok_bt).performClick();
        click(form, R.id.car_type_length_rl);
        View types = popup().getContentView();
        clickCell(types, R.id.use_trunk_types, 0);
        clickCell(types, R.id.trunk_length, 2);
        types.findViewById(R.id.submit_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(form, R.id.qwyf_et, "3000");
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
    }

    /** The user's postings as the stand-in answers them (App-supply/getMySupplies). */
    private static JSONArray mySupplies(Store.User u, String states) throws Exception {
        Request request = new Request.Builder().url(System.getProperty(com.bridarex.library.Http.OkHttpUtils.SERVER_PROPERTY)
                + "/App-supply/getMySupplies").header("djwyToken", u.token)
                .post(new FormBody.Builder().add("pageNum", "1").add("pageSize", "20").add("sortType", "1")
                        .add("appSupplyStatus", states).build()).build();
        String body = new okhttp3.OkHttpClient().newCall(request).execute().body().string();
        return new JSONObject(body).getJSONArray("value");
    }

    private static String post(Store.User u, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int k = 0; k < kv.length; k += 2) form.add(kv[k], kv[k + 1]);
        Request request = new Request.Builder().url(System.getProperty(com.bridarex.library.Http.OkHttpUtils.SERVER_PROPERTY)
                + "/" + path).header("djwyToken", u.token).post(form.build()).build();
        return new okhttp3.OkHttpClient().newCall(request).execute().body().string();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) out.addAll(texts(((ViewGroup) view).getChildAt(k)));
        }
        return out;
    }

    private static String screen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return String.join("|", texts(activity.getWindow().getDecorView()));
    }

    private static DaJianHuoYuanFaBuNew postCargo(String goods) {
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        fillForm(form, goods);
        click(form, R.id.send_supply_bt);
        waitForServer();
        return form;
    }

    private static FahuoActivity myPostings() {
        FahuoActivity postings = start(FahuoActivity.class);
        waitForServer();
        return postings;
    }

    @Test
    public void homeShowsTheBannerAndItsTilesOpenTheirScreens() {
        signedInShipper();
        BottomMeanActivity main = start(BottomMeanActivity.class);
        waitForServer();
        ViewGroup banner = main.findViewById(R.id.banner);
        assertTrue(banner.getChildCount() > 0);
        tilesOpen(main, R.id.grid1, FahuoActivity.class, FindGoodActivity.class, OilBottomMeanActivity.class,
                HuoyunXianActivity.class, ZhuanxianQueryActivity.class, CookedCarActivity.class, LinpaiActivity.class,
                BanzhengActivity.class);
        tilesOpen(main, R.id.grid2, ZhaopinActivity.class, SecondCarActivity.class, ZhuanxianQueryActivity.class,
                BuyBanCarActivity.class);
        tilesOpen(main, R.id.grid3, HuoyunXianActivity.class);
        click(main, R.id.iv_message);
        assertEquals(jiguang.chat.activity.MainActivity.class.getName(), nextStarted(main));
    }

    /** Clicks every tile of the grid; each opens its screen, in order. */
    private static void tilesOpen(Activity main, int gridId, Class<?>... screens) {
        GridView grid = main.findViewById(gridId);
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int k = 0; k < screens.length; k++) {
            grid.performItemClick(null, k, k);
            assertEquals(screens[k].getName(), nextStarted(main));
        }
    }

    @Test
    public void postedCargoIsStoredAndListedInMyPostings() throws Exception {
        Store.User u = signedInShipper();
        DaJianHuoYuanFaBuNew form = postCargo("挖掘机");
        assertEquals("发布成功！", toast());
        assertTrue(form.isFinishing());
        JSONObject stored = mySupplies(u, "1,2").getJSONObject(0);
        assertEquals("挖掘机", stored.getString("goodsName"));
        assertEquals("散装", stored.getString("packType"));
        assertEquals("整车", stored.getString("useMode"));
        assertTrue(screen(myPostings()).contains(stored.getString("mySupplyMsg")));
    }

    @Test
    public void aGoodsNameTypedOnceIsOfferedAgainOnTheNextOpen() {
        signedInShipper();
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        click(form, R.id.supply_info_rl);
        View names = popup().getContentView();
        ((TextView) names.findViewById(R.id.search_et)).setText("盾构机");
        names.findViewById(R.id.name_rl).performClick();
        form = start(DaJianHuoYuanFaBuNew.class);
        click(form, R.id.supply_info_rl);
        ViewGroup history = popup().getContentView().findViewById(R.id.history_list_ll);
        assertEquals(1, history.getChildCount());
        assertEquals("盾构机", ((TextView) history.getChildAt(0)).getText().toString());
        history.getChildAt(0).performClick();
        assertEquals("盾构机", ((TextView) popup().getContentView().findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void aMissingRequiredFieldIsRefusedOnScreen() throws Exception {
        Store.User u = signedInShipper();
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        click(form, R.id.send_supply_bt);
        assertEquals("请同意货物运输协议", toast());
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        pickPlace(form, R.id.tv_send_supply, 0);
        click(form, R.id.send_supply_bt);
        assertEquals("请选择收件地址", toast());
        waitForServer();
        assertEquals(0, mySupplies(u, "1,2,3,4").length());
    }

    @Test
    public void editAPostingThenRepostItFromHistoryThenDeleteIt() throws Exception {
        Store.User u = signedInShipper();
        postCargo("装载机");
        FahuoActivity postings = myPostings();
        View row = postings.findViewById(R.id.tv_editor);
        row.performClick();
        Intent edit = shadowOf(postings).getNextStartedActivity();
        assertEquals("history", edit.getStringExtra("typedata"));
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class, edit);
        waitForServer();
        assertEquals("确定修改", ((TextView) form.findViewById(R.id.send_supply_bt)).getText().toString());
        type(form, R.id.qwyf_et, "4500");
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        click(form, R.id.send_supply_bt);
        waitForServer();
        assertEquals("修改成功", toast());
        assertEquals(4500, mySupplies(u, "1,2").getJSONObject(0).getDouble("purposePrice"), 0.001);

        click(postings, R.id.ll_history);
        waitForServer();
        postings.findViewById(R.id.tv_publish).performClick();
        Intent repost = shadowOf(postings).getNextStartedActivity();
        assertEquals("changfa", repost.getStringExtra("typedata"));
        form = start(DaJianHuoYuanFaBuNew.class, repost);
        waitForServer();
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        click(form, R.id.send_supply_bt);
        waitForServer();
        assertEquals(2, mySupplies(u, "1,2").length());

        click(postings, R.id.ll_fahuozhong);
        waitForServer();
        postings.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForServer();
        assertEquals("删除成功", toast());
        assertEquals(1, mySupplies(u, "1,2,3,4").length());
    }

    @Test
    public void assignAPostingToACarrierFoundByPhone() throws Exception {
        Store.User carrier = user(1);
        Store.User u = signedInShipper();
        postCargo("压路机");
        FahuoActivity postings = myPostings();
        postings.findViewById(R.id.tv_zhiding).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.et_phone)).setText(carrier.phoneNumber);
        search.findViewById(R.id.tv_search).performClick();
        waitForServer();
        assertEquals(carrier.userRealName, ((TextView) search.findViewById(R.id.tv_name)).getText().toString());
        search.findViewById(R.id.tv_submit).performClick();
        waitForServer();
        assertEquals("已指定承运人" + carrier.userRealName, toast());
        assertEquals(1, mySupplies(u, "2").length());
    }

    @Test
    public void anUnknownCarrierPhoneIsRefused() {
        signedInShipper();
        postCargo("推土机");
        FahuoActivity postings = myPostings();
        postings.findViewById(R.id.tv_zhiding).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.et_phone)).setText("13099999999");
        search.findViewById(R.id.tv_search).performClick();
        waitForServer();
        assertEquals("未找到该承运人", toast());
        assertEquals(View.GONE, search.findViewById(R.id.ll_data).getVisibility());
    }

    @Test
    public void offersOnMyPostingShowWithTheBiddersPhone() throws Exception {
        Store.User carrier = user(1);
        Store.User u = signedInShipper();
        postCargo("起重机");
        String supplyNum = mySupplies(u, "1").getJSONObject(0).getString("supplyNum");
        String offered = post(carrier, "App-supply/offerPrice", "supplyNum", supplyNum, "price", "2800");
        assertEquals(offered, 0, new JSONObject(offered).getInt("status"));
        FahuoActivity postings = myPostings();
        click(postings, R.id.ll_baojia);
        waitForServer();
        assertTrue(screen(postings).contains(carrier.userRealName + " 报价 2800元"));
        assertEquals("联系报价人", ((TextView) postings.findViewById(R.id.tv_publish)).getText().toString());
    }

    @Test
    public void pickEquipmentParametersForTheCargoForm() {
        signedInShipper();
        GoodsParameterActivity activity = start(GoodsParameterActivity.class);
        type(activity, R.id.et_goods_name, "叉车");
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.listview);
        assertEquals(View.VISIBLE, list.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(screen(activity).contains("叉车 3吨 2.5米"));
        for (View v : allViews(list)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("叉车 3吨 2.5米")) {
                ((View) v.getParent()).performClick();
                break;
            }
        }
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("叉车", result.getStringExtra(GoodsParameterActivity.KEY_NAME));
        assertEquals("3", result.getStringExtra(GoodsParameterActivity.KEY_WEIGHT));
        assertEquals("2.5", result.getStringExtra(GoodsParameterActivity.KEY_SIZE));
    }

    private static List<View> allViews(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) out.addAll(allViews(((ViewGroup) view).getChildAt(k)));
        }
        return out;
    }

    @Test
    public void platformOrderEditOpensTheFormWithItsPlaces() {
        signedInShipper();
        CargoDTO cargo = new CargoDTO();
        cargo.setOriginPlace("北京市/北京市/东城区");
        cargo.setTargetPlace("天津市/天津市/和平区");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", cargo);
        bundle.putString("typedata", "platformOrder");
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class,
                new Intent(RuntimeEnvironment.getApplication(), DaJianHuoYuanFaBuNew.class).putExtras(bundle));
        assertEquals("北京市/北京市/东城区", ((TextView) form.findViewById(R.id.tv_send_supply)).getText().toString());
        assertEquals("天津市/天津市/和平区", ((TextView) form.findViewById(R.id.receive_supply_tv)).getText().toString());
    }

    @Test
    public void dispatchedPostingWaitsAsAPlatformOrderThatCanBeCancelled() throws Exception {
        Store.User u = signedInShipper();
        postCargo("叉车");
        FahuoActivity postings = myPostings();
        postings.findViewById(R.id.tv_paiche).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForServer();
        assertEquals("派车成功，平台正在为您匹配司机", toast());
        BottomMeanActivity main = start(BottomMeanActivity.class);
        click(main, R.id.ll_order);
        waitForServer();
        assertTrue(screen(main).contains("平台运费 ¥ 3000.0元/趟"));
        main.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForServer();
        assertEquals("订单已取消", toast());
        assertEquals(1, mySupplies(u, "1").length());
    }

    @Test
    public void thePostingTabRefusesAFormWithoutPrice() {
        signedInShipper();
        BottomMeanActivity main = start(BottomMeanActivity.class);
        click(main, R.id.ll_fabu);
        click(main, R.id.send_supply_bt);
        assertEquals("请填写运价成交价", toast());
    }
}
