/*
 * Tests the wallet and account screens under Robolectric. Each test arranges its state by writing
 * straight into the server's store and the WalletRoutes collections, then checks what the screens
 * show, toast or start, and what they write back. open starts an activity with at most one extra
 * and waits for its first server answer. card inserts a bank card for a user. The tests read the
 * same objects the requests change, such as Store.User.balance, payPassword and wallet().cards, so
 * a check right after waitForServer sees the server's result without another request.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.account.AccountTixianActivity;
import com.wellazo.logistics.activity.account.AddBankActivity;
import com.wellazo.logistics.activity.account.BankListActivity;
import com.wellazo.logistics.activity.account.ChongzhiActivity;
import com.wellazo.logistics.activity.account.XiaofeiListActivity;
import com.wellazo.logistics.activity.mine.AboutUsActivity;
import com.wellazo.logistics.activity.mine.ChongzhiListActivity;
import com.wellazo.logistics.activity.mine.CustomerCardDetailsActivity;
import com.wellazo.logistics.activity.mine.ForgetPayPwdActivity;
import com.wellazo.logistics.activity.mine.InviteActivity;
import com.wellazo.logistics.activity.mine.MineCenterActivity;
import com.wellazo.logistics.activity.mine.MyCardDetailsActivity;
import com.wellazo.logistics.activity.mine.MyCardDetailsLookActivity;
import com.wellazo.logistics.activity.mine.MyCollectionActivity;
import com.wellazo.logistics.activity.mine.MyInviteActivity;
import com.wellazo.logistics.activity.mine.MyRewardActivity;
import com.wellazo.logistics.activity.mine.RewordListActivity;
import com.wellazo.logistics.activity.mine.SettingsActivity;
import com.wellazo.logistics.server.Store;
import com.wellazo.logistics.server.WalletRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.math.BigDecimal;

/** Wallet, bank cards, statements, personal center, settings, business cards and leaderboards. */
public class WalletTest extends ServerTest {
    /**
     * Each call asks WalletRoutes.of for the routes bound to server; rows added to its lists here
     * show up on screen, so the tests depend on getting the collections the running routes use.
     */
    private WalletRoutes wallet() {
        return WalletRoutes.of(server);
    }

    private static <T extends Activity> T open(Class<T> cls, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // An Integer goes in as an int extra and any other non-null value is cast to String, so
        // any other type throws ClassCastException; with a null value the key is ignored and no
        // extra is added.
        if (value instanceof Integer) intent.putExtra(key, (Integer) value);
        else if (value != null) intent.putExtra(key, (String) value);
        T activity = start(cls, intent);
        // Waits so the screen's first load from the server has landed before the caller looks at
        // it.
        waitForServer();
        return activity;
    }

    private WalletRoutes.Card card(Store.User u, int bankId, String number) {
        WalletRoutes.Card c = new WalletRoutes.Card();
        // The id comes from the store's shared counter, so it never repeats an id drawn from that
        // counter for a user or another card.
        c.id = server.store.ids.incrementAndGet();
        c.userId = u.userId;
        c.bankId = bankId;
        c.cardType = 1;
        c.cardNumber = number;
        // The card goes straight into the routes' list, with no screen or request involved.
        wallet().cards.add(c);
        return c;
    }

    @Test
    public void walletShowsTheServersBalanceAndARechargeStaysUnpaid() {
        Store.User u = signIn(2);
        // The balance is set on the server's user, while the wallet is opened with coin "0"; the
        // figure shown later therefore comes from the server.
        u.balance = new BigDecimal("88.50");
        MyCollectionActivity wallet = open(MyCollectionActivity.class, "coin", "0");
        click(wallet, R.id.tv_chongzhi);
        Intent toRecharge = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ChongzhiActivity.class.getName(), toRecharge.getComponent().getClassName());

        ChongzhiActivity recharge = start(ChongzhiActivity.class);
        type(recharge, R.id.et_num, "50");
        click(recharge, R.id.tv_chongzhi);
        waitForServer();
        // The newest recharge order is the last one in the list; it must belong to this user, stay
        // unpaid, leave the screen open and leave the balance at 88.50.
        WalletRoutes.Recharge order = wallet().recharges.get(wallet().recharges.size() - 1);
        assertEquals(u.userId, order.userId);
        assertEquals("未支付", order.status);
        assertFalse(recharge.isFinishing());
        assertEquals(new BigDecimal("88.50"), u.balance);

