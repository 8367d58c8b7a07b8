/*
 * Drives the insurance, certificate and temporary-plate screens from end to end in Robolectric
 * against the test server, signed in as user 2. Each test starts an activity and types into its
 * fields through the ServerTest helpers. It then taps buttons and answers the payment dialog with
 * pay. Finally it checks toasts, screen text, the next started intent, or the server's own records
 * read through call. Several tests first run buyPolicy, which uses openForm and pay, so that an
 * order already exists. A screen opened by another activity is started from that activity's
 * recorded intent, and a picker's answer is handed back with receiveResult.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellazo.logistics.activity.PdfLookActivity;
import com.wellazo.logistics.activity.WebViewLookActivity;
import com.wellazo.logistics.activity.banzheng.BanzhengActivity;
import com.wellazo.logistics.activity.banzheng.BanzhengAddActivity;
import com.wellazo.logistics.activity.banzheng.LinpaiActivity;
import com.wellazo.logistics.activity.baoxian.BaoxianDetailsActivity;
import com.wellazo.logistics.activity.baoxian.BaoxianOrderActivity;
import com.wellazo.logistics.activity.baoxian.CheZhuResponsiActivtiy;
import com.wellazo.logistics.activity.baoxian.ChexianActivity;
import com.wellazo.logistics.activity.baoxian.HuoyunXianActivity;
import com.wellazo.logistics.activity.baoxian.HuoyunXianOperateActivity;
import com.wellazo.logistics.activity.baoxian.InsuredSelectActivity;
import com.wellazo.logistics.activity.baoxian.LipeiActivity;
import com.wellazo.logistics.activity.baoxian.PersonSelectActivity;
import com.wellazo.logistics.activity.bottommenu.OrderSelectActivity;
import com.wellazo.logistics.model.BaoxianRateBean;
import com.wellazo.logistics.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** Freight insurance, liability and car insurance, certificates and temporary plates, against the stand-in. */
public class InsuranceTest extends ServerTest {
    /**
     * The user signed in before each test. page and the order query pass it to call, so server
     * reads see this user's data.
     */
    private Store.User me;

    @Before
    public void signIn() {
        me = signIn(2);
    }

