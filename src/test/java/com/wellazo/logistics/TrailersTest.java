/*
 * Exercises the trailer-purchase and used-vehicle screens end to end: accounts sign in through the
 * sign-in screen, and data another screen would make is seeded with direct HTTP calls. Each test
 * moves between screens by taking the intent the current activity started from Robolectric and
 * starting that activity by hand. Forms are filled through popups and choice grids, and results go
 * back to a form with receiveResult. Checks cover toasts, rows the laid-out screens show, and what
 * the server answers afterwards. pictureOnDevice must run before any form's photo or logo pick,
 * since the picks read the Pictures folder.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bridarex.library.Http.OkHttpUtils;
import com.wellazo.logistics.activity.bottommenu.buybanche.AddbancheActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.BancheDetailsActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.BancheDingzhiActvity;
import com.wellazo.logistics.activity.bottommenu.buybanche.BancheflatbedTypeListActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.BuyBanCarActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.CheliangCanshuActivity1;
import com.wellazo.logistics.activity.bottommenu.buybanche.CompanyDetailsActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.ConsoleListActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.MyBancheFabuListActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.SpecialAndlocomotiveListActivity;
import com.wellazo.logistics.activity.bottommenu.second.BCDetailActivity;
import com.wellazo.logistics.activity.bottommenu.second.CTDetailActivity;
import com.wellazo.logistics.activity.bottommenu.second.FabubancheActivity;
import com.wellazo.logistics.activity.bottommenu.second.FabuchetouActivity;
import com.wellazo.logistics.activity.bottommenu.second.MyFabuActivity;
import com.wellazo.logistics.activity.bottommenu.second.PinpaiSelectActivtiy;
import com.wellazo.logistics.activity.bottommenu.second.SecondCarActivity;
import com.wellazo.logistics.activity.bottommenu.second.SecondCarFabuActivity;
import com.wellazo.logistics.activity.bottommenu.second.ZcDetailActivity;
import com.wellazo.logistics.model.CompanyDetailsBean;
import com.wellazo.logistics.model.PinpaiSelectBean;
import com.wellazo.logistics.server.Store;

import org.junit.Test;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Trailer purchase and the used-vehicle market, through the app's screens and the stand-in. */
public class TrailersTest extends ServerTest {

    /** One call with the app's HTTP client (and its session), for data another test's screen makes. */
    private static String call(String url, RequestBody body) throws Exception {
        // Uses the app's own OkHttp client, so whatever cookie jar it has applies; a null body
        // leaves the request a GET, and any body makes it a POST.
        Request.Builder request = new Request.Builder().url(url);
        if (body != null) request.post(body);
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(request.build()).execute().body().string();
    }

    /** A merchant with one in-stock three-axle trailer; answers the company id. */
    private String merchantWithTrailer() throws Exception {
        // Signs in a role-4 account through the screen; each call below sends that user's token.
        Store.User u = signIn(4);
        call(u, "POST", "App-vehicle/addFlatbedCompany", "companyName", "华宇板车", "contactName", "王经理",
                "contactNumber", "13800000101", "companyLogo", "logo.jpg", "companyIntroduce", "专业板车制造");
        String companies = call(u, "GET", "App-vehicle/getFlatbedCompanysByUser");
        // The new company's id is the first entry of the value array in the user's company list.
        String companyId = JSON.parseObject(companies).getJSONArray("value").getJSONObject(0).getString("id");
        String upload = call("https://api.logistics.example/App-qiniuAccountcloud/uploadFlatbedPic", new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("uploadFile", "0.png", RequestBody.create(new byte[]{1, 2, 3})).build());
        // The value field is itself a JSON string, so it is parsed a second time to reach imgkey,
        // which becomes the trailer's pictures field.
        String key = JSON.parseObject(JSON.parseObject(upload).getString("value")).getString("imgkey");
        // price_lower 10 and price_upper 12 are shown later as the range "10~12万元". The bridge
        // value is the type name the enquiry test reads back, and weight 8 with load 60 appear as
        // "自重8.0T保60.0T".
        call(u, "POST", "App-vehicle/addFlatbed", "companyId", companyId, "length", "13", "width", "3",
                "height", "1.5", "weight", "8", "weightBearing", "60", "platformHeight", "1", "backPlatformheight", "1.2",
                "tyre", "1", "splicing", "0", "pulling", "0", "gooseneckType", "无升降", "ladderType", "单弹簧爬梯", "steel", "Q345",
                "bridge", "三桥", "trait", "现货", "price_lower", "10", "price_upper", "12", "pictures", key,
                "dealerName", "梁山经销处", "dealerAddress", "山东梁山", "dealerPhone", "05371234567", "flatbedType", "2", "platformType", "平板");
        return companyId;
    }

