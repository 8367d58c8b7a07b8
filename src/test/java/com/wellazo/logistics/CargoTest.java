/*
 * Drives the cargo screens under Robolectric against the test server, then checks results both on
 * screen and through the server's API. Each test signs in, starts activities, and pushes clicks
 * and typed text into their views. It calls waitForServer before reading anything that depends on
 * a reply. mySupplies queries getMySupplies directly, so checks on what was stored do not depend
 * on the screens. postCargo and myPostings bundle the common steps of filling and sending the form
 * and of opening the postings list.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.wellazo.logistics.activity.BottomMeanActivity;
import com.wellazo.logistics.activity.DaJianHuoYuanFaBuNew;
import com.wellazo.logistics.activity.GoodsParameterActivity;
import com.wellazo.logistics.activity.Cookedcar.CookedCarActivity;
import com.wellazo.logistics.activity.banzheng.BanzhengActivity;
import com.wellazo.logistics.activity.banzheng.LinpaiActivity;
import com.wellazo.logistics.activity.baoxian.HuoyunXianActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.BuyBanCarActivity;
import com.wellazo.logistics.activity.bottommenu.second.SecondCarActivity;
import com.wellazo.logistics.activity.fahuo.FahuoActivity;
import com.wellazo.logistics.activity.fahuo.PlatformOrderFragment;
import com.wellazo.logistics.activity.findgoods.activity.FindGoodActivity;
import com.wellazo.logistics.activity.oil.OilBottomMeanActivity;
import com.wellazo.logistics.activity.zhaopin.ZhaopinActivity;
import com.wellazo.logistics.activity.zhuanxian.ZhuanxianQueryActivity;
import com.wellazo.logistics.server.Store;
import com.wellazo.logistics.widget.OrderDetailsAddPriceDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home, posting cargo, and managing my postings, through the app's screens and the stand-in. */
public class CargoTest extends ServerTest {

    /** Fills every part of the posting form through its pickers. */
    private static void fillForm(DaJianHuoYuanFaBuNew form, String goods) {
        // The send place takes the first entry at every picker level and the receive place takes
        // index 1 at the top level; a later test reads them back as 北京市/北京市/东城区 and 天津市/天津市/和平区.
        pickPlace(form, R.id.tv_send_supply, 0, 0, 0);
        pickPlace(form, R.id.receive_supply_tv, 1, 0, 0);
        // The loading-time row opens a popup that is closed with its right button; later tests
        // expect the stored deliveryTime to be non-empty.
        click(form, R.id.zhsj_rl);
        popup().findViewById(R.id.right).performClick();
        fillGoodsVehicleAndPrice(form, goods);
    }

    /** The user's postings as the stand-in answers them (App-supply/getMySupplies). */
    private static JSONArray mySupplies(Store.User u, String states) throws Exception {
        // Asks for up to 20 rows of page 1, which is enough here because no test makes more than
        // 11 postings. The states argument is a comma list such as "1,2" or "1,2,3,4", and the
        // wider list is used when a test must count postings in every state it creates.
        return new JSONObject(call(u, "POST", "App-supply/getMySupplies", "pageNum", "1", "pageSize", "20", "sortType", "1",
                "appSupplyStatus", states)).getJSONArray("value");
    }

    private static DaJianHuoYuanFaBuNew postCargo(String goods) {
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        fillForm(form, goods);
        click(form, R.id.send_supply_bt);
        // Waits for the post reply so callers can query the server right away.
        waitForServer();
        return form;
    }

    private static FahuoActivity myPostings() {
        FahuoActivity postings = start(FahuoActivity.class);
        // The list loads on start, and waiting lets callers find row buttons by id.
        waitForServer();
        return postings;
    }