    @Test
    public void programmesAreListedAndATapOpensThePurchaseForm() {
        HuoyunXianActivity home = start(HuoyunXianActivity.class);
        waitForServer();
        assertTrue(screen(home).contains("国内公路货物运输保险"));
        // The second programme row is tapped, so the purchase form must receive the id "2".
        clickRow(home, "大件设备运输综合险");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HuoyunXianOperateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void aBoughtPolicyIsStoredUnpaidAndTheBalanceCannotPayIt() {
        // With no company named, the policy is paid from the balance, which cannot cover the 50.0
        // premium, so the order is stored unpaid.
        buyPolicy("苏A12345", null);
        assertEquals("投保订单已提交，账户余额不足，请在保险订单中支付", toast());

        // The order list must show the stored order as unpaid, with its plate and premium.
        BaoxianOrderActivity mine = startWithType();
        String text = screen(mine);
        assertTrue(text.contains("未支付"));
        assertTrue(text.contains("苏A12345"));
        assertTrue(text.contains("50.0元"));
        // Paying again from the order list with the balance fails the same way.
        click(mine, R.id.tv_pay);
        pay(false);
        assertEquals("账户余额不足", toast());
    }

    @Test
    public void quickInsuranceStartsFromTheEarlierPolicy() throws Exception {
        buyPolicy("苏A67890", null);
        // The stored order keeps the goods value typed into the form, and quick insurance must
        // copy it back.
        assertTrue(call(me, "POST", "App-order/getFreightInsuranceOrder", "pageNum", "1", "pageSize", "10")
                .contains("\"goodsValue\":\"800000\""));
        BaoxianOrderActivity mine = startWithType();
        click(mine, R.id.tv_quickinsured);
        // The form is started from the intent that the quick-insurance tap recorded, so it carries
        // the earlier order's data.
        HuoyunXianOperateActivity form = start(HuoyunXianOperateActivity.class, shadowOf(mine).getNextStartedActivity());
        waitForServer();
        assertEquals("800000", text(form, R.id.et_goodsPrice));
        assertEquals("张三", text(form, R.id.et_username));
        assertEquals("13700000003", text(form, R.id.et_userphone));
    }

    @Test
    public void pickersFillTheFormFromEarlierPoliciesAndOrders() throws Exception {
        buyPolicy("苏B54321", null);
        HuoyunXianOperateActivity form = openForm();

        // The common-person picker answers with result code 3. The test delivers that result to
        // the form by hand, and the form then fills the second name field.
        click(form, R.id.tv_changyong);
        Intent ask = shadowOf(form).getNextStartedActivity();
        PersonSelectActivity persons = start(PersonSelectActivity.class, ask);
        waitForServer();
        clickRow(persons, "被保人:李四");
        assertEquals(3, shadowOf(persons).getResultCode());
        shadowOf(form).receiveResult(ask, 3, shadowOf(persons).getResultIntent());
        assertEquals("李四", text(form, R.id.et_username2));

        // The policyholder picker answers with code 5 and fills both the name and the ID number.
        click(form, R.id.tv_insuredchangyong);
        ask = shadowOf(form).getNextStartedActivity();
        InsuredSelectActivity holders = start(InsuredSelectActivity.class, ask);
        waitForServer();
        clickRow(holders, "投保人:张三");
        shadowOf(form).receiveResult(ask, 5, shadowOf(holders).getResultIntent());
        assertEquals("张三", text(form, R.id.et_username));
        assertEquals("320102199001011234", text(form, R.id.et_userId));

        // The order picker only has to be launched. The exclusions button opens a web page, and
        // its served text is checked.
        click(form, R.id.tv_select);
        assertEquals(OrderSelectActivity.class.getName(), nextStarted(form));
        click(form, R.id.tv_buchangyong);
        assertTrue(page(form).contains("普通货物不投保以下物品"));
    }

    @Test
    public void policyDetailOpensItsPdfClausesAndClaims() throws Exception {
        // Naming a company switches to the company holder and to WeChat payment, which the server
        // refuses, so the order stays unpaid.
        buyPolicy("苏C11111", "南京重装设备有限公司");
        assertEquals("支付错误", toast());
        BaoxianOrderActivity mine = startWithType();
        clickRow(mine, "苏C11111");
        Intent open = shadowOf(mine).getNextStartedActivity();
        BaoxianDetailsActivity detail = start(BaoxianDetailsActivity.class, open);
        String text = screen(detail);
        assertTrue(text.contains("基本险"));
        assertTrue(text.contains("20.0万元"));
        assertTrue(text.contains("南京重装设备有限公司"));

        // The write-storage permission is granted before the PDF tap, and the next started intent
        // must then be the PDF viewer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail, R.id.tv_pdf);
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfLookActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF intent's data extra must appear after NO. on the detail screen, which ties the
        // file to this policy's number.
        assertTrue(text.contains("NO." + pdf.getStringExtra("data")));
        // The clauses button opens a web page, which page fetches so its text can be checked.
        click(detail, R.id.tv_tiaokuan);
        assertTrue(page(detail).contains("出险后请于24小时内报案"));
        click(detail, R.id.tv_lipei);
        assertEquals(LipeiActivity.class.getName(), nextStarted(detail));
    }

    @Test
    public void claimsPageShowsTheProcedureAndDialsTheHotline() {
        LipeiActivity claims = start(LipeiActivity.class);
        assertTrue(screen(claims).contains("理赔"));
        click(claims, R.id.tv_lipei);
        // The hotline button must start an intent whose data is a tel: URI.
        assertEquals("tel:95519", shadowOf(claims).getNextStartedActivity().getDataString());
    }

    @Test
    public void liabilityInsuranceAndCarInsuranceEnquiryAreSent() {
        CheZhuResponsiActivtiy liability = start(CheZhuResponsiActivtiy.class);
        // ids and values are matched by index, so both arrays must keep the same length and order.
        // The loop types each value into its field.
        int[] ids = {R.id.tv_leixing, R.id.et_chibaoName, R.id.et_chibaoId, R.id.et_chibaoPhone, R.id.et_licenseNum,
                R.id.et_seats, R.id.et_contactName, R.id.et_contactIdNum, R.id.et_contactPhone, R.id.tv_time1,
                R.id.et_mailName, R.id.et_mailPhone, R.id.et_mailPlace};
        String[] values = {"个人", "王五", "320102198001011234", "13700000001", "苏D22222", "2", "王五",
                "320102198001011234", "13700000001", "2027-01-01", "王五", "13700000001", "南京市玄武区"};
        for (int k = 0; k < ids.length; k++) type(liability, ids[k], values[k]);
        click(liability, R.id.tv_pay);
        pay(false);
        // The first attempt, made with the agreement box unchecked, ends on the agreement toast
        // instead of an order.
        assertEquals("请同意协议", toast());
        ((CheckBox) liability.findViewById(R.id.cfhy_cb)).setChecked(true);
        click(liability, R.id.tv_pay);
        pay(false);
        // Once the box is checked, the same steps submit the order, which is left unpaid because
        // the balance is short.
        assertEquals("投保订单已提交，账户余额不足，待支付", toast());

        ChexianActivity car = start(ChexianActivity.class);
        waitForServer();
        type(car, R.id.et_num, "苏D22222");
        // A ten-digit number is refused on the device. The eleven-digit number below is sent and
        // acknowledged.
        type(car, R.id.et_phoneNumber, "1370000000");
        click(car, R.id.tv_console);
        assertEquals("请输入正确的手机号码", toast());
        type(car, R.id.et_phoneNumber, "13700000001");
        click(car, R.id.tv_console);
        waitForServer();
        assertEquals("询价已提交，稍后会有专人与您联系", toast());
    }

    @Test
    public void aPublishedCertificateServiceCanBeOrdered() throws Exception {
        BanzhengAddActivity add = start(BanzhengAddActivity.class);
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_phone, "13700000002");
        // Confirming before a province and city are chosen is refused.
        click(add, R.id.tv_confirm);
        assertEquals("请选择办证省市", toast());
        click(add, R.id.ll_loadplace);
        // Picks the first province and city, with -1 at the third level, which selects the
        // whole-city entry.
        pickPlace(0, 0, -1);
        type(add, R.id.et_price, "800");
        type(add, R.id.et_price2, "1500");
        click(add, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());

        BanzhengActivity certs = start(BanzhengActivity.class);
        waitForServer();
        // The list is filtered to the same place. That leaves two services, the first being the
        // one just published, with the poster's name in brackets.
        click(certs, R.id.ll_right);
        pickPlace(0, 0, -1);
        waitForServer();
        GridView grid = certs.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("一类证(赵六)", text(grid.getAdapter().getView(0, null, grid), R.id.tv_name1));
        // Tapping the first entry shows a confirm dialog and then the payment dialog. Paying from
        // the balance submits an unpaid order and closes the list.
        grid.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        pay(false);
        assertEquals("订单已提交，账户余额不足，待支付", toast());
        assertTrue(certs.isFinishing());
    }

