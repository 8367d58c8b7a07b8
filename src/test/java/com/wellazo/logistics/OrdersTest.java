/*
 * Robolectric tests for my orders, order details, platform orders, driver assignment, contract
 * signing, receipt upload, goods finding, quotes and regular routes. The setup helpers call the
 * server API directly as a given user through call() and parse the reply with fastjson, so each
 * test starts from postings and orders built over the same requests the screens use. Each test
 * then drives the screens and reads server state back through that API to check status codes and
 * stored fields. pick and findList operate dialogs and popups that contain a ListView.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.wellazo.logistics.activity.AssignDriverActivity;
import com.wellazo.logistics.activity.ImageDetailsActivity;
import com.wellazo.logistics.activity.MyOrderActivity;
import com.wellazo.logistics.activity.OrderCommectActivity;
import com.wellazo.logistics.activity.OrderUpHuiDanActivity;
import com.wellazo.logistics.activity.PdfLookActivity;
import com.wellazo.logistics.activity.ProtocolSignActivity;
import com.wellazo.logistics.activity.TrackMapActivity;
import com.wellazo.logistics.activity.WaitDriverOperateActivity;
import com.wellazo.logistics.activity.WebViewLookActivity;
import com.wellazo.logistics.activity.bottommenu.OrderSelectActivity;
import com.wellazo.logistics.activity.findgoods.activity.AddRouteActivity;
import com.wellazo.logistics.activity.findgoods.activity.FindGoodActivity;
import com.wellazo.logistics.activity.findgoods.activity.GoodsDetailsActivity;
import com.wellazo.logistics.activity.findgoods.activity.InfoFeeActivity;
import com.wellazo.logistics.activity.findgoods.activity.OrderDetailsActivity;
import com.wellazo.logistics.activity.findgoods.fragment.RouteListFragment;
import com.wellazo.logistics.model.CargoDTO;
import com.wellazo.logistics.model.ShippingOrderDTO;
import com.wellazo.logistics.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Orders, order detail, finding goods and routes, through the app's screens and the stand-in. */
public class OrdersTest extends ServerTest {
    // ---- setup: postings and orders as the other screens make them ----

    private static JSONObject json(Store.User u, String method, String path, String... kv) throws Exception {
        // kv is alternating keys and values, passed as they are to call(). The reply body is
        // parsed as one JSON object.
        return JSON.parseObject(call(u, method, path, kv));
    }

    /** A published posting of the shipper; returns its supply number. */
    private static String posting(Store.User shipper, String goods) throws Exception {
        // Every posting uses the same places, sizes and price, and only the goods name varies.
        // Later tests rely on vehicleLength 13, weights 30 to 35, diameter 2.5 and price 9000.
        json(shipper, "POST", "App-supply/realseSupply", "loadPlace", "江苏省/南京市/玄武区", "unloadPlace", "湖北省/武汉市/江岸区",
                "deliveryDataApp", "2027-01-05", "useMode", "整车", "vehicleType", "1", "vehicleLength", "13",
                "goodsName", goods, "goodsWeight_lower", "30", "goodsWeight_upper", "35", "goodsDiameter", "2.5", "purposePrice", "9000");
        JSONArray list = json(shipper, "POST", "App-supply/getMySupplies", "appSupplyStatus", "1", "pageNum", "1", "pageSize", "10")
                .getJSONArray("value");
        // The supply number is taken from entry 0 of the first page of the shipper's postings with
        // status 1.
        return list.getJSONObject(0).getString("supplyNum");
    }

    /** A posting given to the carrier: an order between the two; returns its order number. */
    private static String order(Store.User shipper, Store.User carrier, String goods) throws Exception {
        String supplyNum = posting(shipper, goods);
        // Carrying the posting to the carrier's user id turns it into an order between the two
        // users.
        json(shipper, "GET", "App-supply/pointCarry/" + supplyNum + "/" + carrier.userId);
        return "DD" + supplyNum.substring(2);
    }

    /** A posting dispatched to the platform: a platform order waiting for a driver; returns its id. */
    private static int platformOrder(Store.User shipper, String goods) throws Exception {
        // Carrier id 0 dispatches the posting to the platform. The returned id is the first
        // shippingOrderId among the shipper's status-7 orders.
        json(shipper, "GET", "App-supply/pointCarry/" + posting(shipper, goods) + "/0");
        return json(shipper, "POST", "api/my-shippingOrders", "appStatus", "7", "pageNum", "1", "pageSize", "10")
                .getJSONArray("content").getJSONObject(0).getIntValue("shippingOrderId");
    }