    /** Taps the list row that shows the given text; answers the screen that row starts. */
    private static Intent row(Activity activity, String text) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so a later call sees
        // only screens started after this tap.
        clickRow(activity, text);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Picks brand i on the brand screen the form starts with `button`, and hands the choice back to the form. */
    private static void brand(Activity form, int button, int i) {
        click(form, button);
        // The brand screen is started with the exact intent the form asked with, so that
        // receiveResult can match the answer to the form's pending request.
        Intent asked = shadowOf(form).getNextStartedActivity();
        PinpaiSelectActivtiy brands = start(PinpaiSelectActivtiy.class, asked);
        // Waits for the brand list to load; the grid has no entry i until it does.
        waitForServer();
        GridView grid = brands.findViewById(R.id.grid);
        grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_content).performClick();
        // The brand screen's result code and data are forwarded to the form by hand, as
        // Robolectric does not return them itself.
        shadowOf(form).receiveResult(asked, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
    }

    @Test
    public void signUpAsMerchantAddATrailerWithPhotosThenTakeItDown() throws Exception {
        Store.User u = signIn(4);
        pictureOnDevice("logo.png");
        BuyBanCarActivity buy = start(BuyBanCarActivity.class);
        waitForServer();
        // Before the user has a company, the add button only toasts.
        click(buy, R.id.tv_right1);
        assertEquals("请先入驻商家", toast());
        // Entry 0 of the right-hand menu opens the company sign-up popup.
        pickChoice(buy, R.id.ll_right, 0);
        View signUp = popup();
        ((TextView) signUp.findViewById(R.id.et_name)).setText("鲁通板车");
        ((TextView) signUp.findViewById(R.id.et_username)).setText("李经理");
        ((TextView) signUp.findViewById(R.id.et_phoneNumber)).setText("13800000104");
        ((TextView) signUp.findViewById(R.id.et_intro)).setText("梁山老牌板车厂");
        signUp.findViewById(R.id.tv_submit).performClick();
        // Submitting without a logo is refused on screen.
        assertEquals("请上传公司logo", toast());
        // The logo pick reads the Pictures folder, and the compression runs on a plain thread, so
        // waitForWorkers must finish before the second submit.
        signUp.findViewById(R.id.iv_logo).performClick();
        idle();
        waitForWorkers();
        signUp.findViewById(R.id.tv_submit).performClick();
        waitForServer();
        assertEquals("入驻成功", toast());

        // With a company now on record, the add button lists the user's companies instead of
        // toasting; tapping the first starts the add-trailer form.
        click(buy, R.id.tv_right1);
        GridView companies = popup().findViewById(R.id.grid_shuzi);
        assertNotNull(find(companies.getAdapter().getView(0, null, companies), "鲁通板车"));
        companies.performItemClick(null, 0, 0);
        AddbancheActivity add = start(AddbancheActivity.class, shadowOf(buy).getNextStartedActivity());
        fillTrailerSpec(add, "9", "70", "17", "3", "1.6");
        // The price popup takes a lower and an upper bound; 15 and 18 later show as "15~18万元" in
        // the user's list.
        click(add, R.id.tv_price);
        ((TextView) popup().findViewById(R.id.weight_begin_et)).setText("15");
        ((TextView) popup().findViewById(R.id.weight_end_et)).setText("18");
        popup().findViewById(R.id.ok_bt).performClick();
        type(add, R.id.et_bussName, "鲁通经销部");
        type(add, R.id.et_bussAddress, "山东梁山");
        type(add, R.id.et_bussPhone, "05377654321");
        click(add, R.id.tv_confirm);
        // Every other field is filled at this point, so the missing photos are the only reason for
        // refusal.
        assertEquals("请上传图片", toast());
        addPhotos(add);
        click(add, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());
        assertTrue(add.isFinishing());

        MyBancheFabuListActivity mine = start(MyBancheFabuListActivity.class);
        waitForServer();
        assertTrue(shows(mine, "15~18万元"));
        // rl_operate on the only row asks for confirmation, then takes the trailer down.
        mine.findViewById(R.id.rl_operate).performClick();
        confirm();
        assertEquals("删除成功", toast());
        assertFalse(shows(mine, "15~18万元"));
        // The server still returns the taken-down trailer when asked with enabled 0, with the
        // dealer name and a type name set from the form's choice grid.
        String down = call(u, "POST", "App-vehicle/getFlatbedsByUser", "pageNum", "1", "pageSize", "10", "enabled", "0");
        assertTrue(down, down.contains("鲁通经销部") && down.contains("三线六轴"));
    }

