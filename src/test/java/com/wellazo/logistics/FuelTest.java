/*
 * Drives the fuel screens under Robolectric against the test server and checks both the screens
 * and the server's fuel records: cards and their balances, orders, recharges and vouchers. The
 * @Before method signs in and gives the user's own card a balance of 300, the starting point for
 * every balance below. Helpers open the fuel centre, open a station by id and run the two
 * card-payment flows, and given adds another card owned by the user. OilDetailsActivity.position
 * is static, so tests set it after opening a station and before paying.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.activity.oil.ConsoleRouteActivity;
import com.wellazo.logistics.activity.oil.CzbPayActivity;
import com.wellazo.logistics.activity.oil.CzbPayConfirmActivity;
import com.wellazo.logistics.activity.oil.InvestActivity;
import com.wellazo.logistics.activity.oil.LinesGasStationActivity;
import com.wellazo.logistics.activity.oil.OilAddressDetailsActivtiy;
import com.wellazo.logistics.activity.oil.OilBottomMeanActivity;
import com.wellazo.logistics.activity.oil.OilCardBillDetailActivity;
import com.wellazo.logistics.activity.oil.OilCardSelectActivity;
import com.wellazo.logistics.activity.oil.OilDetailsActivity;
import com.wellazo.logistics.activity.oil.OilHomeActivity;
import com.wellazo.logistics.activity.oil.OilStationMapActivity;
import com.wellazo.logistics.activity.oil.OilStationRouteActivity;
import com.wellazo.logistics.activity.oil.TransferAccountsActivity;
import com.wellazo.logistics.activity.oil.ZYWPayActivity;
import com.wellazo.logistics.activity.oil.ZYWPayConfirmActivity;
import com.wellazo.logistics.activity.oil.code.ShandongHighSpeedActivity;
import com.wellazo.logistics.activity.oil.code.WJYPayCodeActvitiy;
import com.wellazo.logistics.activity.oil.fragment.AddOilDetailActivity;
import com.wellazo.logistics.model.OilStationMapBean;
import com.wellazo.logistics.server.FuelRoutes;
import com.wellazo.logistics.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** Fuel cards, stations and fuel payments, against the stand-in. */
public class FuelTest extends ServerTest {
    private Store.User user;
    /**
     * The signed-in user's own card; tests change its balance directly on the server object.
     */
    private FuelRoutes.Card card;

    @Before
    public void signIn() {
        user = signIn(2);
        card = server.fuel.ownCard(user);
        // Every test starts from 300 on this card.
        card.balance = new BigDecimal("300");
    }

    private OilBottomMeanActivity fuelCentre() {
        OilBottomMeanActivity centre = start(OilBottomMeanActivity.class);
        // Several tests call this first so the centre has finished loading before later screens
        // start.
        waitForServer();
        return centre;
    }

    /** A card another user gave me, holding the balance (listed before my own card). */
    private FuelRoutes.Card given(String balance) {
        FuelRoutes.Card c = new FuelRoutes.Card();
        // Each call adds one card, so ids grow with the list; with three cards already listed, the
        // new id is 90003 and its number is 910090003.
        c.gasCardId = 90000 + server.fuel.cards.size();
        c.no = "9100" + c.gasCardId;
        c.ownerId = user.userId;
        c.fromUserId = account(2).userId;
        c.type = 3;
        c.balance = new BigDecimal(balance);
        server.fuel.cards.add(c);
        return c;
    }

    private OilDetailsActivity station(int id) {
        // The station is chosen by the gasStationId extra.
        OilDetailsActivity details = start(OilDetailsActivity.class, intent(OilDetailsActivity.class).putExtra("gasStationId", id));
        waitForServer();
        return details;
    }

