/*
 * Robolectric tests that drive the app's screens for dedicated lines with a branch, recruitment
 * and job-wanted postings, the people network and chat, feedback, customer recommendation,
 * franchise application and shop search, all against the server fixture inherited from ServerTest.
 * Every test except the shop search signs in first. Screens are started with the helpers, and a
 * move to the next screen is made by starting the target activity with the intent that Robolectric
 * recorded from the previous screen. The two private helpers read a screen's list rows by
 * reflection and find the visible fragment of a given type. Results are checked through toasts,
 * view texts, row counts and, for feedback, the request recorded by LineRoutes.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.activity.BottomMeanActivity;
import com.wellazo.logistics.activity.JiamengApplyActivity;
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

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Dedicated lines, driver jobs, business network, feedback, franchise, recommending a customer and shop, through the screens and the stand-in. */
public class LinesTest extends ServerTest {

    /** The rows the screen's list adapter holds. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Object screen) throws Exception {
        // The field is looked up with getDeclaredField on the runtime class, which does not search
        // superclasses, so a screen whose adapter field is inherited makes this throw
        // NoSuchFieldException. T is chosen by the caller, and the cast is unchecked.
        Field f = screen.getClass().getDeclaredField("adapter");
        f.setAccessible(true);
        // Returns the adapter's data list, so counts reflect what the adapter holds, not how many
        // rows are laid out.
        return ((RMultiItemTypeAdapter<T>) f.get(screen)).getDatas();
    }

    /**
     * Returns the first fragment in the manager's list that is an instance of cls (subclasses
     * included) and not hidden. Tabbed screens keep several fragments added and only hide the
     * others, so isHidden is what tells the current tab apart. If none matches, it fails with an
     * AssertionError naming the class.
     */
    private static Fragment shown(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f) && !f.isHidden()) return f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void createALineWithABranchSearchOpenPayAndDelete() throws Exception {
        signIn(3);
        // A device picture is needed because both the carousel photos and the logo upload below
        // take it from the device.
        pictureOnDevice("line.png");
        AddZhuanxianActivity add = start(AddZhuanxianActivity.class);
        // Submitting the empty form checks that validation starts with the load place.
        click(add, R.id.tv_confirm);
        assertEquals("请选择起始地", toast());
        pickPlace(add, R.id.tv_loadplace, 0, 0, -1);
        pickPlace(add, R.id.tv_unloadplace, 1, 0, -1);
        type(add, R.id.et_days, "3");
        type(add, R.id.et_paohuo, "120");
        type(add, R.id.et_heavy, "260");
        type(add, R.id.et_name, "王经理");
        type(add, R.id.et_address, "工业园1号");
        type(add, R.id.et_companyName, "苏蓉专线物流");
        type(add, R.id.et_phone, "13600000000");

        click(add, R.id.ll_addwangdian);
        // Robolectric does not launch the branch screen itself, so the recorded for-result intent
        // is taken and started by hand.
        ShadowActivity.IntentForResult branchForm = shadowOf(add).getNextStartedActivityForResult();
        AddWangdianActivity branch = start(AddWangdianActivity.class, branchForm.intent);
        pickPlace(branch, R.id.tv_loadplace, 2, 0, -1);
        pickPlace(branch, R.id.tv_unloadplace, 3, 0, -1);
        type(branch, R.id.et_days, "4");
        type(branch, R.id.et_paohuo, "130");
        type(branch, R.id.et_heavy, "270");
        type(branch, R.id.et_name, "李");
        type(branch, R.id.et_address, "南京网点");
        click(branch, R.id.tv_confirm);
        assertTrue(branch.isFinishing());
        // The branch screen's result is handed back to the add screen with request code 3. The add
        // screen then shows the branch as "load→unload", built from the branch screen's two place
        // texts.
        shadowOf(add).receiveResult(branchForm.intent, 3, shadowOf(branch).getResultIntent());
        assertEquals(text(branch, R.id.tv_loadplace) + "→" + text(branch, R.id.tv_unloadplace), text(add, R.id.tv_wangdian).trim());

        // Once the branch is added, validation moves on to the carousel photos and then the logo,
        // in that order.
        click(add, R.id.tv_confirm);
        assertEquals("请上传轮播图", toast());
        addPhotos(add);
        click(add, R.id.tv_confirm);
        assertEquals("请上传logo图", toast());
        click(add, R.id.iv_logo);
        // The logo upload finishes asynchronously, so the test waits for its toast before it
        // submits.
        waitForToast("上传成功");
        ((GridView) add.findViewById(R.id.grid)).performItemClick(null, 2, 2);
        click(add, R.id.tv_confirm);
        // The server reply has to arrive first, and the main looper then runs the callback that
        // shows the toast and finishes the screen.
        waitForServer();
        idle();
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());

        ZhuanxianQueryActivity query = start(ZhuanxianQueryActivity.class);
        waitForServer();
        List<Object> found = rows(query);
        // This test created only one line, so the unfiltered query holds exactly that one.
        assertEquals(1, found.size());
        String num = ((com.wellazo.logistics.model.ZhuanxianBean.DataBean) found.get(0)).getDedicatedLineNum();
        // A company name that matches nothing must empty the list, which shows that the search
        // field filters the result.
        type(query, R.id.et_title, "没有的公司");
        click(query, R.id.iv_search);
        waitForServer();
        assertEquals(0, rows(query).size());

        ZhuanxianDetailActivity detail = start(ZhuanxianDetailActivity.class, intent(ZhuanxianDetailActivity.class, "dedicatedLineNum", num));
        waitForServer();
        assertEquals("13600000000", text(detail, R.id.tv_mobile));
        // The detail text is built from the 3 typed into et_days.
        assertEquals("运输时效3天", text(detail, R.id.tv_shichang));

        MyZhuanxianListActivity mine = start(MyZhuanxianListActivity.class);
        waitForServer();
        assertEquals(1, rows(mine).size());
        click(mine, R.id.tv_vip);
        Dialog pay = ShadowDialog.getLatestDialog();
        // radio_button2 selects the second payment option in the dialog. The fixture answers with
        // a payment that is not completed.
        pay.findViewById(R.id.radio_button2).performClick();
        pay.findViewById(R.id.tv_confirm).performClick();
        waitForServer();
        assertEquals("支付未完成", toast());
        // The row is found by the load place shown on the add screen. confirm() then accepts the
        // delete prompt.
        row(mine.getWindow().getDecorView(), text(add, R.id.tv_loadplace)).findViewById(R.id.iv_delete).performClick();
        confirm();
        waitForServer();
        assertEquals("删除成功", toast());
        assertEquals(0, rows(mine).size());
    }

    @Test
    public void publishRecruitmentAndJobWantedBrowseWithAFilterOpenEditAndDelete() throws Exception {
        Store.User me = signIn(3);
        FabuZhaopinActivity recruit = start(FabuZhaopinActivity.class, intent(FabuZhaopinActivity.class, "edittype", "1"));
        waitForServer();
        // After the server load, the phone field is prefilled with the signed-in user's number.
        assertEquals(me.phoneNumber, text(recruit, R.id.et_phone));
        click(recruit, R.id.tv_confirm);
        assertEquals("请输入标题", toast());
        type(recruit, R.id.et_title, "招聘大件运输主司机");
        // The recruitment uses job choice 0 and the job-wanted posting uses choice 1. This is why
        // the job filter at position 1 below hides the recruitment.
        pickChoice(recruit, R.id.tv_job, 0);
        pickPlace(recruit, R.id.tv_address, 0, 0, -1);
        // Salary choice 2 is what the recruitment detail later shows as 5000-8000.
        pickChoice(recruit, R.id.tv_salery, 2);
        pickChoice(recruit, R.id.tv_banchetype, 0);
        type(recruit, R.id.et_phone, "13900000009");
        click(recruit, R.id.tv_confirm);
        waitForServer();
        assertEquals("发布成功", toast());
        assertTrue(recruit.isFinishing());

        FabuJobActivity job = start(FabuJobActivity.class, intent(FabuJobActivity.class, "edittype", "1"));
        waitForServer();
        type(job, R.id.et_title, "十年驾龄求副司机");
        pickChoice(job, R.id.tv_job, 1);
        pickPlace(job, R.id.tv_address, 1, 0, -1);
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
        // The first child of the popup content is the job list. The row view is built from its
        // adapter and clicked directly, so the row's own click listener applies the filter.
        ListView jobs = (ListView) ((ViewGroup) popup()).getChildAt(0);
        jobs.getAdapter().getView(1, null, jobs).performClick();
        waitForServer();
        assertEquals(0, rows(recruits).size());
        // ll_route switches the browse screen to the job-wanted tab.
        click(browse, R.id.ll_route);
        waitForServer();
        Fragment wanted = shown(browse, JobFragment.class);
        wanted.getView().findViewById(R.id.rl_filter1).performClick();
        pickPlace(1, 0, 0);
        waitForServer();
        assertEquals(1, rows(wanted).size());
        row(wanted.getView(), "十年驾龄求副司机").performClick();
        // Clicking the row started the detail screen, and its recorded intent opens it here.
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
        // In edit mode the confirm button reads 确认修改 and the form is reloaded from the server with
        // the saved phone.
        assertEquals("确认修改", text(edit, R.id.tv_confirm));
        assertEquals("13900000009", text(edit, R.id.et_phone));
        type(edit, R.id.et_title, "急招低平板主司机");
        click(edit, R.id.tv_confirm);
        waitForServer();
        assertEquals("修改成功", toast());
        // The edit screen's result code is passed back with no data. The list reloads, so its
        // first row carries the new title.
        shadowOf(mine).receiveResult(editForm.intent, shadowOf(edit).getResultCode(), null);
        waitForServer();
        assertEquals("急招低平板主司机", ((ZhaopinListBean.DataValue.DataBean) rows(myRecruits).get(0)).getTitle());

        Fragment myWanted = mine.getSupportFragmentManager().getFragments().get(1);
        row(myWanted.getView(), "十年驾龄求副司机").findViewById(R.id.tv_delete).performClick();
        confirm();
        waitForServer();
        assertEquals("删除成功", toast());
        assertEquals(0, rows(myWanted).size());
    }

    @Test
    public void networkListsUsersNearMeOpensTheRankingAndAddsAFriend() throws Exception {
        Store.User other = new Store.User();
        // The second user is put straight into the store with the next id from store.ids and role
        // 2, so it appears in the people list and the ranking.
        other.userId = server.store.ids.incrementAndGet();
        other.phoneNumber = "13700000005";
        other.userRealName = "李四";
        other.userRole = 2;
        server.store.users.put(other.userId, other);
        signIn(3);
        // Both values are stored before the main screen starts, because the people list loads when
        // the tab is opened.
        SPUtils.put(RuntimeEnvironment.getApplication(), "jing", "120.62");
        SPUtils.put(RuntimeEnvironment.getApplication(), "wei", "31.32");

        BottomMeanActivity main = start(BottomMeanActivity.class);
        click(main, R.id.ll_renmai);
        waitForServer();
        Fragment renmai = shown(main, RenmaiHomeFragment.class);
        // The people list is the renmai fragment's first child fragment.
        Fragment people = renmai.getChildFragmentManager().getFragments().get(0);
        assertTrue(people instanceof PeopleListFragment);
        // The row is kept so it can be clicked after the ranking and chat screens have been
        // visited.
        View li = row(people.getView(), "李四");

        renmai.getView().findViewById(R.id.ll_paihang).performClick();
        RenmaiPanghangActivtiy ranking = start(RenmaiPanghangActivtiy.class, shadowOf(main).getNextStartedActivity());
        waitForServer();
        // The ranking row shows the role name for userRole 2.
        assertTrue(texts(row(ranking.getWindow().getDecorView(), "李四")).contains(Store.ROLE_NAMES[2]));

        renmai.getView().findViewById(R.id.ll_message).performClick();
        // The chat main screen starts its login screen, and logging in there leads back to the
        // chat main screen.
        Activity messages = start(jiguang.chat.activity.MainActivity.class, shadowOf(main).getNextStartedActivity());
        Activity chatLogin = start(jiguang.chat.activity.LoginActivity.class, shadowOf(messages).getNextStartedActivity());
        click(chatLogin, R.id.tv_login);
        assertEquals(jiguang.chat.activity.MainActivity.class.getName(), nextStarted(chatLogin));

        // Clicking the person and confirming opens friend verification. The target is shown as "u"
        // followed by the user id.
        li.performClick();
        confirm();
        Activity verify = start(jiguang.chat.activity.VerificationActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("添加好友：u" + other.userId, text(verify, R.id.tv_friend));
        type(verify, R.id.et_reason, "我是张三");
        click(verify, R.id.tv_send);
        assertEquals("申请已发送", toast());
    }

    @Test
    public void feedbackGoesWithAPhoto() throws Exception {
        signIn(3);
        pictureOnDevice("line.png");
        ChatReportActivity report = start(ChatReportActivity.class);
        click(report, R.id.tv_publish);
        assertEquals("请输入建议内容", toast());
        type(report, R.id.et_comment, "司机电话打不通");
        addPhotos(report);
        click(report, R.id.tv_publish);
        waitForServer();
        assertEquals("提交成功，感谢您的反馈", toast());
        assertTrue(report.isFinishing());
        // The last entry in the reports recorded by LineRoutes is the one this submit sent.
        Map<String, Object> sent = LineRoutes.of(server).reports.get(LineRoutes.of(server).reports.size() - 1);
        assertEquals("司机电话打不通", sent.get("report"));
        // The report carries the photo count, not the photos, and the count must be Integer 1 for
        // assertEquals on Objects to pass.
        assertEquals(1, sent.get("pictures"));
    }

    @Test
    public void recommendACustomerWithTheSmsCode() {
        signIn(3);
        RecommandUserActivity recommend = start(RecommandUserActivity.class);
        type(recommend, R.id.et_companyName, "苏州大件运输");
        type(recommend, R.id.et_memberName, "赵六");
        type(recommend, R.id.et_phone, "13722223333");
        click(recommend, R.id.tv_getCode);
        waitForServer();
        assertEquals("验证码已发送", toast());
        // The code is read from the store under the typed phone number, after the get-code request
        // has been served.
        type(recommend, R.id.et_code, server.store.smsCodes.get("13722223333"));
        click(recommend, R.id.tv_submit);
        confirm();
        assertEquals("推荐成功", toast());
        assertTrue(recommend.isFinishing());
    }

    @Test
    public void franchiseApplicationNeedsTheSmsCode() {
        signIn(3);
        JiamengApplyActivity apply = start(JiamengApplyActivity.class);
        type(apply, R.id.et_companyName, "成都重运");
        type(apply, R.id.et_memberName, "张三");
        type(apply, R.id.et_phone, "13711112222");
        click(apply, R.id.tv_getCode);
        waitForServer();
        // Whichever of two fixed codes differs from the stored one is typed, so the first submit
        // always carries a wrong code.
        type(apply, R.id.et_code, "000000".equals(server.store.smsCodes.get("13711112222")) ? "111111" : "000000");
        click(apply, R.id.tv_submit);
        confirm();
        assertEquals("验证码错误", toast());
        type(apply, R.id.et_code, server.store.smsCodes.get("13711112222"));
        click(apply, R.id.tv_submit);
        confirm();
        assertEquals("申请已提交", toast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void searchTheShopAndOpenAProduct() throws Exception {
        // No sign-in is done, and the fixture's shop holds five products.
        ShopHomeActivity shop = start(ShopHomeActivity.class);
        waitForServer();
        assertEquals(5, rows(shop).size());
        type(shop, R.id.et_title, "轮毂");
        ((TextView) shop.findViewById(R.id.et_title)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitForServer();
        assertEquals(1, rows(shop).size());
        clickRow(shop, "轮毂 22.5x9.00");
        ShopDetailsActivity details = start(ShopDetailsActivity.class, shadowOf(shop).getNextStartedActivity());
        // The detail price is shown with a ￥ prefix and no decimals.
        assertEquals("￥560", text(details, R.id.tv_price));
    }
}