    @Test
    public void inStockAndSpecialPriceListsAndACompanysPage() throws Exception {
        merchantWithTrailer();
        BuyBanCarActivity buy = start(BuyBanCarActivity.class);
        waitForServer();
        GridView entries = buy.findViewById(R.id.gridview);
        // Grid entry 2 opens the special-price list and entry 1 the in-stock list; both are the
        // same activity, started with different intents.
        entries.performItemClick(null, 2, 2);
        SpecialAndlocomotiveListActivity special = start(SpecialAndlocomotiveListActivity.class, shadowOf(buy).getNextStartedActivity());
        waitForServer();
        // The seeded trailer must not appear among special prices.
        assertFalse(shows(special, "华宇板车"));
        entries.performItemClick(null, 1, 1);
        SpecialAndlocomotiveListActivity inStock = start(SpecialAndlocomotiveListActivity.class, shadowOf(buy).getNextStartedActivity());
        waitForServer();
        assertTrue(shows(inStock, "现车"));
        // The dimensions 13, 3 and 1.5 come back with one decimal each, as "13.0m*3.0m*1.5m".
        CheliangCanshuActivity1 params = start(CheliangCanshuActivity1.class, row(inStock, "品牌: 华宇板车"));
        assertTrue(shows(params, "梁山经销处"));
        assertTrue(shows(params, "13.0m*3.0m*1.5m"));

        // The buy screen also lists companies; tapping a company row opens its trailer types,
        // which show the seeded price range.
        BancheflatbedTypeListActivity company = start(BancheflatbedTypeListActivity.class, row(buy, "华宇板车"));
        waitForServer();
        assertTrue(shows(company, "10~12万元"));
        click(company, R.id.tv_companyintro);
        CompanyDetailsActivity page = start(CompanyDetailsActivity.class, shadowOf(company).getNextStartedActivity());
        assertTrue(shows(page, "专业板车制造"));
    }