    @Test
    public void aTemporaryPlateIsOrdered() {
        LinpaiActivity plates = start(LinpaiActivity.class);
        waitForServer();
        GridView grid = plates.findViewById(R.id.grid);
        // Prices are read from each grid cell's tv_content, with cells built by the adapter
        // without a recycled view.
        assertEquals("每次50元", text(grid.getAdapter().getView(0, null, grid), R.id.tv_content));
        assertEquals("牵引车200元", text(grid.getAdapter().getView(1, null, grid), R.id.tv_content));
        // The second offer is paid by WeChat, and the server answers with a payment error.
        grid.performItemClick(null, 1, 1);
        pay(true);
        assertEquals("支付错误", toast());

        // each province lists its own plates: 浙江 others, 北京 none
        click(plates, R.id.ll_right);
        pickPlace(10, 0, -1);
        waitForServer();
        // The same grid object is kept, so its adapter count reflects each new load.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("牵引车260元", text(grid.getAdapter().getView(1, null, grid), R.id.tv_content));
        click(plates, R.id.ll_right);
        pickPlace(0, 0, -1);
        waitForServer();
        assertEquals(0, grid.getAdapter().getCount());
    }

    // ---- helpers ----

    private static HuoyunXianOperateActivity openForm() {
        // Builds the form's intent by hand, with programme id "1" and a rate bean set to basic 2.5
        // and blanket 4.0. The premium then follows from these rates without going through the
        // programme list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoyunXianOperateActivity.class);
        intent.putExtra("id", "1");
        BaoxianRateBean rate = new BaoxianRateBean();
        rate.setBasic_rate(new BigDecimal("2.5"));
        rate.setBlanket_rate(new BigDecimal("4.0"));
        intent.putExtra("rate", rate);
        HuoyunXianOperateActivity form = start(HuoyunXianOperateActivity.class, intent);
        waitForServer();
        return form;
    }

