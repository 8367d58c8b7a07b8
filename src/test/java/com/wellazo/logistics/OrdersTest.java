package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Http.OkHttpUtils;
import com.wellazo.logistics.activity.AssignDriverActivity;
import com.wellazo.logistics.activity.ImageDetailsActivity;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.MyOrderActivity;
import com.wellazo.logistics.activity.OrderCommectActivity;
import com.wellazo.logistics.activity.OrderUpHuiDanActivity;
import com.wellazo.logistics.activity.PdfLookActivity;
import com.wellazo.logistics.activity.ProtocolSignActivity;
import com.wellazo.logistics.activity.TrackMapActivity;
import com.wellazo.logistics.activity.WaitDriverOperateActivity;
import com.wellazo.logistics.activity.WebViewLookActivity;
import com.wellazo.logistics.activity.findgoods.activity.AddRouteActivity;
import com.wellazo.logistics.activity.findgoods.activity.FindGoodActivity;
import com.wellazo.logistics.activity.findgoods.activity.GoodsDetailsActivity;
import com.wellazo.logistics.activity.findgoods.activity.InfoFeeActivity;
import com.wellazo.logistics.activity.findgoods.activity.OrderDetailsActivity;
import com.wellazo.logistics.db.DBManger;
import com.wellazo.logistics.model.CargoDTO;
import com.wellazo.logistics.model.LoginBeanDB;
import com.wellazo.logistics.model.ShippingOrderDTO;
import com.wellazo.logistics.server.Store;
import com.wellazo.logistics.util.DBUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Orders, order detail, finding goods and routes (issue 6), through the app's screens and the stand-in. */
public class OrdersTest extends ServerTest {
    private static final AtomicInteger PHONES = new AtomicInteger();

    // ---- setup: accounts, postings and orders as the other screens make them ----