    private static JSONObject orderOnServer(Store.User u, String orderNum) throws Exception {
        return json(u, "GET", "App-order/getorderdetail/" + orderNum).getJSONObject("value");
    }

    // ---- screen helpers ----

    private static void pick(AlertDialog dialog, int... positions) {
        // The list is looked up again for every position, so a dialog that swaps its list after a
        // pick (as with 0, 0, 0 for three place levels) is still driven correctly.
        for (int p : positions) {
            ListView list = findList(dialog.getWindow().getDecorView());
            // The row view comes from the adapter, and both position and id are p.
            list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
            // idle lets the item-click handler run before the next level is picked.
            idle();
        }
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null if there is none.
     */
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

    // ---- my orders ----

    @Test
    public void myOrdersListsEachStatusInItsTabAndAnOrderCanBeCancelled() throws Exception {
        // account creates the carrier without signing in, and the shipper signs in afterwards, so
        // the screens act as the shipper.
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
        // appStatus 8 is what the server stores after the cancel, and the row leaves the list.
        assertEquals(8, orderOnServer(shipper, orderNum).getIntValue("appStatus"));
        assertNull(find(layout(orders), "变压器"));

        // the insurance form's waybill picker lists the open orders only
        order(shipper, carrier, "发电机组");
        OrderSelectActivity picker = start(OrderSelectActivity.class);
        waitForServer();
        shown(picker, "发电机组");
        assertNull(find(layout(picker), "变压器"));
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
        // Confirming loading moves the order to status 5.
        assertEquals(5, orderOnServer(carrier, orderNum).getIntValue("appStatus"));

        // the 运输中 state (5) is the fourth tab, whose rows offer the comment
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(3);
        // The tab loads its list when it is selected, so the test waits for the server.
        waitForServer();
        shown(orders, "评价有理").performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderCommectActivity.class.getName(), next.getComponent().getClassName());
        OrderCommectActivity comment = start(OrderCommectActivity.class, next);
        ViewGroup stars = comment.findViewById(R.id.ratingBar);
        // The rating bar is used as a ViewGroup of star views, and clicking child 3 sets a rating.
        stars.getChildAt(3).performClick();
        type(comment, R.id.et_comment, "准时送达，服务好");
        click(comment, R.id.tv_publish);
        waitForServer();
        assertEquals("评价成功", toast());
        // The comment screen returns result code 2 after a successful comment.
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
        // Validation checks the text first and the stars second.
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
        // The fixture account has too little balance, so paying fails with the recharge prompt.
        assertEquals("余额不足，请先充值", toast());
        click(details, R.id.tv_ConfirmOrder);
        confirm();
        assertEquals("确认成功，订单已完成", toast());
        // Confirming the order completes it with status 6.
        assertEquals(6, orderOnServer(shipper, orderNum).getIntValue("appStatus"));

        click(details, R.id.ll_xieyi);
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(WebViewLookActivity.class.getName(), web.getComponent().getClassName());
        // The agreement opens in the web viewer with its title passed as an extra.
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
        // The deposit is rendered as a double with a ￥ prefix. The info-fee list shows the same
        // 1000.0.
        assertEquals("￥1000.0", ((TextView) detail.findViewById(R.id.tv2)).getText().toString());
        // Cancelling here uses no confirm dialog. Afterwards no status-7 order is left for the
        // shipper.
        click(detail, R.id.tv_right);
        waitForServer();
        assertEquals("订单已取消", toast());
        assertTrue(detail.isFinishing());
        assertEquals(0, json(shipper, "POST", "api/my-shippingOrders", "appStatus", "7", "pageNum", "1", "pageSize", "10")
                .getJSONArray("content").size());
    }

    // ---- assign a driver, sign the contract ----