    @Test
    public void sellATractorSetAndATrailerThenFilterAndOpenTheirDetails() throws Exception {
        Store.User u = signIn(4);
        pictureOnDevice("set.png");
        SecondCarActivity market = start(SecondCarActivity.class);
        waitForServer();
        // Entry 0 of the market's menu sells a tractor-and-trailer set; entry 2 sells a lone
        // trailer.
        pickChoice(market, R.id.ll_right, 0);
        SecondCarFabuActivity set = start(SecondCarFabuActivity.class, shadowOf(market).getNextStartedActivity());
        // Confirming before any photo only toasts, so photos are added first, then both brands
        // through the brand screen.
        click(set, R.id.tv_confirm);
        assertEquals("请上传图片", toast());
        addPhotos(set);
        brand(set, R.id.tv_chetou, 3);
        type(set, R.id.et_mali, "520");
        pickChoice(set, R.id.tv_paifang, 3);
        pickChoice(set, R.id.tv_qudong, 1);
        // Date fields are typed as text here, not picked.
        type(set, R.id.tv_shangpaiTime, "2020-03-01");
        type(set, R.id.et_distance, "200000");
        brand(set, R.id.tv_banche, 1);
        type(set, R.id.tv_banche_time, "2020-04-01");
        pickChoice(set, R.id.tv_banchelength, 1);
        pickChoice(set, R.id.tv_banchetype, 2);
        type(set, R.id.et_banchezaiz, "80");
        type(set, R.id.tv_address, "河北省/石家庄市");
        click(set, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());

        pickChoice(market, R.id.ll_right, 2);
        FabubancheActivity trailer = start(FabubancheActivity.class, shadowOf(market).getNextStartedActivity());
        brand(trailer, R.id.tv_banche, 2);
        type(trailer, R.id.tv_banche_time, "2018-06-01");
        pickChoice(trailer, R.id.tv_banchelength, 0);
        pickChoice(trailer, R.id.tv_banchetype, 1);
        type(trailer, R.id.et_banchezaiz, "40");
        // The list positions must lead to the province and city the next line asserts; with
        // district -1, no third list is tapped.
        pickPlace(trailer, R.id.tv_address, 14, 7, -1);
        assertEquals("山东省/济宁市", text(trailer, R.id.tv_address));
        type(trailer, R.id.et_forward_price, "12");
        click(trailer, R.id.tv_confirm);
        assertEquals("请上传图片", toast());
        addPhotos(trailer);
        click(trailer, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());
        // The server's used-vehicle list for type 3 must carry the picked city's location code.
        assertTrue(call(u, "POST", "App-vehicle/getUsedVehicles", "type", "3", "pageNum", "1", "pageSize", "10")
                .contains("\"locationCode\":\"370800\""));

        // A fresh market screen loads both postings from the server.
        market = start(SecondCarActivity.class);
        waitForServer();
        GridView kinds = market.findViewById(R.id.mygrid);
        // Kind 3 must show the trailer alone; its row reads brand, length, bridge and kind.
        kinds.performItemClick(null, 3, 3);
        waitForServer();
        assertFalse(shows(market, "陕汽"));
        assertTrue(shows(market, "2018-06-01|山东省/济宁市"));
        BCDetailActivity trailerDetail = start(BCDetailActivity.class, row(market, "东岳 9.5 三桥 板车"));
        assertTrue(shows(trailerDetail, "2018-06-01"));
        // Kind 1 shows only the set. find matches within a single text view, so the set row's view
        // holds both the tractor line and the trailer line, joined by a newline.
        kinds.performItemClick(null, 1, 1);
        waitForServer();
        assertFalse(shows(market, "东岳"));
        ZcDetailActivity setDetail = start(ZcDetailActivity.class, row(market, "陕汽 520 国六 牵引头\n中集 10.0 三线六轴 板车"));
        // The typed distance and address come back unchanged on the set's detail screen.
        assertTrue(shows(setDetail, "200000"));
        assertTrue(shows(setDetail, "河北省/石家庄市"));
    }

    @Test
    public void typeDetailEnquiryShowsInTheMerchantsEnquiries() throws Exception {
        merchantWithTrailer();
        String companyId = merchantWithTrailer();
        // Reads the company's trailer types and decodes them into the bean the screens use; the
        // first type's name is the bridge value posted in merchantWithTrailer.
        String types = call("https://api.example/App-vehicle/getFlatbedTypesByCompany/" + companyId, null);
        CompanyDetailsBean bean = JSON.parseObject(types, CompanyDetailsBean.class);
        CompanyDetailsBean.DataValue.DataBean type = bean.getValue().getTypes().get(0);
        assertEquals("三桥", type.getTypeName());

        // The detail screen gets the company id and the type object as extras.
        BancheDetailsActivity detail = start(BancheDetailsActivity.class,
                intent(BancheDetailsActivity.class, "companyId", companyId).putExtra("data", type));
        waitForServer();
        assertTrue(shows(detail, "梁山经销处"));
        assertTrue(shows(detail, "10~12万元"));
        // Weight 8 and load 60 come back as 8.0 and 60.0.
        assertTrue(shows(detail, "自重8.0T保60.0T"));

        click(detail, R.id.tv_console);
        View dialog = popup();
        ((TextView) dialog.findViewById(R.id.et_name)).setText("张三");
        ((TextView) dialog.findViewById(R.id.et_phone)).setText("1390000");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // A seven-digit phone number is refused on screen, before any request.
        assertEquals("请输入正确的手机号", toast());
        ((TextView) dialog.findViewById(R.id.et_phone)).setText("13900000001");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitForServer();
        assertEquals("询价成功，商家会尽快联系您", toast());

        ConsoleListActivity enquiries = start(ConsoleListActivity.class);
        waitForServer();
        // The merchant's enquiry list masks the middle four digits: 13900000001 shows as
        // 139****0001.
        assertTrue(shows(enquiries, "询价人:张三 询价人电话:139****0001"));
    }