    @Test
    public void homeShowsTheBannerAndItsTilesOpenTheirScreens() {
        signIn(2);
        BottomMeanActivity main = start(BottomMeanActivity.class);
        waitForServer();
        ViewGroup banner = main.findViewById(R.id.banner);
        // A non-empty banner shows that its data came back from the server.
        assertTrue(banner.getChildCount() > 0);
        tilesOpen(main, R.id.grid1, FahuoActivity.class, FindGoodActivity.class, OilBottomMeanActivity.class,
                HuoyunXianActivity.class, ZhuanxianQueryActivity.class, CookedCarActivity.class, LinpaiActivity.class,
                BanzhengActivity.class);
        tilesOpen(main, R.id.grid2, ZhaopinActivity.class, SecondCarActivity.class, ZhuanxianQueryActivity.class,
                BuyBanCarActivity.class);
        tilesOpen(main, R.id.grid3, HuoyunXianActivity.class);
        click(main, R.id.iv_message);
        // The chat MainActivity is what opens; it forwards to LoginActivity by itself when no chat
        // user is signed in.
        assertEquals(jiguang.chat.activity.MainActivity.class.getName(), nextStarted(main));
    }

    /** Clicks every tile of the grid; each opens its screen, in order. */
    private static void tilesOpen(Activity main, int gridId, Class<?>... screens) {
        GridView grid = main.findViewById(gridId);
        // Checking the count first makes an added or removed tile fail here instead of shifting
        // every later expectation.
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int k = 0; k < screens.length; k++) {
            // Positions follow adapter order, so screens must be listed in the grid's order.
            grid.performItemClick(null, k, k);
            assertEquals(screens[k].getName(), nextStarted(main));
        }
    }

    @Test
    public void postedCargoIsStoredAndListedInMyPostings() throws Exception {
        Store.User u = signIn(2);
        DaJianHuoYuanFaBuNew form = postCargo("挖掘机");
        assertEquals("发布成功！", toast());
        assertTrue(form.isFinishing());
        // This is the only posting in the test, so index 0 is it.
        JSONObject stored = mySupplies(u, "1,2").getJSONObject(0);
        assertEquals("挖掘机", stored.getString("goodsName"));
        // Neither value is typed in this test; both come from the form's pickers as fillForm's
        // helper sets them.
        assertEquals("散装", stored.getString("packType"));
        assertEquals("整车", stored.getString("useMode"));
        // The summary the server built must appear word for word on the postings screen.
        assertTrue(screen(myPostings()).contains(stored.getString("mySupplyMsg")));
    }

    @Test
    public void aGoodsNameTypedOnceIsOfferedAgainOnTheNextOpen() {
        signIn(2);
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        click(form, R.id.supply_info_rl);
        View names = popup();
        ((TextView) names.findViewById(R.id.search_et)).setText("盾构机");
        // The non-empty text made the name row visible; clicking it saves the name to history and
        // hands it to the form.
        names.findViewById(R.id.name_rl).performClick();
        // A new form builds a new popup, which reads history from the database, so the name must
        // have been stored and not only kept in memory.
        form = start(DaJianHuoYuanFaBuNew.class);
        click(form, R.id.supply_info_rl);
        ViewGroup history = popup().findViewById(R.id.history_list_ll);
        assertEquals(1, history.getChildCount());
        assertEquals("盾构机", ((TextView) history.getChildAt(0)).getText().toString());
        history.getChildAt(0).performClick();
        // A pick from history reaches the form's listener the same way a typed name does.
        assertEquals("盾构机", ((TextView) popup().findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void aMissingRequiredFieldIsRefusedOnScreen() throws Exception {
        Store.User u = signIn(2);
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        click(form, R.id.send_supply_bt);
        // With nothing filled in, the agreement is reported before any address, so ticking it is
        // what exposes the next check.
        assertEquals("请同意货物运输协议", toast());
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        pickPlace(form, R.id.tv_send_supply, 0, 0, 0);
        click(form, R.id.send_supply_bt);
        // The send place is set but the receive place is not, so the missing receive place is the
        // next refusal.
        assertEquals("请选择收件地址", toast());
        waitForServer();
        // Waiting first lets any request from the refused taps arrive; no posting may be stored in
        // any state.
        assertEquals(0, mySupplies(u, "1,2,3,4").length());
    }

    @Test
    public void editAPostingThenRepostItFromHistoryThenDeleteIt() throws Exception {
        Store.User u = signIn(2);
        postCargo("装载机");
        // Kept so the test can show that the edit and the repost below both leave the delivery
        // time alone.
        String hour = mySupplies(u, "1,2").getJSONObject(0).getString("deliveryTime");
        assertFalse(hour.isEmpty());
        FahuoActivity postings = myPostings();
        View row = postings.findViewById(R.id.tv_editor);
        row.performClick();
        Intent edit = shadowOf(postings).getNextStartedActivity();
        // The edit button marks its intent "history", while the repost button below marks
        // "changfa"; the form is started with each intent exactly as given.
        assertEquals("history", edit.getStringExtra("typedata"));
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class, edit);
        waitForServer();
        // In edit mode the submit button is relabelled.
        assertEquals("确定修改", text(form, R.id.send_supply_bt));
        // The new price is typed, and the agreement box must be ticked again on this form before
        // it will submit.
        type(form, R.id.qwyf_et, "4500");
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        click(form, R.id.send_supply_bt);
        waitForServer();
        assertEquals("修改成功", toast());
        // The price changes to 4500 while deliveryTime stays as first posted.
        assertEquals(4500, mySupplies(u, "1,2").getJSONObject(0).getDouble("purposePrice"), 0.001);
        assertEquals(hour, mySupplies(u, "1,2").getJSONObject(0).getString("deliveryTime"));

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
        // The repost adds a posting rather than changing the old one: there are now two postings
        // in states 1 and 2, both with the original time.
        assertEquals(2, mySupplies(u, "1,2").length());
        assertEquals(hour, mySupplies(u, "1,2").getJSONObject(0).getString("deliveryTime"));
        assertEquals(hour, mySupplies(u, "1,2").getJSONObject(1).getString("deliveryTime"));

        click(postings, R.id.ll_fahuozhong);
        waitForServer();
        // Deleting from the in-progress tab after the confirm dialog leaves 2 - 1 = 1 posting
        // across all four states.
        postings.findViewById(R.id.tv_delete).performClick();
        confirm();
        assertEquals("删除成功", toast());
        assertEquals(1, mySupplies(u, "1,2,3,4").length());
    }

    @Test
    public void assignAPostingToACarrierFoundByPhone() throws Exception {
        Store.User carrier = account(1);
        Store.User u = signIn(2);
        postCargo("压路机");
        FahuoActivity postings = myPostings();
        postings.findViewById(R.id.tv_zhiding).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.et_phone)).setText("13099999999");
        // An unknown number is refused with a toast, and the result area stays hidden.
        search.findViewById(R.id.tv_search).performClick();
        waitForServer();
        assertEquals("未找到该承运人", toast());
        assertEquals(View.GONE, search.findViewById(R.id.ll_data).getVisibility());
        ((TextView) search.findViewById(R.id.et_phone)).setText(carrier.phoneNumber);
        // A matching phone number fills in the carrier's real name from the server.
        search.findViewById(R.id.tv_search).performClick();
        waitForServer();
        assertEquals(carrier.userRealName, ((TextView) search.findViewById(R.id.tv_name)).getText().toString());
        search.findViewById(R.id.tv_submit).performClick();
        waitForServer();
        assertEquals("已指定承运人" + carrier.userRealName, toast());
        // Assigning the carrier leaves exactly one posting in state 2: the one just assigned.
        assertEquals(1, mySupplies(u, "2").length());
    }

    @Test
    public void offersOnMyPostingShowWithTheBiddersPhone() throws Exception {
        Store.User carrier = account(1);
        Store.User u = signIn(2);
        postCargo("起重机");
        String supplyNum = mySupplies(u, "1").getJSONObject(0).getString("supplyNum");
        // The carrier bids through the API directly; on failure, the raw reply becomes the
        // assertion message.
        String offered = call(carrier, "POST", "App-supply/offerPrice", "supplyNum", supplyNum, "price", "2800");
        assertEquals(offered, 0, new JSONObject(offered).getInt("status"));
        FahuoActivity postings = myPostings();
        click(postings, R.id.ll_baojia);
        waitForServer();
        // The offers tab shows the bidder's real name with the price, and the row's button
        // switches to contacting the bidder.
        assertTrue(screen(postings).contains(carrier.userRealName + " 报价 2800元"));
        assertEquals("联系报价人", ((TextView) postings.findViewById(R.id.tv_publish)).getText().toString());
    }

    @Test
    public void pickEquipmentParametersForTheCargoForm() {
        signIn(2);
        GoodsParameterActivity activity = start(GoodsParameterActivity.class);
        type(activity, R.id.et_goods_name, "叉车");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listview).getVisibility());
        // The chosen row is split into name, weight and size: "叉车 3吨 2.5米" returns 叉车, 3 and 2.5,
        // without the units.
        clickRow(activity, "叉车 3吨 2.5米");
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("叉车", result.getStringExtra(GoodsParameterActivity.KEY_NAME));
        assertEquals("3", result.getStringExtra(GoodsParameterActivity.KEY_WEIGHT));
        assertEquals("2.5", result.getStringExtra(GoodsParameterActivity.KEY_SIZE));
    }

    @Test
    public void dispatchedPostingWaitsAsAPlatformOrderThatOpensInTheFormAndCanBeCancelled() throws Exception {
        Store.User u = signIn(2);
        postCargo("叉车");
        FahuoActivity postings = myPostings();
        postings.findViewById(R.id.tv_paiche).performClick();
        confirm();
        // Dispatching asks for confirmation first, then turns the posting into a platform order.
        assertEquals("派车成功，平台正在为您匹配司机", toast());
        BottomMeanActivity main = start(BottomMeanActivity.class);
        click(main, R.id.ll_order);
        waitForServer();
        // The 3000.0 comes from the posting created above.
        assertTrue(screen(main).contains("平台运费 ¥ 3000.0元/趟"));
        main.findViewById(R.id.tv_add_price).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.et_add_price)).setText("99999999999");
        ((TextView) add.findViewById(R.id.et_add_price)).setText("500");
        // The eleven-digit value was replaced by 500 before this tap, so the shown price becomes
        // 3000 + 500 = 3500.
        add.findViewById(R.id.tv_add_price_confirm).performClick();
        assertTrue(screen(main).contains("平台运费 ¥ 3500.0元/趟"));
        // The order-details version of the dialog is built directly to check that clearing the
        // field gives a price of zero rather than the 300 typed before.
        OrderDetailsAddPriceDialog detailsAdd = new OrderDetailsAddPriceDialog(main);
        ((TextView) detailsAdd.findViewById(R.id.et_add_price)).setText("300");
        ((TextView) detailsAdd.findViewById(R.id.et_add_price)).setText("");
        assertEquals(0, java.math.BigDecimal.ZERO.compareTo(detailsAdd.getPrice()));
        main.findViewById(R.id.tv_editor).performClick();
        // The edit button opens the posting form with both places filled in from the order.
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class, shadowOf(main).getNextStartedActivity());
        assertEquals("北京市/北京市/东城区", text(form, R.id.tv_send_supply));
        assertEquals("天津市/天津市/和平区", text(form, R.id.receive_supply_tv));
        main.findViewById(R.id.tv_cancel).performClick();
        confirm();
        assertEquals("订单已取消", toast());
        // Cancelling puts the posting back among the state-1 postings, where it is still the only
        // one.
        assertEquals(1, mySupplies(u, "1").length());
    }

    @Test
    public void platformOrdersLoadTheirNextPageBelowTheFirst() throws Exception {
        Store.User u = signIn(2);
        postSupplies(u, 11);
        JSONArray posted = mySupplies(u, "1");
        for (int k = 0; k < posted.length(); k++) {
            // Each posting is sent through pointCarry, so all 11 become platform orders.
            call(u, "GET", "App-supply/pointCarry/" + posted.getJSONObject(k).getString("supplyNum") + "/0");
        }
        BottomMeanActivity main = start(BottomMeanActivity.class);
        click(main, R.id.ll_order);
        waitForServer();
        androidx.recyclerview.widget.RecyclerView list = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The list belongs to the PlatformOrderFragment, which is found among the activity's
            // fragments.
            if (f instanceof PlatformOrderFragment) list = f.getView().findViewById(R.id.listview);
        }
        // The first page holds 10 of the 11 orders.
        assertEquals(10, list.getAdapter().getItemCount());
        // The list gets a real size and layout so that scrolling moves it and can reach the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // Scrolling far past the end reaches the last row, and the next page adds the eleventh
        // order.
        list.scrollBy(0, 100000);
        waitForServer();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void thePostingTabRefusesAFormWithoutPrice() {
        signIn(2);
        BottomMeanActivity main = start(BottomMeanActivity.class);
        click(main, R.id.ll_fabu);
        click(main, R.id.send_supply_bt);
        // The posting tab's form, submitted with nothing filled in, reports the missing price.
        assertEquals("请填写运价成交价", toast());
    }
}