    @Test
    public void theFuelCentreShowsMyCardAndTheStationsNearby() {
        OilBottomMeanActivity centre = fuelCentre();
        assertEquals(card.no, ((TextView) centre.findViewById(R.id.tv_no)).getText().toString());
        // The balance of 300 is shown as 300.0.
        assertEquals("300.0", ((TextView) centre.findViewById(R.id.tv_used)).getText().toString());
        RecyclerView list = centre.findViewById(R.id.listview);
        // The list has at least one row per station and may hold more.
        assertTrue(list.getAdapter().getItemCount() >= FuelRoutes.STATIONS.size());
        pickPlace(centre, R.id.rl_filter3, 0, 0, -1);
        waitForServer();
        // After a place is picked in the third filter, two stations remain.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aStationShowsItsDetailAndPrices() {
        OilDetailsActivity details = station(1);
        assertEquals("中石化北京五环加油站", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("车主帮", ((TextView) details.findViewById(R.id.tv_title2)).getText().toString());
        // gasPrices is a static list on the activity, and it holds three prices for this station.
        assertEquals(3, OilDetailsActivity.gasPrices.size());
    }

    @Test
    public void payingAtAStationFromTheCardLowersTheBalanceAndRecordsTheOrder() {
        // A given card with a zero balance comes first in the list, yet the whole 200 must still
        // be paid from the own card.
        given("0");
        fuelCentre();
        OilDetailsActivity details = station(1);
        // position selects the first price; because it is static, it is set after the station
        // loads and before paying.
        OilDetailsActivity.position = 0;
        click(details, R.id.tv_fee);
        assertEquals(CzbPayActivity.class.getName(), nextStarted(details));
        // The test skips the pay screen and starts the confirm screen itself with 200 and gun 1.
        CzbPayConfirmActivity confirm = start(CzbPayConfirmActivity.class, new Intent(details, CzbPayConfirmActivity.class)
                .putExtra("coin", "200").putExtra("gunNo", "1"));
        waitForServer();
        click(confirm, R.id.tv_submit);
        confirm();
        // 300 - 200 = 100.
        assertEquals(0, new BigDecimal("100").compareTo(card.balance));
        // The newest order is the one just paid, and it has state 1.
        assertEquals(1, server.fuel.orders.get(server.fuel.orders.size() - 1).state);
        OilBottomMeanActivity centre = fuelCentre();
        click(centre, R.id.ll_order);
        waitForServer();
        assertNotNull(shown(centre, "支付成功"));
        clickRow(centre, "中石化北京五环加油站");
        AddOilDetailActivity detail = start(AddOilDetailActivity.class, next(centre));
        // The detail shows the amount as a charge, 92# for the first price, and gun 1 as entered.
        assertEquals("-￥200.0", text(detail, R.id.tv_title3));
        assertEquals("92#", text(detail, R.id.ty_oilName));
        assertEquals("1", text(detail, R.id.tv_gunno));
    }

    @Test
    public void twoSmallCardsPayExactlyTheAmountInThePickerAndAtEitherStation() {
        FuelRoutes.Card small = given("40");
        card.balance = new BigDecimal("235.5");
        OilCardSelectActivity picker = start(OilCardSelectActivity.class, intent(OilCardSelectActivity.class, "coin", "250"));
        waitForServer();
        click(picker, R.id.tv_confirm);
        // 40 + 235.5 = 275.5 covers 250, and the picker returns exactly 250, not the cards' sum.
        assertEquals(250, shadowOf(picker).getResultIntent().getDoubleExtra("zhuanrupay", 0), 0);

        payWithCardsAtStation1("250");
        assertEquals(0, small.balance.signum());
        // The given card is used up first: 40 comes from it and 210 from the own card, leaving
        // 235.5 - 210 = 25.5.
        assertEquals(0, new BigDecimal("25.5").compareTo(card.balance));

        FuelRoutes.Card second = given("40"); // the first is empty now
        // Resets the own card so the second station repeats the same split.
        card.balance = new BigDecimal("235.5");
        payWithCardsAtStation2("250");
        // The second station's flow ends with a success toast.
        assertEquals("支付成功", toast());
        assertEquals(0, second.balance.signum());
        assertEquals(0, new BigDecimal("25.5").compareTo(card.balance));
    }

    @Test
    public void aCardHoldingExactlyTheAmountPaysItInThePickerAndAtEitherStation() {
        card.balance = new BigDecimal("250");
        OilCardSelectActivity picker = start(OilCardSelectActivity.class, intent(OilCardSelectActivity.class, "coin", "250"));
        waitForServer();
        click(picker, R.id.tv_confirm);
        assertEquals(250, shadowOf(picker).getResultIntent().getDoubleExtra("zhuanrupay", 0), 0);

        payWithCardsAtStation1("250");
        // A card holding exactly the amount ends at zero instead of being refused.
        assertEquals(0, card.balance.signum());

        card.balance = new BigDecimal("250");
        payWithCardsAtStation2("250");
        assertEquals("支付成功", toast());
        assertEquals(0, card.balance.signum());
    }

    @Test
    public void tappingACardOffAndOnInThePickerStillPaysExactlyTheAmount() {
        FuelRoutes.Card first = given("40");
        FuelRoutes.Card second = given("40");
        card.balance = new BigDecimal("235.5");
        OilCardSelectActivity picker = start(OilCardSelectActivity.class, intent(OilCardSelectActivity.class, "coin", "50"));
        waitForServer();
        // Each card is tapped off and back on, and afterwards the picker must still return exactly
        // 50.
        clickRow(picker, "电子加油卡" + second.no);
        clickRow(picker, "电子加油卡" + second.no);
        clickRow(picker, "电子加油卡" + first.no);
        clickRow(picker, "电子加油卡" + first.no);
        click(picker, R.id.tv_confirm);
        assertEquals(50, shadowOf(picker).getResultIntent().getDoubleExtra("zhuanrupay", 0), 0);
    }

    @Test
    public void anAmountAboveTheBalanceIsRefused() {
        fuelCentre();
        station(1);
        OilDetailsActivity.position = 0;
        // The order count before paying, used to show that no order is added.
        int before = server.fuel.orders.size();
        // 500 is above the 300 balance.
        CzbPayConfirmActivity confirm = start(CzbPayConfirmActivity.class,
                intent(CzbPayConfirmActivity.class, "coin", "500", "gunNo", "1"));
        waitForServer();
        click(confirm, R.id.tv_submit);
        confirm();
        // The payment is refused with a toast; no order is added and the balance is untouched.
        assertEquals("可用余额不足,请先充值~", toast());
        assertEquals(before, server.fuel.orders.size());
        assertEquals(0, new BigDecimal("300").compareTo(card.balance));
    }

    @Test
    public void aTransferToAUserFoundByPhoneMovesTheBalance() {
        Store.User other = account(2);
        fuelCentre();
        // fuelCentre ran first because the card passed as data comes from
        // OilHomeActivity.contents.
        TransferAccountsActivity transfer = start(TransferAccountsActivity.class,
                intent(TransferAccountsActivity.class, "type", "转卡").putExtra("data", OilHomeActivity.contents.get(0)));
        type(transfer, R.id.et_phone, other.phoneNumber);
        // The phone lookup answers through the server, so the test waits before reading the name.
        waitForServer();
        assertEquals(other.phoneNumber, ((TextView) transfer.findViewById(R.id.tv_username)).getText().toString());
        type(transfer, R.id.et_coin, "50");
        click(transfer, R.id.tv_submit);
        confirm();
        // 300 - 50 = 250 on the sender's card, and the receiver gets a card holding 50.
        assertEquals(0, new BigDecimal("250").compareTo(card.balance));
        FuelRoutes.Card received = null;
        // The receiver's card is found by owner, and the last match wins.
        for (FuelRoutes.Card c : server.fuel.cards) if (c.ownerId == other.userId) received = c;
        assertNotNull(received);
        assertEquals(0, new BigDecimal("50").compareTo(received.balance));
        OilBottomMeanActivity centre = fuelCentre();
        click(centre, R.id.ll_card);
        waitForServer();
        clickRow(centre, "电子加油卡" + card.no);
        OilCardBillDetailActivity mine = start(OilCardBillDetailActivity.class, next(centre));
        waitForServer();
        // Each side's bill detail names the other: a transfer out to the receiver's phone, and an
        // incoming one from the sender's.
        assertNotNull(shown(mine, "转给" + other.phoneNumber));
        assertEquals("-￥50", text(mine, R.id.tv_price));
        clickRow(centre, "电子加油卡" + received.no);
        OilCardBillDetailActivity issued = start(OilCardBillDetailActivity.class, next(centre));
        waitForServer();
        assertNotNull(shown(issued, "收到" + user.phoneNumber + "转账"));
        assertEquals("+￥50", text(issued, R.id.tv_price));
    }

    @Test
    public void aRechargeIsOrderedButWeChatLeavesItUnpaid() {
        OilBottomMeanActivity centre = fuelCentre();
        click(centre, R.id.tv_invest);
        InvestActivity invest = start(InvestActivity.class, next(centre));
        assertEquals("电子加油卡:" + card.no, text(invest, R.id.tv_no));
        type(invest, R.id.et_coin, "100");
        click(invest, R.id.tv_submit);
        waitForServer();
        // The recharge is recorded with 100 and state 0 even though payment reports an error, and
        // the card stays at 300.
        assertEquals("支付错误", toast());
        FuelRoutes.Record recharge = server.fuel.recharges.get(server.fuel.recharges.size() - 1);
        assertEquals(user.userId, recharge.userId);
        assertEquals(0, new BigDecimal("100").compareTo(recharge.price));
        assertEquals(0, recharge.state);
        assertEquals(0, new BigDecimal("300").compareTo(card.balance));
    }

    @Test
    public void aRouteBetweenTwoPlacesIsKeptAndListsTheStationsAlongIt() {
        OilStationRouteActivity route = start(OilStationRouteActivity.class);
        // Both places are picked, then the route is added and the console screen opens.
        pickPlace(route, R.id.tv_loadplace, 0, 0, 2);
        pickPlace(route, R.id.tv_unloadplace, 14, 0, -1);
        click(route, R.id.tv_addRoute);
        assertEquals(ConsoleRouteActivity.class.getName(), nextStarted(route));
        ConsoleRouteActivity console = start(ConsoleRouteActivity.class);
        waitForServer();
        // Four stations lie along this route.
        assertEquals("油站列表4个", text(console, R.id.tv_station));
        click(console, R.id.tv_station);
        LinesGasStationActivity lines = start(LinesGasStationActivity.class, next(console));
        // The station list shows one cell for each station the server holds.
        assertEquals(FuelRoutes.STATIONS.size(), ((AdapterView<?>) lines.findViewById(R.id.gridview_stations)).getCount());
        assertNotNull(shown(lines, "山东高速济南东加油站"));

        OilStationRouteActivity again = start(OilStationRouteActivity.class);
        // A new route screen shows the kept places again, and tapping one reopens the console
        // directly.
        assertNotNull(shown(again, "山东省 济南市 全市"));
        clickRow(again, "北京市 北京市 朝阳区");
        assertEquals(ConsoleRouteActivity.class.getName(), nextStarted(again));
    }

    @Test
    public void theStationMapMarksTheStationsNearbyAndAStationsAddressOpensOnAMap() throws Exception {
        // Both preferences are written before the map starts so that they are in place when it
        // loads.
        SPUtils.put(RuntimeEnvironment.getApplication(), "wei", "39.92");
        SPUtils.put(RuntimeEnvironment.getApplication(), "jing", "116.50");
        OilStationMapActivity map = start(OilStationMapActivity.class);
        waitForServer();
        // markerList is private, so it is read through reflection.
        java.lang.reflect.Field field = OilStationMapActivity.class.getDeclaredField("markerList");
        field.setAccessible(true);
        List<Marker> markers = (List<Marker>) field.get(map);
        // There is one marker per station, and the first carries its station bean as the marker
        // object.
        assertEquals(FuelRoutes.STATIONS.size(), markers.size());
        assertEquals("中石油朝阳路加油站", ((OilStationMapBean.Content) markers.get(0).getObject()).getName());

        OilDetailsActivity details = station(2);
        click(details, R.id.tv_address_details);
        OilAddressDetailsActivtiy address = start(OilAddressDetailsActivtiy.class, next(details));
        assertEquals("北京市朝阳区朝阳路66号", text(address, R.id.tv_address));
        click(address, R.id.ll_route);
        popup().findViewById(R.id.tv_gaode).performClick();
        // Picking that navigation app in the popup when it is not installed ends in the
        // not-installed toast.
        assertEquals("您尚未安装高德地图", toast());
    }

    @Test
    public void aVoucherCodeIsIssuedForTheChosenFuelAndAmount() throws Exception {
        OilDetailsActivity details = station(3);
        OilDetailsActivity.position = 0;
        click(details, R.id.tv_fee);
        assertEquals(WJYPayCodeActvitiy.class.getName(), nextStarted(details));
        WJYPayCodeActvitiy code = start(WJYPayCodeActvitiy.class);
        waitForServer();
        // The amount dialog appears once the code screen loads; the first fuel is picked and 150
        // entered before confirming.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AdapterView<?>) dialog.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        ((TextView) dialog.findViewById(R.id.et_price)).setText("150");
        dialog.findViewById(R.id.btn_right).performClick();
        waitForServer();
        Map<String, Object> voucher = null;
        // The user's voucher is found by scanning for its userId.
        for (Map<String, Object> v : server.fuel.vouchers.values()) if (v.get("userId").equals(user.userId)) voucher = v;
        assertNotNull(voucher);
        assertEquals("wjy3", voucher.get("stationId"));
        // The first fuel is stored as fuel_no "0", and the amount as exactly 150.
        assertEquals("0", voucher.get("fuel_no"));
        assertEquals(0, new BigDecimal("150").compareTo((BigDecimal) voucher.get("money")));
        // The first screen is closed; a second one is then built through ActivityController so the
        // test can move it through pause, stop and destroy itself.
        code.finish();

        // a code that arrives after the screen has stopped: its clock ends when the screen goes
        org.robolectric.android.controller.ActivityController<WJYPayCodeActvitiy> late =
                org.robolectric.Robolectric.buildActivity(WJYPayCodeActvitiy.class).setup();
        waitForServer();
        dialog = ShadowDialog.getLatestDialog();
        ((AdapterView<?>) dialog.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        ((TextView) dialog.findViewById(R.id.et_price)).setText("150");
        // The screen stops before the confirm tap, so its code reply arrives after it has stopped.
        late.pause().stop();
        dialog.findViewById(R.id.btn_right).performClick();
        waitForServer();
        late.destroy();
        java.lang.reflect.Field clock = WJYPayCodeActvitiy.class.getDeclaredField("timer");
        clock.setAccessible(true);
        java.util.Timer timer = (java.util.Timer) clock.get(late.get());
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so this shows that
        // destroying the screen cancelled the timer started by the late code.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
            }
        }, 1000));
    }

    /** Pays coin with the cards the confirm screen picks, at a 车主帮 station. */
    private void payWithCardsAtStation1(String coin) {
        fuelCentre();
        station(1);
        OilDetailsActivity.position = 0;
        // The confirm screen is given the amount and gun number directly.
        CzbPayConfirmActivity confirm = start(CzbPayConfirmActivity.class,
                intent(CzbPayConfirmActivity.class, "coin", coin, "gunNo", "1"));
        waitForServer();
        click(confirm, R.id.tv_submit);
        confirm();
    }

    /** Pays coin with the cards the confirm screen picks, at a 找油网 station. */
    private void payWithCardsAtStation2(String coin) {
        fuelCentre();
        station(2);
        OilDetailsActivity.position = 0;
        // At the second station, the amount is entered on a separate pay screen, which then leads
        // to its own confirm screen.
        ZYWPayActivity pay = start(ZYWPayActivity.class);
        type(pay, R.id.et_coin, coin);
        click(pay, R.id.tv_submit);
        ZYWPayConfirmActivity zyw = start(ZYWPayConfirmActivity.class, next(pay));
        waitForServer();
        click(zyw, R.id.tv_submit);
        confirm();
    }

    private static Intent next(Activity activity) {
        // Returns the intent the activity most recently tried to start, taken from its Robolectric
        // shadow.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void thePaymentCodeScreenShowsAQrCode() {
        station(4);
        ShandongHighSpeedActivity code = start(ShandongHighSpeedActivity.class);
        waitForServer();
        // A drawable on the image view shows that the code was drawn.
        assertNotNull(((ImageView) code.findViewById(R.id.iv_code)).getDrawable());
    }
}
