package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.activity.BottomMeanActivity;
import com.wellazo.logistics.activity.JiamengApplyActivity;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.RecommandUserActivity;
import com.wellazo.logistics.activity.RenmaiHomeFragment;
import com.wellazo.logistics.activity.renmai.RenmaiPanghangActivtiy;
import com.wellazo.logistics.activity.shop.ShopDetailsActivity;
import com.wellazo.logistics.activity.shop.ShopHomeActivity;
import com.wellazo.logistics.activity.zhaopin.FabuJobActivity;
import com.wellazo.logistics.activity.zhaopin.FabuZhaopinActivity;
import com.wellazo.logistics.activity.zhaopin.JobFragment;
import com.wellazo.logistics.activity.zhaopin.MyJobFabuActivity;
import com.wellazo.logistics.activity.zhaopin.QiuzhiDetailsActivity;
import com.wellazo.logistics.activity.zhaopin.ZhaopinActivity;
import com.wellazo.logistics.activity.zhaopin.ZhaopinDetailsActivity;
import com.wellazo.logistics.activity.zhaopin.ZhaopingFragment;
import com.wellazo.logistics.activity.zhuanxian.AddWangdianActivity;
import com.wellazo.logistics.activity.zhuanxian.AddZhuanxianActivity;
import com.wellazo.logistics.activity.zhuanxian.MyZhuanxianListActivity;
import com.wellazo.logistics.activity.zhuanxian.ZhuanxianDetailActivity;
import com.wellazo.logistics.activity.zhuanxian.ZhuanxianQueryActivity;
import com.wellazo.logistics.fragment.PeopleListFragment;
import com.wellazo.logistics.model.ZhaopinListBean;
import com.wellazo.logistics.server.LineRoutes;
import com.wellazo.logistics.server.Store;