    /** A new account of the given role (1 车主, 2 货主), signed in through the login screen. */
    private static Store.User signIn(int role) {
        Store.User u = account(role);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, u.phoneNumber);
        type(login, R.id.et_pwd, u.password);
        click(login, R.id.tv_login);
        waitForServer();
        return u;
    }

    private static Store.User account(int role) {
        Store.User u = new Store.User();
        u.userId = server.store.ids.incrementAndGet();
        u.phoneNumber = String.valueOf(13960000000L + PHONES.incrementAndGet());
        u.password = "secret1";
        u.userRole = role;
        u.userRealName = (role == 1 ? "车主" : "货主") + u.userId;
        u.token = "t" + u.userId;
        server.store.users.put(u.userId, u);
        return u;
    }

    /** Calls the stand-in as a signed-in user (used only to prepare data other screens make). */
    private static JSONObject call(Store.User u, String method, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int k = 0; k < kv.length; k += 2) form.add(kv[k], kv[k + 1]);
        Request.Builder b = new Request.Builder().url(System.getProperty(OkHttpUtils.SERVER_PROPERTY) + "/" + path)
                .header("djwyToken", u.token);
        b = method.equals("GET") ? b.get() : b.post(form.build());
        return JSON.parseObject(new OkHttpClient().newCall(b.build()).execute().body().string());
    }

    /** A published posting of the shipper; returns its supply number. */
    private static String posting(Store.User shipper, String goods) throws Exception {
        call(shipper, "POST", "App-supply/realseSupply", "loadPlace", "江苏省/南京市/玄武区", "unloadPlace", "湖北省/武汉市/江岸区",
                "deliveryDataApp", "2027-01-05", "useMode", "整车", "vehicleType", "1", "vehicleLength", "13",
                "goodsName", goods, "goodsWeight_lower", "30", "goodsWeight_upper", "35", "purposePrice", "9000");
        JSONArray list = call(shipper, "POST", "App-supply/getMySupplies", "appSupplyStatus", "1", "pageNum", "1", "pageSize", "10")
                .getJSONArray("value");
        return list.getJSONObject(0).getString("supplyNum");
    }

    /** A posting given to the carrier: an order between the two; returns its order number. */
    private static String order(Store.User shipper, Store.User carrier, String goods) throws Exception {
        String supplyNum = posting(shipper, goods);
        call(shipper, "GET", "App-supply/pointCarry/" + supplyNum + "/" + carrier.userId);
        return "DD" + supplyNum.substring(2);
    }

    /** A posting dispatched to the platform: a platform order waiting for a driver; returns its id. */
    private static int platformOrder(Store.User shipper, String goods) throws Exception {
        call(shipper, "GET", "App-supply/pointCarry/" + posting(shipper, goods) + "/0");
        return call(shipper, "POST", "api/my-shippingOrders", "appStatus", "7", "pageNum", "1", "pageSize", "10")
                .getJSONArray("content").getJSONObject(0).getIntValue("shippingOrderId");
    }

    private static JSONObject orderOnServer(Store.User u, String orderNum) throws Exception {
        return call(u, "GET", "App-order/getorderdetail/" + orderNum).getJSONObject("value");
    }

    // ---- screen helpers ----

    private static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView && (text == null || text.equals(((TextView) root).getText().toString())) && root.isShown()) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(texts(((ViewGroup) root).getChildAt(i), text));
        }
        return found;
    }

    private static View shown(Activity a, String text) {
        idle();
        List<TextView> found = texts(a.getWindow().getDecorView(), text);
        assertTrue("no visible \"" + text + "\" among " + texts(a.getWindow().getDecorView(), null), found.size() > 0);
        return found.get(0);
    }

    /** Runs what is due on the main thread, with a few frames for lists to lay out their rows. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Presses the right (confirm) button of the MakeSureDialog on screen. */
    private static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_right).performClick();
        waitForServer();
    }

    private static void pick(AlertDialog dialog, int... positions) {
        for (int p : positions) {
            ListView list = findList(dialog.getWindow().getDecorView());
            list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
            idle();
        }
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    private static Intent intent(Class<?> cls, String... kv) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }

    // ---- my orders ----

    @Test
    public void myOrdersListsEachStatusInItsTabAndAnOrderCanBeCancelled() throws Exception {
        Store.User carrier = account(1);
        Store.User shipper = signIn(2);
        String orderNum = order(shipper, carrier, "变压器");
        MyOrderActivity orders = start(MyOrderActivity.class);
        waitForServer();
        shown(orders, "变压器");
        shown(orders, "签订合同");

        shown(orders, "取消订单").performClick();
        confirm();
        assertEquals("订单已取消", toast());
        assertEquals(8, orderOnServer(shipper, orderNum).getIntValue("appStatus"));
        assertTrue(texts(orders.getWindow().getDecorView(), "变压器").isEmpty());
    }

    @Test
    public void carrierConfirmsLoadingAndShipperComments() throws Exception {
        Store.User shipper = account(2);
        Store.User carrier = signIn(1);
        String orderNum = order(shipper, carrier, "挖掘机");
        MyOrderActivity orders = start(MyOrderActivity.class);
        waitForServer();
        shown(orders, "确认装货").performClick();
        confirm();
        assertEquals("确认装货成功", toast());
        assertEquals(5, orderOnServer(carrier, orderNum).getIntValue("appStatus"));

        // the 运输中 state (5) is the fourth tab, whose rows offer the comment
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitForServer();
        shown(orders, "评价有理").performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderCommectActivity.class.getName(), next.getComponent().getClassName());
        OrderCommectActivity comment = start(OrderCommectActivity.class, next);
        ViewGroup stars = comment.findViewById(R.id.ratingBar);
        stars.getChildAt(3).performClick();
        type(comment, R.id.et_comment, "准时送达，服务好");
        click(comment, R.id.tv_publish);
        waitForServer();
        assertEquals("评价成功", toast());
        assertEquals(2, shadowOf(comment).getResultCode());
    }

    @Test
    public void commentNeedsATextAndStars() throws Exception {
        Store.User shipper = account(2);
        Store.User carrier = signIn(1);
        String orderNum = order(shipper, carrier, "钢结构");
        OrderDetailsActivity details = start(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "orderNum", orderNum));
        waitForServer();
        click(details, R.id.tv_comnication);
        OrderCommectActivity comment = start(OrderCommectActivity.class, shadowOf(details).getNextStartedActivity());
        click(comment, R.id.tv_publish);
        assertEquals("请输入评价内容", toast());
        type(comment, R.id.et_comment, "好");
        click(comment, R.id.tv_publish);
        assertEquals("请选择评分", toast());
    }

    // ---- order detail ----

    @Test
    public void orderDetailShowsTheOrderAndItsActionsChangeIt() throws Exception {
        Store.User carrier = account(1);
        Store.User shipper = signIn(2);
        String orderNum = order(shipper, carrier, "风电叶片");
        OrderDetailsActivity details = start(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "orderNum", orderNum));
        waitForServer();
        assertEquals("江苏省/南京市/玄武区", ((TextView) details.findViewById(R.id.tv_loadplace)).getText().toString());
        assertEquals(carrier.userRealName, ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未签署", ((TextView) details.findViewById(R.id.tv_yunshuxieyi)).getText().toString());

        click(details, R.id.tv_pay);
        confirm();
        assertEquals("余额不足，请先充值", toast());
        click(details, R.id.tv_ConfirmOrder);
        confirm();
        assertEquals("确认成功，订单已完成", toast());
        assertEquals(6, orderOnServer(shipper, orderNum).getIntValue("appStatus"));

        click(details, R.id.ll_xieyi);
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(WebViewLookActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("货物运输协议", web.getStringExtra("title"));
    }

    @Test
    public void platformOrderDetailShowsTheCargoAndCanBeCancelled() throws Exception {
        Store.User shipper = signIn(2);
        int id = platformOrder(shipper, "盾构机");
        WaitDriverOperateActivity detail = start(WaitDriverOperateActivity.class,
                intent(WaitDriverOperateActivity.class, "orderNum", String.valueOf(id)));
        waitForServer();
        assertEquals("盾构机", ((TextView) detail.findViewById(R.id.tv_goodsName)).getText().toString());
        assertEquals("￥1000.0", ((TextView) detail.findViewById(R.id.tv2)).getText().toString());
        click(detail, R.id.tv_right);
        waitForServer();
        assertEquals("订单已取消", toast());
        assertTrue(detail.isFinishing());
        assertEquals(0, call(shipper, "POST", "api/my-shippingOrders", "appStatus", "7", "pageNum", "1", "pageSize", "10")
                .getJSONArray("content").size());
    }

    // ---- assign a driver, sign the contract ----

    @Test
    public void assignADriverFoundByPhoneToACargo() throws Exception {
        Store.User driver = account(1);
        Store.User shipper = signIn(2);
        int id = platformOrder(shipper, "桥梁钢箱");
        CargoDTO cargo = new CargoDTO();
        cargo.setCargoId(id);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AssignDriverActivity.class);
        i.putExtra("assignDriver", cargo);
        AssignDriverActivity assign = start(AssignDriverActivity.class, i);
        type(assign, R.id.et_phone, "139");
        click(assign, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", toast());
        type(assign, R.id.et_phone, driver.phoneNumber);
        click(assign, R.id.tv_confirm);
        waitForServer();
        assertEquals(driver.userRealName, ((TextView) assign.findViewById(R.id.tv_name)).getText().toString());
        click(assign, R.id.tv_submit);
        waitForServer();
        assertTrue(assign.isFinishing());
        JSONObject o = call(shipper, "GET", "api/shippingOrder/" + id).getJSONObject("content");
        assertEquals(driver.phoneNumber, o.getString("shippingPhone"));
    }

    @Test
    public void infoFeesListTheOrdersGivenToADriverWithTheirDepositStatus() throws Exception {
        Store.User driver = account(1);
        Store.User shipper = signIn(2);
        platformOrder(shipper, "架桥机");
        CargoDTO cargo = new CargoDTO();
        cargo.setCargoId(platformOrder(shipper, "龙门吊"));
        AssignDriverActivity assign = start(AssignDriverActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssignDriverActivity.class).putExtra("assignDriver", cargo));
        type(assign, R.id.et_phone, driver.phoneNumber);
        click(assign, R.id.tv_confirm);
        waitForServer();
        click(assign, R.id.tv_submit);
        waitForServer();
        InfoFeeActivity fees = start(InfoFeeActivity.class);
        waitForServer();
        shown(fees, "龙门吊");
        shown(fees, "状态：定金未支付");
        shown(fees, "定金：1000.0元");
        shown(fees, "承运车主：" + driver.userRealName);
        assertEquals(0, texts(fees.getWindow().getDecorView(), "架桥机").size());
    }

    @Test
    public void signTheContractSendsThePickedPlacesAndSizes() throws Exception {
        Store.User carrier = account(1);
        Store.User shipper = signIn(2);
        String orderNum = order(shipper, carrier, "反应釜");
        ProtocolSignActivity sign = start(ProtocolSignActivity.class,
                intent(ProtocolSignActivity.class, "orderNum", orderNum, "supplyNum", "HY" + orderNum.substring(2)));
        waitForServer();
        assertEquals("反应釜", ((TextView) sign.findViewById(R.id.hwmc_tv)).getText().toString());

        click(sign, R.id.xhdq_tv);
        pick((AlertDialog) ShadowDialog.getLatestDialog(), 0, 0, 0);
        String unload = ((TextView) sign.findViewById(R.id.xhdq_tv)).getText().toString();
        click(sign, R.id.ll_hwgg);
        View norm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) norm.findViewById(R.id.length_et)).setText("12");
        ((TextView) norm.findViewById(R.id.wide_et)).setText("3");
        ((TextView) norm.findViewById(R.id.hight_et)).setText("4");
        norm.findViewById(R.id.ok_bt).performClick();
        idle();
        type(sign, R.id.cycp_xx_tv, "苏A12345");
        type(sign, R.id.zwxhh_et, "3");
        click(sign, R.id.send_supply_bt);
        assertEquals("请同意货物运输协议", toast());
        ((CheckBox) sign.findViewById(R.id.cb_agree)).setChecked(true);
        click(sign, R.id.send_supply_bt);
        waitForServer();
        assertEquals("签订成功，等待对方签订", toast());

        JSONObject o = orderOnServer(shipper, orderNum);
        assertEquals(2, o.getIntValue("appStatus"));
        assertEquals(unload, o.getString("unloadPlace"));
        assertTrue(o.getString("unloadPlaceCode").length() > 0);
        assertEquals("12", o.getString("goodsLength"));
        assertEquals("苏A12345", o.getString("carrierLicenseNum"));
    }

    @Test
    public void aDriverUploadsAReceiptPhotoOfAPlatformOrder() throws Exception {
        Store.User shipper = signIn(2);
        int id = platformOrder(shipper, "变电站设备");
        LoginBeanDB me = DBUtils.getUserInfo();
        me.setRoleName("司机"); // the account type a driver's sign-in gives
        DBManger.getInstant().insertOrReplace(me);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "receipt.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShippingOrderDTO data = new ShippingOrderDTO();
        data.setShippingOrderId(id);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderUpHuiDanActivity.class).putExtra("data", data);
        OrderUpHuiDanActivity receipt = start(OrderUpHuiDanActivity.class, i);
        waitForServer();
        GridView grid = receipt.findViewById(R.id.gridview);
        idle();
        grid.getChildAt(0).performClick();
        idle();
        // the photo goes to Qiniu (the stand-in) in the background; saving waits until it is there
        for (int k = 0; k < 50; k++) {
            click(receipt, R.id.tv_publish);
            waitForServer();
            if (!toast().startsWith("回单图片未上传完成")) break;
            Thread.sleep(100);
        }
        assertEquals("保存成功", toast());
        String saved = call(shipper, "GET", "api/shippingOrder/" + id).getJSONObject("content").getString("receipt");
        assertTrue(saved, saved.startsWith("https://images.freight.example/"));
    }

    // ---- track, image, agreement, policy ----

    @Test
    public void trackImageAgreementAndPolicyScreensOpen() throws Exception {
        Store.User shipper = signIn(2);
        int id = platformOrder(shipper, "锅炉");
        Intent track = new Intent(RuntimeEnvironment.getApplication(), TrackMapActivity.class).putExtra("id", id);
        TrackMapActivity map = start(TrackMapActivity.class, track);
        waitForServer();
        assertEquals("车辆轨迹", ((TextView) map.findViewById(R.id.tv_mid)).getText().toString());

        ImageDetailsActivity image = start(ImageDetailsActivity.class,
                intent(ImageDetailsActivity.class, "url", "https://images.freight.example/a.jpg"));
        assertNotNull(image.findViewById(R.id.iv_img));

        WebViewLookActivity web = start(WebViewLookActivity.class, intent(WebViewLookActivity.class,
                "title", "货物运输协议", "url", "https://api.freight-app.example/App-user/transport_agreement"));
        assertEquals("货物运输协议", ((TextView) web.findViewById(R.id.tv_mid)).getText().toString());

        PdfLookActivity pdf = start(PdfLookActivity.class, intent(PdfLookActivity.class, "data", "BD2027001"));
        waitForServer();
        assertTrue(((TextView) pdf.findViewById(R.id.tv_file)).getText().toString().startsWith("保单已保存："));
    }

    // ---- finding goods, routes, information fees ----

    @Test
    public void findGoodsListsAndFiltersCargoAndOpensItsDetail() throws Exception {
        Store.User shipper = account(2);
        posting(shipper, "龙门吊");
        signIn(1);
        FindGoodActivity find = start(FindGoodActivity.class);
        waitForServer();
        shown(find, "龙门吊 30~35吨");

        click(find, R.id.rl_filter1);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView places = findList(popup.getContentView());
        int shanghai = 2; // 不限, 北京, 上海, ...
        places.performItemClick(places.getAdapter().getView(shanghai, null, places), shanghai, shanghai);
        waitForServer();
        assertTrue(texts(find.getWindow().getDecorView(), "龙门吊 30~35吨").isEmpty());
        shown(find, "暂无货源");
    }

    @Test
    public void goodsDetailShowsTheCargoAndTakesAQuote() throws Exception {
        Store.User shipper = account(2);
        String supplyNum = posting(shipper, "压力容器");
        signIn(1);
        Intent i = intent(GoodsDetailsActivity.class, "supplyNum", supplyNum).putExtra("supplyOwnerId", shipper.userId);
        GoodsDetailsActivity detail = start(GoodsDetailsActivity.class, i);
        waitForServer();
        assertEquals("压力容器", ((TextView) detail.findViewById(R.id.tv_goodsName)).getText().toString());
        assertEquals("9000.0元", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        click(detail, R.id.tv_getprice);
        assertEquals("请输入报价", toast());
        type(detail, R.id.et_price, "8500");
        click(detail, R.id.tv_getprice);
        confirm();
        assertEquals("报价成功", toast());
        JSONArray offers = call(shipper, "POST", "App-supply/getMySuppliesWithOffer", "pageNum", "1", "pageSize", "10")
                .getJSONArray("value");
        assertTrue(offers.getJSONObject(0).getString("offerMsg").contains("8500"));
    }

    @Test
    public void addAndDeleteARegularRoute() throws Exception {
        Store.User carrier = signIn(1);
        AddRouteActivity add = start(AddRouteActivity.class);
        click(add, R.id.tv_confirm);
        assertTrue(toast().length() > 0);
        JSONArray before = call(carrier, "GET", "App-vehicle/getMyRegularRoutes").getJSONArray("value");
        assertEquals(0, before.size());
        call(carrier, "POST", "App-vehicle/addRegularRoute", "departurePlace", "南京", "destinationPlace", "武汉");

        FindGoodActivity find = start(FindGoodActivity.class);
        click(find, R.id.ll_route);
        waitForServer();
        shown(find, "我的线路(1/10)");
        shown(find, "编辑").performClick();
        shown(find, "删除").performClick();
        confirm();
        waitForServer();
        assertEquals(0, call(carrier, "GET", "App-vehicle/getMyRegularRoutes").getJSONArray("value").size());
    }
}
