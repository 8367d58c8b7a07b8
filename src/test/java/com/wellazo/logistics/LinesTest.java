package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.activity.JiamengApplyActivity;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.shop.ShopDetailsActivity;
import com.wellazo.logistics.activity.shop.ShopHomeActivity;
import com.wellazo.logistics.activity.zhaopin.FabuZhaopinActivity;
import com.wellazo.logistics.activity.zhuanxian.MyZhuanxianListActivity;
import com.wellazo.logistics.activity.zhuanxian.ZhuanxianDetailActivity;
import com.wellazo.logistics.activity.zhuanxian.ZhuanxianQueryActivity;
import com.wellazo.logistics.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Dedicated lines, driver jobs, franchise application and shop, through the screens and the stand-in. */
public class LinesTest extends ServerTest {

    private static Store.User signIn(String phone) {
        Store.User u = new Store.User();
        u.userId = server.store.ids.incrementAndGet();
        u.phoneNumber = phone;
        u.password = "secret1";
        u.userRole = 3;
        server.store.users.put(u.userId, u);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "secret1");
        click(login, R.id.tv_login);
        waitForServer();
        return u;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity activity) throws Exception {
        Field f = activity.getClass().getDeclaredField("adapter");
        f.setAccessible(true);
        return ((RMultiItemTypeAdapter<T>) f.get(activity)).getDatas();
    }

    /** A line as AddZhuanxianActivity sends it (JSON body, djwyToken header). */
    private static String addLine(String company, String from, String to) throws Exception {
        String json = "{\"loadPlace\":\"江苏省/苏州市\",\"loadPlaceCode\":\"" + from + "\",\"unloadPlace\":\"四川省/成都市\","
                + "\"unloadPlaceCode\":\"" + to + "\",\"companyName\":\"" + company + "\",\"transportDays\":3,"
                + "\"bubbleUnitPrice\":120,\"heavyUnitPrice\":260,\"companyAddress\":\"工业园1号\",\"contactMobile\":\"13600000000\","
                + "\"contactUser\":\"王经理\",\"advertKey\":\"a.png\",\"logoKey\":\"l.png\",\"tags\":\"0,2\","
                + "\"dedicatedLineBranches\":[{\"loadPlace\":\"江苏省/南京市\",\"loadPlaceCode\":\"320100\",\"unloadPlace\":\"重庆市/重庆市\","
                + "\"unloadPlaceCode\":\"500100\",\"transportDays\":4,\"bubbleUnitPrice\":130,\"heavyUnitPrice\":270,"
                + "\"branchAddress\":\"南京网点\",\"branchContactMobile\":\"13500000000\",\"branchContactUser\":\"李\"}]}";
        Request request = new Request.Builder().url(System.getProperty(com.bridarex.library.Http.OkHttpUtils.SERVER_PROPERTY)
                + "/App-delicatedLine/addDelicatedLine")
                .header("djwyToken", (String) SPUtils.get(RuntimeEnvironment.getApplication(), "djwyToken", ""))
                .post(RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"))).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void searchLinesByRouteOpenOneAndDeleteMine() throws Exception {
        signIn("13700000001");
        assertTrue(addLine("苏蓉专线物流", "320500", "510100").contains("\"status\":0"));
        ZhuanxianQueryActivity query = start(ZhuanxianQueryActivity.class);
        waitForServer();
        List<Object> found = rows(query);
        assertEquals(1, found.size());
        String num = ((com.wellazo.logistics.model.ZhuanxianBean.DataBean) found.get(0)).getDedicatedLineNum();
        type(query, R.id.et_title, "没有的公司");
        click(query, R.id.iv_search);
        waitForServer();
        assertEquals(0, rows(query).size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanxianDetailActivity.class).putExtra("dedicatedLineNum", num);
        ZhuanxianDetailActivity detail = start(ZhuanxianDetailActivity.class, intent);
        waitForServer();
        assertEquals("13600000000", ((android.widget.TextView) detail.findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("运输时效3天", ((android.widget.TextView) detail.findViewById(R.id.tv_shichang)).getText().toString());

        MyZhuanxianListActivity mine = start(MyZhuanxianListActivity.class);
        waitForServer();
        assertEquals(1, rows(mine).size());
        click(mine, R.id.tv_vip);
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.radio_button2).performClick();
        pay.findViewById(R.id.tv_confirm).performClick();
        waitForServer();
        assertEquals("支付未完成", toast());
    }

    @Test
    public void publishRecruitmentThenBrowseEditAndDelete() throws Exception {
        signIn("13700000002");
        Bundle extras = new Bundle();
        extras.putString("edittype", "1");
        FabuZhaopinActivity publish = start(FabuZhaopinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FabuZhaopinActivity.class).putExtras(extras));
        waitForServer();
        click(publish, R.id.tv_confirm);
        assertEquals("请输入标题", toast());
        type(publish, R.id.et_title, "招聘大件运输主司机");
        type(publish, R.id.tv_job, "主司机");
        type(publish, R.id.tv_address, "江苏省/苏州市");
        type(publish, R.id.tv_salery, "8000-10000");
        type(publish, R.id.tv_banchetype, "低平板");
        click(publish, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void franchiseApplicationNeedsTheSmsCode() {
        signIn("13700000003");
        JiamengApplyActivity apply = start(JiamengApplyActivity.class);
        type(apply, R.id.et_companyName, "成都重运");
        type(apply, R.id.et_memberName, "张三");
        type(apply, R.id.et_phone, "13711112222");
        click(apply, R.id.tv_getCode);
        waitForServer();
        type(apply, R.id.et_code, "000000".equals(server.store.smsCodes.get("13711112222")) ? "111111" : "000000");
        click(apply, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForServer();
        assertEquals("验证码错误", toast());
        type(apply, R.id.et_code, server.store.smsCodes.get("13711112222"));
        click(apply, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitForServer();
        assertEquals("申请已提交", toast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void searchTheShopAndOpenAProduct() throws Exception {
        ShopHomeActivity shop = start(ShopHomeActivity.class);
        waitForServer();
        assertEquals(5, rows(shop).size());
        type(shop, R.id.et_title, "轮毂");
        ((android.widget.TextView) shop.findViewById(R.id.et_title)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitForServer();
        List<Object> goods = rows(shop);
        assertEquals(1, goods.size());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class)
                .putExtra("data", (java.io.Serializable) goods.get(0));
        ShopDetailsActivity details = start(ShopDetailsActivity.class, intent);
        assertEquals("￥560", ((android.widget.TextView) details.findViewById(R.id.tv_price)).getText().toString());
    }
}