import jiguang.chat.activity.ChatReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Dedicated lines, driver jobs, business network, feedback, franchise, recommending a customer and shop, through the screens and the stand-in. */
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

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Object screen) throws Exception {
        Field f = screen.getClass().getDeclaredField("adapter");
        f.setAccessible(true);
        return ((RMultiItemTypeAdapter<T>) f.get(screen)).getDatas();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** All texts under a view, joined. */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The row of the list (R.id.listview) under root that shows the given text, laid out as on a phone. */
    private static View row(View root, String shown) {
        RecyclerView rv = root.findViewById(R.id.listview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(shown)) return rv.getChildAt(i);
        throw new AssertionError("no row shows " + shown);
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The province/city picker: the given province, its first city. */
    private static void pickCity(Activity activity, int id, int province) {
        click(activity, id);
        View content = popup();
        ((ListView) content.findViewById(R.id.listview1)).performItemClick(null, province, province);
        ((ListView) content.findViewById(R.id.listview2)).performItemClick(null, 0, 0);
        idle();
    }

    /** One choice of a list popup (job, salary, vehicle type). */
    private static void pickChoice(Activity activity, int id, int position) {
        click(activity, id);
        GridView grid = popup().findViewById(R.id.grid_shuzi);
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_name).performClick();
        idle();
    }

    /** A small image in the device's Pictures folder, for the gallery to offer; camera granted. */
    private static void pictureOnDevice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "line.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the add-photo cell of a photo grid; the gallery answers on the main thread. */
    private static void addPhoto(Activity activity) {
        GridView grid = activity.findViewById(R.id.gridview);
        grid.getAdapter().getView(grid.getCount() - 1, null, grid).performClick();
        idle();
    }

    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        idle();
        waitForServer();
    }

    private static Fragment shown(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f) && !f.isHidden()) return f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void createALineWithABranchSearchOpenPayAndDelete() throws Exception {
        signIn("13700000001");
        pictureOnDevice();
        AddZhuanxianActivity add = start(AddZhuanxianActivity.class);
        click(add, R.id.tv_confirm);
        assertEquals("请选择起始地", toast());
        pickCity(add, R.id.tv_loadplace, 0);
        pickCity(add, R.id.tv_unloadplace, 1);
        type(add, R.id.et_days, "3");
        type(add, R.id.et_paohuo, "120");
        type(add, R.id.et_heavy, "260");
        type(add, R.id.et_name, "王经理");
        type(add, R.id.et_address, "工业园1号");
        type(add, R.id.et_companyName, "苏蓉专线物流");
        type(add, R.id.et_phone, "13600000000");

        click(add, R.id.ll_addwangdian);
        ShadowActivity.IntentForResult branchForm = shadowOf(add).getNextStartedActivityForResult();
        AddWangdianActivity branch = start(AddWangdianActivity.class, branchForm.intent);
        pickCity(branch, R.id.tv_loadplace, 2);
        pickCity(branch, R.id.tv_unloadplace, 3);
        type(branch, R.id.et_days, "4");
        type(branch, R.id.et_paohuo, "130");
        type(branch, R.id.et_heavy, "270");
        type(branch, R.id.et_name, "李");
        type(branch, R.id.et_address, "南京网点");
        click(branch, R.id.tv_confirm);
        assertTrue(branch.isFinishing());
        shadowOf(add).receiveResult(branchForm.intent, 3, shadowOf(branch).getResultIntent());
        assertEquals(text(branch, R.id.tv_loadplace) + "→" + text(branch, R.id.tv_unloadplace), text(add, R.id.tv_wangdian).trim());

        click(add, R.id.tv_confirm);
        assertEquals("请上传轮播图", toast());
        addPhoto(add);
        click(add, R.id.tv_confirm);
        assertEquals("请上传logo图", toast());
        click(add, R.id.iv_logo);
        for (int i = 0; i < 500 && !"上传成功".equals(toast()); i++) {
            Thread.sleep(10);
            waitForServer();
        }
        ((GridView) add.findViewById(R.id.grid)).performItemClick(null, 2, 2);
        click(add, R.id.tv_confirm);
        waitForServer();
        idle();
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());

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
        assertEquals("13600000000", text(detail, R.id.tv_mobile));
        assertEquals("运输时效3天", text(detail, R.id.tv_shichang));

        MyZhuanxianListActivity mine = start(MyZhuanxianListActivity.class);
        waitForServer();
        assertEquals(1, rows(mine).size());
        click(mine, R.id.tv_vip);
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.radio_button2).performClick();
        pay.findViewById(R.id.tv_confirm).performClick();
        waitForServer();
        assertEquals("支付未完成", toast());
        row(mine.getWindow().getDecorView(), text(add, R.id.tv_loadplace)).findViewById(R.id.iv_delete).performClick();
        confirmDialog();
        waitForServer();
        assertEquals("删除成功", toast());
        assertEquals(0, rows(mine).size());
    }

    @Test
    public void publishRecruitmentAndJobWantedBrowseWithAFilterOpenEditAndDelete() throws Exception {
        signIn("13700000002");
        FabuZhaopinActivity recruit = start(FabuZhaopinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FabuZhaopinActivity.class).putExtra("edittype", "1"));
        waitForServer();
        assertEquals("13700000002", text(recruit, R.id.et_phone));
        click(recruit, R.id.tv_confirm);
        assertEquals("请输入标题", toast());
        type(recruit, R.id.et_title, "招聘大件运输主司机");
        pickChoice(recruit, R.id.tv_job, 0);
        pickCity(recruit, R.id.tv_address, 0);
        pickChoice(recruit, R.id.tv_salery, 2);
        pickChoice(recruit, R.id.tv_banchetype, 0);
        click(recruit, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());
        assertTrue(recruit.isFinishing());

        FabuJobActivity job = start(FabuJobActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FabuJobActivity.class).putExtra("edittype", "1"));
        waitForServer();
        type(job, R.id.et_title, "十年驾龄求副司机");
        pickChoice(job, R.id.tv_job, 1);
        pickCity(job, R.id.tv_address, 1);
        pickChoice(job, R.id.tv_salery, 3);
        type(job, R.id.et_age, "35");
        type(job, R.id.et_driveAge, "10");
        click(job, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());

        ZhaopinActivity browse = start(ZhaopinActivity.class);
        waitForServer();
        Fragment recruits = shown(browse, ZhaopingFragment.class);
        assertEquals(1, rows(recruits).size());
        recruits.getView().findViewById(R.id.rl_filter2).performClick();
        ListView jobs = (ListView) ((ViewGroup) popup()).getChildAt(0);
        jobs.getAdapter().getView(1, null, jobs).performClick();
        waitForServer();
        assertEquals(0, rows(recruits).size());
        click(browse, R.id.ll_route);
        waitForServer();
        Fragment wanted = shown(browse, JobFragment.class);
        row(wanted.getView(), "十年驾龄求副司机").performClick();
        QiuzhiDetailsActivity wantedDetails = start(QiuzhiDetailsActivity.class, shadowOf(browse).getNextStartedActivity());
        assertEquals("十年驾龄求副司机", text(wantedDetails, R.id.tv_title));
        assertEquals("10", text(wantedDetails, R.id.tv_driveage));
        assertEquals("副司机", text(wantedDetails, R.id.tv_job));

        MyJobFabuActivity mine = start(MyJobFabuActivity.class);
        waitForServer();
        Fragment myRecruits = mine.getSupportFragmentManager().getFragments().get(0);
        row(myRecruits.getView(), "招聘大件运输主司机").performClick();
        ZhaopinDetailsActivity recruitDetails = start(ZhaopinDetailsActivity.class, shadowOf(mine).getNextStartedActivity());
        assertEquals("5000-8000", text(recruitDetails, R.id.tv_salery));
        row(myRecruits.getView(), "招聘大件运输主司机").findViewById(R.id.tv_update).performClick();
        ShadowActivity.IntentForResult editForm = shadowOf(mine).getNextStartedActivityForResult();
        FabuZhaopinActivity edit = start(FabuZhaopinActivity.class, editForm.intent);
        waitForServer();
        assertEquals("确认修改", text(edit, R.id.tv_confirm));
        type(edit, R.id.et_title, "急招低平板主司机");
        click(edit, R.id.tv_confirm);
        waitForServer();
        assertEquals("修改成功", toast());
        shadowOf(mine).receiveResult(editForm.intent, shadowOf(edit).getResultCode(), null);
        waitForServer();
        assertEquals("急招低平板主司机", ((ZhaopinListBean.DataValue.DataBean) rows(myRecruits).get(0)).getTitle());

        Fragment myWanted = mine.getSupportFragmentManager().getFragments().get(1);
        row(myWanted.getView(), "十年驾龄求副司机").findViewById(R.id.tv_delete).performClick();
        confirmDialog();
        waitForServer();
        assertEquals("删除成功", toast());
        assertEquals(0, rows(myWanted).size());
    }

    @Test
    public void networkListsUsersNearMeOpensTheRankingAndAddsAFriend() throws Exception {
        Store.User other = new Store.User();
        other.userId = server.store.ids.incrementAndGet();
        other.phoneNumber = "13700000005";
        other.userRealName = "李四";
        other.userRole = 2;
        server.store.users.put(other.userId, other);
        signIn("13700000004");
        SPUtils.put(RuntimeEnvironment.getApplication(), "jing", "120.62");
        SPUtils.put(RuntimeEnvironment.getApplication(), "wei", "31.32");

        BottomMeanActivity main = start(BottomMeanActivity.class);
        click(main, R.id.ll_renmai);
        waitForServer();
        Fragment renmai = shown(main, RenmaiHomeFragment.class);
        Fragment people = renmai.getChildFragmentManager().getFragments().get(0);
        assertTrue(people instanceof PeopleListFragment);
        View li = row(people.getView(), "李四");

        renmai.getView().findViewById(R.id.ll_paihang).performClick();
        RenmaiPanghangActivtiy ranking = start(RenmaiPanghangActivtiy.class, shadowOf(main).getNextStartedActivity());
        waitForServer();
        assertTrue(texts(row(ranking.getWindow().getDecorView(), "李四")).contains(Store.ROLE_NAMES[2]));

        renmai.getView().findViewById(R.id.ll_message).performClick();
        Activity messages = start(jiguang.chat.activity.MainActivity.class, shadowOf(main).getNextStartedActivity());
        Activity chatLogin = start(jiguang.chat.activity.LoginActivity.class, shadowOf(messages).getNextStartedActivity());
        click(chatLogin, R.id.tv_login);
        assertEquals(jiguang.chat.activity.MainActivity.class.getName(), nextStarted(chatLogin));

        li.performClick();
        confirmDialog();
        Activity verify = start(jiguang.chat.activity.VerificationActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("添加好友：u" + other.userId, text(verify, R.id.tv_friend));
        type(verify, R.id.et_reason, "我是张三");
        click(verify, R.id.tv_send);
        assertEquals("申请已发送", toast());
    }

    @Test
    public void feedbackGoesWithAPhoto() throws Exception {
        signIn("13700000006");
        pictureOnDevice();
        ChatReportActivity report = start(ChatReportActivity.class);
        click(report, R.id.tv_publish);
        assertEquals("请输入建议内容", toast());
        type(report, R.id.et_comment, "司机电话打不通");
        addPhoto(report);
        click(report, R.id.tv_publish);
        waitForServer();
        assertEquals("提交成功，感谢您的反馈", toast());
        assertTrue(report.isFinishing());
        Map<String, Object> sent = LineRoutes.of(server).reports.get(LineRoutes.of(server).reports.size() - 1);
        assertEquals("司机电话打不通", sent.get("report"));
        assertEquals(1, sent.get("pictures"));
    }

    @Test
    public void recommendACustomerWithTheSmsCode() {
        signIn("13700000007");
        RecommandUserActivity recommend = start(RecommandUserActivity.class);
        type(recommend, R.id.et_companyName, "苏州大件运输");
        type(recommend, R.id.et_memberName, "赵六");
        type(recommend, R.id.et_phone, "13722223333");
        click(recommend, R.id.tv_getCode);
        waitForServer();
        assertEquals("验证码已发送", toast());
        type(recommend, R.id.et_code, server.store.smsCodes.get("13722223333"));
        click(recommend, R.id.tv_submit);
        confirmDialog();
        assertEquals("推荐成功", toast());
        assertTrue(recommend.isFinishing());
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