    /**
     * Fills the purchase form as a user would and insures 20万 at the basic rate: a person as policyholder pays
     * from the balance (the form closes), a company (when named) by WeChat (unpaid, the form stays).
     */
    private static void buyPolicy(String plate, String company) {
        HuoyunXianOperateActivity form = openForm();
        int[] ids = {R.id.et_username, R.id.et_userId, R.id.et_userphone, R.id.et_username2, R.id.et_userId2,
                R.id.et_userphone2, R.id.et_goodsName, R.id.et_goodsweight, R.id.tv_time1, R.id.tv_loadplace,
                R.id.tv_unloadplace, R.id.et_chepai1, R.id.et_receivePhone, R.id.et_receiveEmail, R.id.et_goodsPrice};
        String[] values = {"张三", "320102199001011234", "13700000003", "李四", "320102199202021234", "13700000004",
                "挖掘机", "30", "2027-01-02 08:00:00", "江苏省/南京市", "浙江省/杭州市", plate, "13700000003", "a@b.cn", "800000"};
        // A company holder selects the company radio button and fills its two fields. The loop
        // then starts at index 2, which skips the person holder's name and ID but still types the
        // phone.
        if (company != null) {
            ((RadioButton) form.findViewById(R.id.rb_insureTypeperson1)).setChecked(true);
            type(form, R.id.et_company_username3, company);
            type(form, R.id.et_company_userId3, "91320100MA1W2X3Y4Z");
        }
        for (int k = company == null ? 0 : 2; k < ids.length; k++) type(form, ids[k], values[k]);
        // Insuring 20 at basic rate 2.5 gives the premium 50.0 that the form must show: 20 × 2.5 =
        // 50.0.
        type(form, R.id.et_price1, "20");
        assertEquals("50.0", text(form, R.id.et_price2));
        click(form, R.id.tv_pay);
        pay(company != null);
        // Only the balance path closes the form, so isFinishing must equal company == null.
        assertEquals(company == null, form.isFinishing());
    }

    /** The page of the web screen that the activity opened last, as the stand-in serves it. */
    private String page(Activity activity) throws Exception {
        // Consumes the last started intent and requires it to be the web viewer.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewLookActivity.class.getName(), web.getComponent().getClassName());
        // Strips the leading slash from the URL path and fetches that path from the server as me,
        // so the page's text can be searched.
        return call(me, "GET", Uri.parse(web.getStringExtra("url")).getPath().substring(1));
    }

    private static BaoxianOrderActivity startWithType() {
        // Opens the order list with the type extra "2", under which the bought policies appear,
        // and waits for the server load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaoxianOrderActivity.class);
        intent.putExtra("type", "2");
        BaoxianOrderActivity mine = start(BaoxianOrderActivity.class, intent);
        waitForServer();
        return mine;
    }

    /** Answers the payment dialog: WeChat (the first choice) or the account balance. */
    private static void pay(boolean wechat) {
        // Takes the newest dialog, so pay must be called right after the tap that shows the
        // payment dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(wechat ? R.id.radio_button1 : R.id.radio_button2)).setChecked(true);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Waits for the server so that the toast and the finishing state are settled before the
        // caller checks them.
        waitForServer();
    }

    private static String text(View view, int id) {
        // Works on any view, such as an adapter cell, not only on activities.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