    @Test
    public void sellATractorHeadThenBrowseAndDeleteIt() throws Exception {
        Store.User u = signIn(4);
        pictureOnDevice("head.png");

        // The sell form is started with a title and edittype 1 in its extras.
        FabuchetouActivity sell = start(FabuchetouActivity.class, intent(FabuchetouActivity.class, "title", "我卖车头", "edittype", "1"));
        click(sell, R.id.tv_confirm);
        // With nothing filled in, the first refusal is for the missing brand.
        assertEquals("请选择车头品牌", toast());

        // The brand screen is skipped: the form's pending request is answered directly with result
        // code 1 and a brand parsed from JSON.
        PinpaiSelectBean.DataBean brand = JSON.parseObject("{\"id\":2,\"brandName\":\"东风\"}", PinpaiSelectBean.DataBean.class);
        click(sell, R.id.tv_chetou);
        Intent picked = new Intent().putExtra("data", brand);
        shadowOf(sell).receiveResult(shadowOf(sell).getNextStartedActivity(), 1, picked);
        type(sell, R.id.et_mali, "460");
        pickChoice(sell, R.id.tv_paifang, 2);
        pickChoice(sell, R.id.tv_qudong, 1);
        type(sell, R.id.tv_shangpaiTime, "2019-05-01");
        type(sell, R.id.et_distance, "300000");
        type(sell, R.id.tv_address, "山东省");
        click(sell, R.id.tv_confirm);
        // Every field but the photo is filled, so the photo is the only reason for this refusal.
        assertEquals("请上传车辆图片", toast());

        // The logo tap picks from the Pictures folder; its compression thread must end before
        // confirming.
        click(sell, R.id.iv_logo);
        waitForWorkers();
        click(sell, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());
        assertTrue(sell.isFinishing());

        SecondCarActivity market = start(SecondCarActivity.class);
        waitForServer();
        // The row joins the brand, the value typed into et_mali, the emission choice and the
        // vehicle kind.
        assertTrue(shows(market, "东风 460 国五 牵引头"));
        CTDetailActivity detail = start(CTDetailActivity.class, row(market, "东风 460 国五 牵引头"));
        assertTrue(shows(detail, "300000"));

        MyFabuActivity mine = start(MyFabuActivity.class);
        waitForServer();
        assertTrue(shows(mine, "东风"));
        // tv_xiajia asks for confirmation, then deletes the posting.
        click(mine, R.id.tv_xiajia);
        confirm();
        assertEquals("删除成功", toast());
        // The server's list of the user's own vehicles no longer holds it.
        assertFalse(call(u, "POST", "App-vehicle/getMyUsedVehicles", "pageNum", "1", "pageSize", "10").contains("东风"));
    }

    @Test
    public void orderACustomTrailer() throws Exception {
        signIn(4);
        BancheDingzhiActvity order = start(BancheDingzhiActvity.class);
        click(order, R.id.tv_confirm1);
        // An empty form is refused at the first field, the trailer's own weight.
        assertEquals("请输入板车自重", toast());
        fillTrailerSpec(order, "10", "80", "13", "3", "1.5");
        click(order, R.id.tv_confirm1);
        waitForServer();
        // A successful order is shown only by the form finishing.
        assertTrue(order.isFinishing());
    }

    /** The trailer specification that the add-trailer and the custom-trailer forms share. */
    private static void fillTrailerSpec(Activity form, String weight, String load, String length, String width,
                                        String height) {
        // The two weights are typed; the dimensions go through one popup, and each popup() call
        // idles and answers the latest popup window, which stays the same until ok_bt is pressed.
        type(form, R.id.tv_banchezizhong, weight);
        type(form, R.id.et_banchezaizhong, load);
        click(form, R.id.tv_banchelength);
        ((TextView) popup().findViewById(R.id.length_et)).setText(length);
        ((TextView) popup().findViewById(R.id.wide_et)).setText(width);
        ((TextView) popup().findViewById(R.id.hight_et)).setText(height);
        popup().findViewById(R.id.ok_bt).performClick();
        // The trailer type takes entry 1; every other choice grid takes its first entry.
        pickChoice(form, R.id.tv_banchetype, 1);
        type(form, R.id.et_pingtaiheight, "1");
        type(form, R.id.et_houtaiheight, "1.2");
        pickChoice(form, R.id.tv_pingtaistyle, 0);
        pickChoice(form, R.id.tv_ejing, 0);
        pickChoice(form, R.id.tv_pati, 0);
        pickChoice(form, R.id.tv_gangcai, 0);
        pickChoice(form, R.id.tv_cheqiao, 0);
    }
}