        // Result code 4 with no data makes the wallet reload; 88.50 is then shown as "88.5",
        // without the trailing zero.
        shadowOf(wallet).receiveResult(toRecharge, 4, null);
        waitForServer();
        assertEquals("88.5", ((TextView) wallet.findViewById(R.id.tv_coin)).getText().toString());
        click(wallet, R.id.tv_tixian);
        // The withdraw button passes on the same text the wallet shows, as the coin extra.
        assertEquals("88.5", shadowOf(wallet).getNextStartedActivity().getStringExtra("coin"));
    }

    @Test
    public void withdrawalToABoundCardLowersTheBalanceAndOpensTheRecords() {
        Store.User u = signIn(2);
        u.balance = new BigDecimal("100");
        card(u, 5, "6225880012345678");
        AccountTixianActivity tixian = open(AccountTixianActivity.class, "coin", "100");
        // The bound card with bankId 5 is shown by its bank's name.
        assertEquals("招商银行", ((TextView) tixian.findViewById(R.id.tv_bankName)).getText().toString());
        type(tixian, R.id.et_num, "30");
        click(tixian, R.id.tv_tixian);
        waitForServer();
        assertEquals("提现申请已提交", toast());
        // compareTo is used because BigDecimal.equals also compares scale, so 70 and 70.00 would
        // differ; 100 minus 30 must leave 70.
        assertEquals(0, new BigDecimal("70").compareTo(u.balance));
        assertEquals(XiaofeiListActivity.class.getName(), nextStarted(tixian));
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() {
        Store.User u = signIn(2);
        u.balance = new BigDecimal("20");
        card(u, 1, "6222000011112222");
        AccountTixianActivity tixian = open(AccountTixianActivity.class, "coin", "20");
        type(tixian, R.id.et_num, "500");
        click(tixian, R.id.tv_tixian);
        waitForServer();
        assertEquals("余额不足", toast());
        // 500 against a balance of 20 is refused, the balance is unchanged, and no records screen
        // is started.
        assertEquals(0, new BigDecimal("20").compareTo(u.balance));
        assertNull(nextStarted(tixian));
    }

    @Test
    public void addListAndDeleteABankCard() {
        Store.User u = signIn(2);
        AddBankActivity add = open(AddBankActivity.class, null, null);
        Spinner banks = add.findViewById(R.id.spinner);
        // Six banks are offered; choosing index 3 stores bankId 4, as the filter below checks.
        assertEquals(6, banks.getCount());
        banks.setSelection(3);
        idle();
        type(add, R.id.et_number, "6217000099998888");
        type(add, R.id.et_name, "张三");
        // A short reserved phone number is refused on screen; the next attempt uses the user's own
        // number.
        type(add, R.id.et_phone, "1380000");
        click(add, R.id.tv_confirm);
        assertEquals("请输入正确的预留手机号", toast());
        type(add, R.id.et_phone, u.phoneNumber);
        click(add, R.id.tv_confirm);
        waitForServer();
        assertEquals("添加成功", toast());
        assertEquals(1, wallet().cards.stream().filter(c -> c.userId == u.userId && c.bankId == 4).count());

        BankListActivity list = open(BankListActivity.class, null, null);
        assertTrue(shows(list, "中国建设银行"));
        assertTrue(shows(list, "6217000099998888"));
        // Tapping the card's row asks for confirmation and deletes it; afterwards the user has no
        // cards left.
        clickRow(list, "6217000099998888");
        confirm();
        assertEquals("删除成功", toast());
        assertEquals(0, wallet().cards.stream().filter(c -> c.userId == u.userId).count());
    }

    @Test
    public void eachStatementTabListsItsRecords() {
        Store.User u = signIn(2);
        u.balance = new BigDecimal("100");
        card(u, 2, "6228480011223344");
        AccountTixianActivity tixian = open(AccountTixianActivity.class, "coin", "100");
        // One record of each kind is created: a withdrawal of 12.5 and a recharge of 66 through
        // the screens, then an incoming transfer of 300 added straight to the routes.
        type(tixian, R.id.et_num, "12.5");
        click(tixian, R.id.tv_tixian);
        waitForServer();
        ChongzhiActivity recharge = start(ChongzhiActivity.class);
        type(recharge, R.id.et_num, "66");
        click(recharge, R.id.tv_chongzhi);
        waitForServer();
        WalletRoutes.TransferIn in = new WalletRoutes.TransferIn();
        in.userId = u.userId;
        in.amount = new BigDecimal("300");
        in.remitUserRealName = "赵六";
        wallet().transfersIn.add(in);

        XiaofeiListActivity records = open(XiaofeiListActivity.class, null, null);
        ViewPager pager = records.findViewById(R.id.viewPager);
        // The first tab shows the withdrawal as a negative amount, and the bank with the card's
        // last four digits, 3344 from 6228480011223344.
        assertTrue(shows(records, "-12.5"));
        assertTrue(shows(records, "中国农业银行(3344)"));
        // Each tab loads its own records, so every page change is followed by a wait before its
        // text is checked.
        pager.setCurrentItem(1);
        waitForServer();
        assertTrue(shows(records, "+66"));
        assertTrue(shows(records, "未支付"));
        pager.setCurrentItem(2);
        waitForServer();
        // The third tab lists the full card number and the under-review status.
        assertTrue(shows(records, "6228480011223344"));
        assertTrue(shows(records, "审核中"));
        pager.setCurrentItem(3);
        waitForServer();
        assertTrue(shows(records, "汇款人:赵六"));
    }

    @Test
    public void editMyProfileAndAvatarThenTheNextOpenShowsThem() throws Exception {
        Store.User u = signIn(2);
        MineCenterActivity center = open(MineCenterActivity.class, null, null);
        // Before any edit, the nickname field shows the user's phone number.
        assertEquals(u.phoneNumber, ((TextView) center.findViewById(R.id.et_nickname)).getText().toString());
        type(center, R.id.et_nickname, "老王物流");
        type(center, R.id.et_email, "wang@example.com");
        click(center, R.id.tv_confirm);
        // Saving is refused until an avatar has been chosen.
        assertEquals("请选择头像", toast());

        pictureOnDevice("head.png");
        click(center, R.id.iv_head);
        // The picture is compressed on a worker and then uploaded; the success toast comes after
        // that, so the test waits for it by text before reading it.
        waitForWorkers();
        waitForToast("上传成功");
        assertEquals("上传成功", toast());
        click(center, R.id.tv_confirm);
        waitForServer();
        assertEquals("保存成功", toast());

        MineCenterActivity again = open(MineCenterActivity.class, null, null);
        assertEquals("老王物流", ((TextView) again.findViewById(R.id.et_nickname)).getText().toString());
        assertEquals("wang@example.com", ((TextView) again.findViewById(R.id.et_email)).getText().toString());
        // The stored avatar key begins with "head/" and the user id, followed by more text.
        assertTrue(u.headPortraitKey.startsWith("head/" + u.userId + "/"));
    }

    @Test
    public void settingsPushCacheUpdateAgreementsAndAbout() throws Exception {
        signIn(2);
        SettingsActivity settings = open(SettingsActivity.class, null, null);
        click(settings, R.id.tg_opennotification);
        // The notification switch is stored under the preference key "1", read with default "1";
        // one click gives "0" and a second click restores "1".
        assertEquals("0", SPUtils.get(settings, "1", "1"));
        click(settings, R.id.tg_opennotification);
        assertEquals("1", SPUtils.get(settings, "1", "1"));

        File cached = new File(settings.getCacheDir(), "img.cache");
        // A 4096-byte file in the cache directory must be gone after the clear is confirmed.
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        click(settings, R.id.ll_clearCatch);
        confirm();
        assertEquals("清除成功", toast());
        assertFalse(cached.exists());

        click(settings, R.id.ll_version);
        waitForServer();
        // The version check answers with an AlertDialog whose title carries the version the server
        // reports.
        android.app.AlertDialog update = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本:1.1.0", shadowOf(update).getTitle().toString());

        click(settings, R.id.ll_secret);
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals("隐私协议", web.getStringExtra("title"));
        click(settings, R.id.ll_aboutus);
        assertEquals(AboutUsActivity.class.getName(), nextStarted(settings));
        assertTrue(shows(start(AboutUsActivity.class), "1.0"));
    }

    @Test
    public void deleteTheAccountThenTheSignInScreen() {
        Store.User u = signIn(2);
        SettingsActivity settings = open(SettingsActivity.class, null, null);
        click(settings, R.id.ll_removeAccount);
        confirm();
        assertEquals("账号已注销", toast());
        // After removal the user's id no longer maps to anything in the store, and the sign-in
        // screen is started.
        assertNull(server.store.users.get(u.userId));
        assertEquals(LoginActivity.class.getName(), nextStarted(settings));
    }

    @Test
    public void resetThePaymentPasswordWithAnSmsCode() {
        Store.User u = signIn(2);
        ForgetPayPwdActivity reset = open(ForgetPayPwdActivity.class, null, null);
        type(reset, R.id.et_phone, u.phoneNumber);
        click(reset, R.id.tv_getCode);
        waitForServer();
        type(reset, R.id.et_pwd1, "123456");
        type(reset, R.id.et_pwd2, "123456");
        // The wrong code is picked so it can never equal the real one: "111111" if the stored code
        // is "000000", otherwise "000000".
        type(reset, R.id.et_code, "000000".equals(server.store.smsCodes.get(u.phoneNumber)) ? "111111" : "000000");
        click(reset, R.id.tv_submit);
        waitForServer();
        assertEquals("验证码错误", toast());
        // A wrong code leaves no payment password on the user.
        assertNull(u.payPassword);

        type(reset, R.id.et_code, server.store.smsCodes.get(u.phoneNumber));
        click(reset, R.id.tv_submit);
        waitForServer();
        assertEquals("支付密码重置成功", toast());
        // The new password is read straight from the server's user record, as typed.
        assertEquals("123456", u.payPassword);
        assertTrue(reset.isFinishing());
    }

    @Test
    public void editMyBusinessCardSeeItAndSeeAnotherUsersCard() {
        Store.User other = signIn(1);
        // The user signed in last is the one whose card is edited; the other user's id is used at
        // the end to open their card.
        Store.User me = signIn(2);
        MyCardDetailsActivity edit = open(MyCardDetailsActivity.class, null, null);
        type(edit, R.id.tv_username2, "王经理");
        type(edit, R.id.tv_company, "大件运输有限公司");
        type(edit, R.id.et_profession, "调度");
        click(edit, R.id.tv_save);
        // Saving is refused until a tag is picked; position 0 is then chosen in both the tag grid
        // and the color grid.
        assertEquals("请选择标签", toast());
        AdapterView<?> tags = edit.findViewById(R.id.gridview_proType);
        tags.performItemClick(null, 0, 0);
        AdapterView<?> colors = edit.findViewById(R.id.gridview_colorType);
        colors.performItemClick(null, 0, 0);
        click(edit, R.id.tv_save);
        waitForServer();
        assertEquals("保存成功", toast());
        assertEquals(MyCardDetailsLookActivity.class.getName(), nextStarted(edit));
        // The saved card is held as JSON per user id, with the company name under
        // company.companyName.
        assertEquals("大件运输有限公司", wallet().businessCards.get(me.userId).getJSONObject("company").getString("companyName"));

        MyCardDetailsLookActivity look = open(MyCardDetailsLookActivity.class, null, null);
        assertEquals("王经理", ((TextView) look.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("调度", ((TextView) look.findViewById(R.id.et_profession)).getText().toString());

        // The id extra goes in as an int, because open passes Integer values as int extras.
        CustomerCardDetailsActivity theirs = open(CustomerCardDetailsActivity.class, "id", other.userId);
        assertEquals(other.phoneNumber, ((TextView) theirs.findViewById(R.id.tv_phoneNumber)).getText().toString());
    }

    @Test
    public void leaderboardsInvitationsAndRewardsListWhatTheServerHolds() {
        Store.User me = signIn(2);
        Store.User friend = new Store.User();
        // The friend is added straight to the store with the next id from the counter and invited
        // by my phone number.
        friend.userId = server.store.ids.incrementAndGet();
        friend.phoneNumber = "13600000001";
        friend.userRealName = "李四";
        friend.inviteSuperior = me.phoneNumber;
        // 40L keeps the product in long: 40 × 24 × 3600 × 1000 = 3,456,000,000 ms, which is above
        // the int maximum of 2,147,483,647 and would overflow as int.
        friend.signUpTime -= 40L * 24 * 3600 * 1000;
        server.store.users.put(friend.userId, friend);
        me.userRealName = "王五";
        WalletRoutes.Recharge paid = new WalletRoutes.Recharge();
        paid.userId = me.userId;
        paid.amount = new BigDecimal("9876");
        paid.status = "已支付";
        // A paid recharge of 9876 and a reward of 55 on a base of 5000 from the friend give every
        // list below something to show.
        wallet().recharges.add(paid);
        WalletRoutes.Reward reward = new WalletRoutes.Reward();
        reward.toUserId = me.userId;
        reward.fromUserId = friend.userId;
        reward.kind = 1;
        reward.base = new BigDecimal("5000");
        reward.amount = new BigDecimal("55");
        wallet().rewards.add(reward);

        assertTrue(shows(open(ChongzhiListActivity.class, null, null), "9876"));
        assertTrue(shows(open(RewordListActivity.class, null, null), "55"));
        InviteActivity invite = open(InviteActivity.class, null, null);
        // My name must be absent from the default board and the tv2 board, and present only on the
        // tv3 board.
        assertFalse(shows(invite, "王五"));
        click(invite, R.id.tv2);
        waitForServer();
        assertFalse(shows(invite, "王五"));
        click(invite, R.id.tv3);
        waitForServer();
        assertTrue(shows(invite, "王五"));
        MyInviteActivity mine = open(MyInviteActivity.class, null, null);
        assertTrue(shows(mine, "李四"));
        assertTrue(shows(mine, "返利：55"));
        MyRewardActivity rewards = open(MyRewardActivity.class, null, null);
        click(rewards, R.id.tv1);
        // After tv1 is tapped, the reward screen shows the reward's base and its amount in its
        // second row of fields.
        assertEquals("5000", ((TextView) rewards.findViewById(R.id.tv_level2)).getText().toString());
        assertEquals("55", ((TextView) rewards.findViewById(R.id.tv_reward2)).getText().toString());
    }
}
