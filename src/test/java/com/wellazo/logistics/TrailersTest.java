package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bridarex.library.Http.OkHttpUtils;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.BancheDetailsActivity;
import com.wellazo.logistics.activity.bottommenu.buybanche.BancheDingzhiActvity;
import com.wellazo.logistics.activity.bottommenu.buybanche.ConsoleListActivity;
import com.wellazo.logistics.activity.bottommenu.second.FabuchetouActivity;
import com.wellazo.logistics.activity.bottommenu.second.MyFabuActivity;
import com.wellazo.logistics.activity.bottommenu.second.SecondCarActivity;
import com.wellazo.logistics.model.CompanyDetailsBean;
import com.wellazo.logistics.model.PinpaiSelectBean;
import com.wellazo.logistics.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Trailer purchase and the used-vehicle market, through the app's screens and the stand-in. */
public class TrailersTest extends ServerTest {

    private void signIn(String phone) {
        if (server.store.byPhone(phone) == null) {
            Store.User u = new Store.User();
            u.userId = server.store.ids.incrementAndGet();
            u.phoneNumber = phone;
            u.password = "secret1";
            u.userRole = 4;
            server.store.users.put(u.userId, u);
        }
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "secret1");
        click(login, R.id.tv_login);
        waitForServer();
    }

    /** One call with the app's HTTP client (and its session), for data another test's screen makes. */
    private static String call(String url, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        if (body != null) request.post(body);
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(request.build()).execute().body().string();
    }

    private static String form(String url, String... kv) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) body.add(kv[i], kv[i + 1]);
        return call(url, body.build());
    }

    /** A merchant with one in-stock three-axle trailer; answers the company id. */
    private String merchantWithTrailer() throws Exception {
        signIn("13800000101");
        form("https://api.example/App-vehicle/addFlatbedCompany", "companyName", "华宇板车", "contactName", "王经理",
                "contactNumber", "13800000101", "companyLogo", "logo.jpg", "companyIntroduce", "专业板车制造");
        String companies = call("https://api.example/App-vehicle/getFlatbedCompanysByUser", null);
        String companyId = JSON.parseObject(companies).getJSONArray("value").getJSONObject(0).getString("id");
        String upload = call("https://api.logistics.example/App-qiniuAccountcloud/uploadFlatbedPic", new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("uploadFile", "0.png", RequestBody.create(new byte[]{1, 2, 3})).build());
        String key = JSON.parseObject(JSON.parseObject(upload).getString("value")).getString("imgkey");
        form("https://api.logistics.example/App-vehicle/addFlatbed", "companyId", companyId, "length", "13", "width", "3",
                "height", "1.5", "weight", "8", "weightBearing", "60", "platformHeight", "1", "backPlatformheight", "1.2",
                "tyre", "1", "splicing", "0", "pulling", "0", "gooseneckType", "无升降", "ladderType", "单弹簧爬梯", "steel", "Q345",
                "bridge", "三桥", "trait", "现货", "price_lower", "10", "price_upper", "12", "pictures", key,
                "dealerName", "梁山经销处", "dealerAddress", "山东梁山", "dealerPhone", "05371234567", "flatbedType", "2", "platformType", "平板");
        return companyId;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** Taps entry i of a popup's picker grid (each entry's tv_name carries the click). */
    private static void pick(int i) {
        GridView grid = popup().findViewById(R.id.grid_shuzi);
        View entry = grid.getAdapter().getView(i, null, grid);
        entry.findViewById(R.id.tv_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typeDetailEnquiryShowsInTheMerchantsEnquiries() throws Exception {
        String companyId = merchantWithTrailer();
        String types = call("https://api.example/App-vehicle/getFlatbedTypesByCompany/" + companyId, null);
        CompanyDetailsBean bean = JSON.parseObject(types, CompanyDetailsBean.class);
        CompanyDetailsBean.DataValue.DataBean type = bean.getValue().getTypes().get(0);
        assertEquals("三桥", type.getTypeName());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BancheDetailsActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("data", type);
        BancheDetailsActivity detail = start(BancheDetailsActivity.class, intent);
        waitForServer();
        assertTrue(shows(detail, "梁山经销处"));
        assertTrue(shows(detail, "10~12万元"));

        click(detail, R.id.tv_console);
        View dialog = popup();
        ((TextView) dialog.findViewById(R.id.et_name)).setText("张三");
        ((TextView) dialog.findViewById(R.id.et_phone)).setText("1390000");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入正确的手机号", toast());
        ((TextView) dialog.findViewById(R.id.et_phone)).setText("13900000001");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitForServer();
        assertEquals("询价成功，商家会尽快联系您", toast());

        ConsoleListActivity enquiries = start(ConsoleListActivity.class);
        waitForServer();
        assertTrue(shows(enquiries, "询价人:张三 询价人电话:139****0001"));
    }

    @Test
    public void sellATractorHeadThenBrowseAndDeleteIt() throws Exception {
        signIn("13800000102");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "head.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FabuchetouActivity.class);
        intent.putExtra("title", "我卖车头");
        intent.putExtra("edittype", "1");
        FabuchetouActivity sell = start(FabuchetouActivity.class, intent);
        click(sell, R.id.tv_confirm);
        assertEquals("请选择车头品牌", toast());

        PinpaiSelectBean.DataBean brand = JSON.parseObject("{\"id\":2,\"brandName\":\"东风\"}", PinpaiSelectBean.DataBean.class);
        click(sell, R.id.tv_chetou);
        Intent picked = new Intent().putExtra("data", brand);
        shadowOf(sell).receiveResult(shadowOf(sell).getNextStartedActivity(), 1, picked);
        type(sell, R.id.et_mali, "460");
        click(sell, R.id.tv_paifang);
        pick(2);
        click(sell, R.id.tv_qudong);
        pick(1);
        type(sell, R.id.tv_shangpaiTime, "2019-05-01");
        type(sell, R.id.et_distance, "300000");
        type(sell, R.id.tv_address, "山东省");
        click(sell, R.id.tv_confirm);
        assertEquals("请上传车辆图片", toast());

        click(sell, R.id.iv_logo);
        waitForWorkers();
        click(sell, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());
        assertTrue(sell.isFinishing());

        SecondCarActivity market = start(SecondCarActivity.class);
        waitForServer();
        assertTrue(shows(market, "东风 460 国五 牵引头"));

        MyFabuActivity mine = start(MyFabuActivity.class);
        waitForServer();
        assertTrue(shows(mine, "东风"));
        click(mine, R.id.tv_xiajia);
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.btn_right).performClick();
        waitForServer();
        assertEquals("删除成功", toast());
        assertFalse(call("https://api.logistics.example/App-vehicle/getMyUsedVehicles",
                new FormBody.Builder().add("pageNum", "1").add("pageSize", "10").build()).contains("东风"));
    }

    @Test
    public void aCustomOrderNeedsItsSpecification() throws Exception {
        signIn("13800000103");
        BancheDingzhiActvity order = start(BancheDingzhiActvity.class);
        click(order, R.id.tv_confirm1);
        assertEquals("请输入板车自重", toast());
        String answer = form("https://api.example/App-vehicle/addFlatbedCustommade", "length", "13", "flatbedType", "2");
        assertTrue(answer, answer.contains("请填写完整的定制信息"));
    }
}
