package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.oil.CzbPayActivity;
import com.wellazo.logistics.activity.oil.CzbPayConfirmActivity;
import com.wellazo.logistics.activity.oil.OilBottomMeanActivity;
import com.wellazo.logistics.activity.oil.OilDetailsActivity;
import com.wellazo.logistics.activity.oil.OilHomeActivity;
import com.wellazo.logistics.activity.oil.TransferAccountsActivity;
import com.wellazo.logistics.activity.oil.code.ShandongHighSpeedActivity;
import com.wellazo.logistics.server.FuelRoutes;
import com.wellazo.logistics.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** Fuel cards, stations and fuel payments, against the stand-in. */
public class FuelTest extends ServerTest {
    private Store.User user;
    private FuelRoutes.Card card;

    @Before
    public void signIn() {
        user = newUser();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, user.phoneNumber);
        type(login, R.id.et_pwd, user.password);
        click(login, R.id.tv_login);
        waitForServer();
        card = server.fuel.ownCard(user);
        card.balance = new BigDecimal("300");
    }

    private Store.User newUser() {
        Store.User u = new Store.User();
        u.userId = server.store.ids.incrementAndGet();
        u.phoneNumber = "139" + String.format("%08d", u.userId);
        u.password = "secret1";
        u.userRole = 2;
        u.token = com.wellazo.logistics.server.StandInServer.newToken();
        u.oilCardToken = com.wellazo.logistics.server.StandInServer.newToken();
        server.store.users.put(u.userId, u);
        return u;
    }

    private OilBottomMeanActivity fuelCentre() {
        OilBottomMeanActivity centre = start(OilBottomMeanActivity.class);
        waitForServer();
        return centre;
    }

    private OilDetailsActivity station(int id) {
        Intent intent = new Intent().putExtra("gasStationId", id);
        OilDetailsActivity details = start(OilDetailsActivity.class, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), OilDetailsActivity.class));
        waitForServer();
        return details;
    }

    @Test
    public void theFuelCentreShowsMyCardAndTheStationsNearby() {
        OilBottomMeanActivity centre = fuelCentre();
        assertEquals(card.no, ((TextView) centre.findViewById(R.id.tv_no)).getText().toString());
        assertEquals("300.0", ((TextView) centre.findViewById(R.id.tv_used)).getText().toString());
        RecyclerView list = centre.findViewById(R.id.listview);
        assertTrue(list.getAdapter().getItemCount() >= FuelRoutes.STATIONS.size());
    }

    @Test
    public void aStationShowsItsDetailAndPrices() {
        OilDetailsActivity details = station(1);
        assertEquals("中石化北京五环加油站", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("车主帮", ((TextView) details.findViewById(R.id.tv_title2)).getText().toString());
        assertEquals(3, OilDetailsActivity.gasPrices.size());
    }

    @Test
    public void payingAtAStationFromTheCardLowersTheBalanceAndRecordsTheOrder() {
        fuelCentre();
        OilDetailsActivity details = station(1);
        OilDetailsActivity.position = 0;
        click(details, R.id.tv_fee);
        assertEquals(CzbPayActivity.class.getName(), nextStarted(details));
        CzbPayConfirmActivity confirm = start(CzbPayConfirmActivity.class, new Intent(details, CzbPayConfirmActivity.class)
                .putExtra("coin", "200").putExtra("gunNo", "1"));
        waitForServer();
        click(confirm, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForServer();
        waitForServer();
        assertEquals(0, new BigDecimal("100").compareTo(card.balance));
        assertEquals(1, server.fuel.orders.size() > 0 ? server.fuel.orders.get(server.fuel.orders.size() - 1).state : -9);
    }

    @Test
    public void anAmountAboveTheBalanceIsRefused() {
        fuelCentre();
        station(1);
        OilDetailsActivity.position = 0;
        int before = server.fuel.orders.size();
        CzbPayConfirmActivity confirm = start(CzbPayConfirmActivity.class, new Intent()
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), CzbPayConfirmActivity.class)
                .putExtra("coin", "500").putExtra("gunNo", "1"));
        waitForServer();
        click(confirm, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForServer();
        assertEquals("可用余额不足,请先充值~", toast());
        assertEquals(before, server.fuel.orders.size());
        assertEquals(0, new BigDecimal("300").compareTo(card.balance));
    }

    @Test
    public void aTransferToAUserFoundByPhoneMovesTheBalance() {
        Store.User other = newUser();
        fuelCentre();
        TransferAccountsActivity transfer = start(TransferAccountsActivity.class, new Intent()
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), TransferAccountsActivity.class)
                .putExtra("data", OilHomeActivity.contents.get(0)).putExtra("type", "转卡"));
        type(transfer, R.id.et_phone, other.phoneNumber);
        waitForServer();
        assertEquals(other.phoneNumber, ((TextView) transfer.findViewById(R.id.tv_username)).getText().toString());
        type(transfer, R.id.et_coin, "50");
        click(transfer, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForServer();
        assertEquals(0, new BigDecimal("250").compareTo(card.balance));
        FuelRoutes.Card received = null;
        for (FuelRoutes.Card c : server.fuel.cards) if (c.ownerId == other.userId) received = c;
        assertNotNull(received);
        assertEquals(0, new BigDecimal("50").compareTo(received.balance));
    }

    @Test
    public void thePaymentCodeScreenShowsAQrCode() {
        station(4);
        ShandongHighSpeedActivity code = start(ShandongHighSpeedActivity.class);
        waitForServer();
        assertNotNull(((ImageView) code.findViewById(R.id.iv_code)).getDrawable());
    }
}