    @Test
    public void assignADriverFoundByPhoneToACargoThenTheInfoFeesListIt() throws Exception {
        Store.User driver = account(1);
        Store.User shipper = signIn(2);
        // Only the second platform order gets a driver, so the info-fee list must show it and not
        // the first.
        platformOrder(shipper, "架桥机");
        int id = platformOrder(shipper, "桥梁钢箱");
        CargoDTO cargo = new CargoDTO();
        // A CargoDTO with only the id set is enough for the screen, which receives it as the
        // assignDriver extra.
        cargo.setCargoId(id);
        AssignDriverActivity assign = start(AssignDriverActivity.class,
                intent(AssignDriverActivity.class).putExtra("assignDriver", cargo));
        // A three-digit number fails the phone check before any server call.
        type(assign, R.id.et_phone, "139");
        click(assign, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", toast());
        type(assign, R.id.et_phone, driver.phoneNumber);
        click(assign, R.id.tv_confirm);
        waitForServer();
        // A full number is looked up on the server, and the driver's real name is shown.
        assertEquals(driver.userRealName, text(assign, R.id.tv_name));
        click(assign, R.id.tv_submit);
        waitForServer();
        assertTrue(assign.isFinishing());
        JSONObject o = json(shipper, "GET", "api/shippingOrder/" + id).getJSONObject("content");
        // Submitting stores the driver's phone on the platform order.
        assertEquals(driver.phoneNumber, o.getString("shippingPhone"));

        InfoFeeActivity fees = start(InfoFeeActivity.class);
        waitForServer();
        shown(fees, "桥梁钢箱");
        shown(fees, "状态：定金未支付");
        shown(fees, "定金：1000.0元");
        shown(fees, "承运车主：" + driver.userRealName);
        assertNull(find(layout(fees), "架桥机"));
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
        // Three picks of position 0 choose one unload region. The displayed text is kept to
        // compare with what the server stores.
        pick((AlertDialog) ShadowDialog.getLatestDialog(), 0, 0, 0);
        String unload = ((TextView) sign.findViewById(R.id.xhdq_tv)).getText().toString();
        click(sign, R.id.ll_hwgg);
        // The size popup's length, width and height are set, and ok_bt applies them to the form.
        View norm = popup();
        ((TextView) norm.findViewById(R.id.length_et)).setText("12");
        ((TextView) norm.findViewById(R.id.wide_et)).setText("3");
        ((TextView) norm.findViewById(R.id.hight_et)).setText("4");
        norm.findViewById(R.id.ok_bt).performClick();
        idle();
        type(sign, R.id.cycp_xx_tv, "苏A12345");
        type(sign, R.id.zwxhh_et, "3");
        click(sign, R.id.send_supply_bt);
        // The agreement checkbox is checked only after the rest of the form has been validated.
        assertEquals("请同意货物运输协议", toast());
        ((CheckBox) sign.findViewById(R.id.cb_agree)).setChecked(true);
        click(sign, R.id.send_supply_bt);
        waitForServer();
        assertEquals("签订成功，等待对方签订", toast());

        JSONObject o = orderOnServer(shipper, orderNum);
        // Signing moves the order to status 2.
        assertEquals(2, o.getIntValue("appStatus"));
        assertEquals(unload, o.getString("unloadPlace"));
        assertTrue(o.getString("unloadPlaceCode").length() > 0);
        assertEquals("12", o.getString("goodsLength"));
        // vehicleLength 13 comes from the posting, not from this form.
        assertEquals("13", o.getString("vehicleLength"));
        assertEquals("苏A12345", o.getString("carrierLicenseNum"));
    }

    @Test
    public void signTheContractKeepsTheOrdersDiameter() throws Exception {
        Store.User carrier = account(1);
        Store.User shipper = signIn(2);
        String orderNum = order(shipper, carrier, "储气罐");
        ProtocolSignActivity sign = start(ProtocolSignActivity.class,
                intent(ProtocolSignActivity.class, "orderNum", orderNum, "supplyNum", "HY" + orderNum.substring(2)));
        waitForServer();
        // The size popup is never opened here, so the posting's diameter of 2.5 must survive
        // signing.
        type(sign, R.id.cycp_xx_tv, "苏A12345");
        type(sign, R.id.zwxhh_et, "3");
        ((CheckBox) sign.findViewById(R.id.cb_agree)).setChecked(true);
        click(sign, R.id.send_supply_bt);
        waitForServer();
        assertEquals("签订成功，等待对方签订", toast());
        assertEquals("2.5", orderOnServer(shipper, orderNum).getString("goodsDiameter"));
    }

    @Test
    public void aDriverUploadsAReceiptPhotoOfAPlatformOrder() throws Exception {
        Store.User shipper = account(2);
        int id = platformOrder(shipper, "变电站设备");
        signIn(1); // a vehicle owner's sign-in gives the account type 司机
        pictureOnDevice("receipt.jpg");
        ShippingOrderDTO data = new ShippingOrderDTO();
        data.setShippingOrderId(id);
        // A ShippingOrderDTO carrying only the id is passed as the data extra.
        OrderUpHuiDanActivity receipt = start(OrderUpHuiDanActivity.class, intent(OrderUpHuiDanActivity.class).putExtra("data", data));
        waitForServer();
        GridView grid = receipt.findViewById(R.id.gridview);
        idle();
        // Clicking the first grid cell adds the device picture as a receipt photo.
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
        String saved = json(shipper, "GET", "api/shippingOrder/" + id).getJSONObject("content").getString("receipt");
        // The stored value is also used as the assertion message, so a failure shows what was
        // saved.
        assertTrue(saved, saved.startsWith("https://images.freight.example/"));
    }

    // ---- track, image, agreement, policy ----

    @Test
    public void trackImageAgreementAndPolicyScreensOpen() throws Exception {
        Store.User shipper = signIn(2);
        int id = platformOrder(shipper, "锅炉");
        // The track screen takes the platform order id as an int extra.
        TrackMapActivity map = start(TrackMapActivity.class, intent(TrackMapActivity.class).putExtra("id", id));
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
        // The policy number is passed as the data extra, and the screen reports where the file was
        // saved.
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
        // The row text joins the goods name with the posting's weight range of 30 to 35.
        shown(find, "龙门吊 30~35吨");

        click(find, R.id.rl_filter1);
        ListView places = findList(popup());
        int shanghai = 2; // 不限, 北京, 上海, ...
        // The posting loads in Jiangsu, so filtering by the place at position 2 removes it and the
        // empty text appears.
        places.performItemClick(places.getAdapter().getView(shanghai, null, places), shanghai, shanghai);
        waitForServer();
        assertNull(find(layout(find), "龙门吊 30~35吨"));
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
        // The purpose price of 9000 is shown as a double followed by 元.
        assertEquals("9000.0元", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        click(detail, R.id.tv_getprice);
        assertEquals("请输入报价", toast());
        type(detail, R.id.et_price, "8500");
        click(detail, R.id.tv_getprice);
        // The quote goes through a confirm dialog before it is sent.
        confirm();
        assertEquals("报价成功", toast());
        JSONArray offers = json(shipper, "POST", "App-supply/getMySuppliesWithOffer", "pageNum", "1", "pageSize", "10")
                .getJSONArray("value");
        // The shipper's postings-with-offer list carries the quoted amount in offerMsg.
        assertTrue(offers.getJSONObject(0).getString("offerMsg").contains("8500"));
    }

    @Test
    public void addAndDeleteARegularRoute() throws Exception {
        Store.User carrier = signIn(1);
        FindGoodActivity find = start(FindGoodActivity.class);
        click(find, R.id.ll_route);
        waitForServer();
        for (androidx.fragment.app.Fragment f : find.getSupportFragmentManager().getFragments()) {
            // The route tab's RouteListFragment owns the button that opens the add-route screen.
            if (f instanceof RouteListFragment) f.getView().findViewById(R.id.tv_address).performClick();
        }
        AddRouteActivity add = start(AddRouteActivity.class, shadowOf(find).getNextStartedActivity());
        waitForServer();
        click(add, R.id.tv_confirm);
        // Validation requires the departure place first.
        assertEquals("请选择出发地", toast());
        pickPlace(add, R.id.ll_loadplace, 0, 0, -1);
        pickPlace(add, R.id.ll_unloadplace, 1, 0, -1);
        click(add, R.id.tv_confirm);
        waitForServer();
        assertTrue(add.isFinishing());
        JSONArray routes = json(carrier, "GET", "App-vehicle/getMyRegularRoutes").getJSONArray("value");
        assertEquals(1, routes.size());
        // The saved departurePlace equals the load place text the add screen displays.
        assertEquals(text(add, R.id.tv_loadplace), routes.getJSONObject(0).getString("departurePlace"));

        // A new screen is started so the route list reloads. The header reads 1 of a limit of 10.
        find = start(FindGoodActivity.class);
        click(find, R.id.ll_route);
        waitForServer();
        shown(find, "我的线路(1/10)");
        // 编辑 switches the list into edit mode, which shows the 删除 action, and confirm() accepts
        // the delete.
        shown(find, "编辑").performClick();
        shown(find, "删除").performClick();
        confirm();
        assertEquals(0, json(carrier, "GET", "App-vehicle/getMyRegularRoutes").getJSONArray("value").size());
    }
}
