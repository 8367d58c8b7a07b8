/*
 * Drives the vehicle screens under Robolectric as a signed-in shipper and checks what they list,
 * toast and start. Each test builds its own data through the screens: addCar fills AddCarActivity
 * field by field, and postSupply posts a supply through call. The hub, CookedCarActivity, is read
 * through list, which returns the list of whichever tab fragment is not hidden. Picker screens are
 * driven by hand: the Intent the hub started is taken from its shadow, the picker is started with
 * that Intent, and the picker's answer is fed back with receiveResult. The waits after each click
 * keep the assertions from reading a screen the server or a worker has not yet updated.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wellazo.logistics.activity.Cookedcar.AddCarActivity;
import com.wellazo.logistics.activity.Cookedcar.CookedCarActivity;
import com.wellazo.logistics.activity.Cookedcar.DriverDetailsActivity;
import com.wellazo.logistics.activity.Cookedcar.fragment.SelectHuoyuanActivity;
import com.wellazo.logistics.activity.auth.CarAuthActivity;
import com.wellazo.logistics.activity.auth.ShipperStatusPersonalActivity;
import com.wellazo.logistics.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Vehicle sources, nearby and familiar vehicles, drivers, and identity and vehicle verification. */
public class VehiclesTest extends ServerTest {
    /**
     * The user this class's setup signed in; postSupply posts as this user, and its id is checked
     * against the supplyOwnerId a picker returns.
     */
    private Store.User me;

    /**
     * Runs before every test, and is called again by name when a test needs to switch users. The
     * phone permission lets the call button produce the tel: intent checked later, and the device
     * picture gives each photo pick something to return.
     */
    @Before
    public void signIn() throws Exception {
        me = signIn(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        pictureOnDevice("licence.png");
    }

    // ---- helpers ----

    /** The gallery answers on the main thread, the photo is compressed on a worker, then the screen takes it. */
    private static void pickPhoto(Activity activity, int id) throws InterruptedException {
        // Clicking opens the gallery for the view with this id.
        click(activity, id);
        // Without this wait the compressed photo has not reached the form yet, so a submit still
        // gets the upload-photo prompt, as anIncompleteVehicleIsRefusedOnScreen shows.
        waitForWorkers();
    }

    /** The vehicle type window: the first type (default), length and height, a load, confirm. */
    private static void pickVehicle(String load) {
        View content = popup();
        // Index 0 is the first cell of each grid; the cell is built straight from the adapter
        // rather than found among the grid's laid-out children.
        for (int grid : new int[]{R.id.trunk_length, R.id.trunk_height}) {
            GridView g = content.findViewById(grid);
            g.getAdapter().getView(0, null, g).findViewById(R.id.rootView).performClick();
        }
        ((TextView) content.findViewById(R.id.et_zhong)).setText(load);
        // idle lets the popup's choice reach the form before the caller clicks on.
        content.findViewById(R.id.submit_confirm).performClick();
        idle();
    }

    /** The rows of the visible tab's list, laid out. */
    private static RecyclerView list(CookedCarActivity hub) {
        // Waits first so the tab's rows from the server are in place before they are searched.
        waitForServer();
        Fragment shown = null;
        // Keeps the last fragment in the manager's list that is not hidden; if every fragment is
        // hidden, shown stays null and the next line throws a NullPointerException.
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) shown = f;
        }
        return shown.getView().findViewById(R.id.listview);
    }

    /** Posts a supply as the cargo screens do (the stand-in's publish call). */
    private void postSupply(String from, String to, String goods) throws Exception {
        // The loadPlace string is also the text chooseSupply later matches the supply's row by.
        call(me, "POST", "App-supply/realseSupply", "loadPlace", from, "unloadPlace", to, "deliveryDataApp", "2026-12-20",
                "goodsName", goods, "useMode", "1", "vehicleType", "1");
    }

    /** Opens the supply picker as the list asks, taps the supply and confirms; gives back its answer. */
    private static Intent chooseSupply(Intent pick, String from) {
        // Started with the hub's own Intent, so extras such as type "2" reach the picker
        // unchanged.
        SelectHuoyuanActivity picker = start(SelectHuoyuanActivity.class, pick);
        waitForServer();
        clickRow(picker, from);
        confirm();
        // The picker must close itself after confirm; its result Intent is returned so the caller
        // can hand it to receiveResult with the request's result code.
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }

    /** Adds a familiar vehicle through AddCarActivity as a shipper does. */
    private AddCarActivity addCar(String plate, String phone, int toProvince) throws Exception {
        AddCarActivity add = start(AddCarActivity.class);
        waitForServer();
        // Both photos come first, because the form checks the licence photo before any text field.
        pickPhoto(add, R.id.iv_jiashizheng);
        pickPhoto(add, R.id.iv_xingshizheng);
        type(add, R.id.et_name, "王师傅");
        // The plate is split into its first character and the rest, e.g. "苏A10001" gives "苏" in
        // tv_chepai and "A10001" in et_num.
        type(add, R.id.tv_chepai, plate.substring(0, 1));
        type(add, R.id.et_num, plate.substring(1));
        type(add, R.id.et_phone, phone);
        click(add, R.id.tv_zhudian);
        pickPlace(0, 0, 0);
        click(add, R.id.tv_addRoute);
        Dialog route = ShadowDialog.getLatestDialog();
        route.findViewById(R.id.tv_loadplace).performClick();
        // The route runs from province index 0 to toProvince; with toProvince 1 the familiar list
        // shows the route 北京市/北京市-天津市/天津市.
        pickPlace(0, 0, -1);
        route.findViewById(R.id.tv_unloadplace).performClick();
        pickPlace(toProvince, 0, -1);
        route.findViewById(R.id.btn_right).performClick();
        idle();
        click(add, R.id.tv_chexing);
        pickVehicle("30");
        // The activity is returned without checking the toast, so each caller checks whatever
        // outcome it needs.
        click(add, R.id.tv_add);
        waitForServer();
        return add;
    }

    // ---- jobs ----

    @Test
    public void addAFamiliarVehicleWithPhotosAndRoutes() throws Exception {
        AddCarActivity add = addCar("苏A10001", "13511110001", 1);
        assertEquals("提交成功", toast());
        assertTrue(add.isFinishing());

        // The new vehicle must be listed on the ll_shuche tab, with its driver, its route and the
        // status of a vehicle awaiting review.
        CookedCarActivity hub = start(CookedCarActivity.class);
        click(hub, R.id.ll_shuche);
        String shown = texts(row(list(hub), "苏A10001"));
        assertTrue(shown, shown.contains("王师傅"));
        assertTrue(shown, shown.contains("常跑线路:北京市/北京市-天津市/天津市"));
        assertTrue(shown, shown.contains("认证审核中"));
    }

    @Test
    public void vehicleSourcesAndNearbyVehiclesAreFilteredByRoute() throws Exception {
        // The two vehicles differ only in the unload province (index 1 against 2), which is what
        // the route filter below tells apart.
        addCar("苏A10002", "13511110002", 1);
        addCar("苏A10003", "13511110003", 2);
        CookedCarActivity hub = start(CookedCarActivity.class);
        RecyclerView rv = list(hub);
        assertTrue(row(rv, "苏A10002") != null && row(rv, "苏A10003") != null);

        // The first fragment holds the filter bar; picking province index 1 must keep 苏A10002 and
        // drop 苏A10003.
        Fragment sources = hub.getSupportFragmentManager().getFragments().get(0);
        sources.getView().findViewById(R.id.rl_filter2).performClick();
        idle();
        pickPlace(1, 0, 0);
        rv = list(hub);
        assertTrue(row(rv, "苏A10002") != null);
        assertTrue(row(rv, "苏A10003") == null);

        // Values are written under "jing" and "wei" before the ll_near tab opens; the test only
        // requires that 苏A10003 is listed there.
        com.bridarex.library.Utils.SPUtils.put(hub, "jing", "118.78");
        com.bridarex.library.Utils.SPUtils.put(hub, "wei", "32.04");
        click(hub, R.id.ll_near);
        rv = list(hub);
        assertTrue(row(rv, "苏A10003") != null);
    }

    @Test
    public void aVehicleSourceIsAddedAsFamiliarAndRemoved() throws Exception {
        addCar("苏A10004", "13511110004", 1);
        // another shipper finds it among the vehicle sources
        signIn();
        CookedCarActivity hub = start(CookedCarActivity.class);
        row(list(hub), "苏A10004").findViewById(R.id.tv_status1).performClick();
        confirm();
        assertEquals("添加成功", toast());
        // A second add of the same vehicle is refused with the already-familiar message rather
        // than added twice.
        row(list(hub), "苏A10004").findViewById(R.id.tv_status1).performClick();
        confirm();
        assertEquals("该车辆已是您的熟车", toast());

        click(hub, R.id.ll_shuche);
        View familiar = row(list(hub), "苏A10004");
        assertEquals("移除熟车", ((TextView) familiar.findViewById(R.id.tv_status1)).getText().toString());
        // calling the driver dials, and the profile opened from this list sends the vehicle's number
        familiar.findViewById(R.id.ll_call).performClick();
        confirm();
        // The call goes through a confirm dialog and dials the phone number given when the vehicle
        // was added.
        assertEquals("tel:13511110004", shadowOf(hub).getNextStartedActivity().getDataString());
        familiar.performClick();
        // The profile is started with the Intent the row click produced; its own add button then
        // reports the vehicle as already familiar.
        DriverDetailsActivity profile = start(DriverDetailsActivity.class, shadowOf(hub).getNextStartedActivity());
        click(profile, R.id.tv_addcar);
        waitForServer();
        assertEquals("该车辆已是您的熟车", toast());
        // familiar still points at the row found before the profile opened; after removal a fresh
        // list has no such row.
        familiar.findViewById(R.id.tv_status1).performClick();
        confirm();
        assertEquals("移除成功", toast());
        assertTrue(row(list(hub), "苏A10004") == null);
    }

    @Test
    public void aSupplyIsPushedToADriverAndTheDriverDesignatedAsCarrier() throws Exception {
        addCar("苏A10005", "13511110005", 1);
        CookedCarActivity hub = start(CookedCarActivity.class);
        Fragment sources = hub.getSupportFragmentManager().getFragments().get(0);

        // The supply is posted after the hub is up, and list waits for the server before the row
        // is searched.
        postSupply("江苏省/南京市", "上海市/上海市", "变压器");

        row(list(hub), "苏A10005").findViewById(R.id.tv_jpush).performClick();
        Intent pick = shadowOf(hub).getNextStartedActivity();
        assertEquals(SelectHuoyuanActivity.class.getName(), pick.getComponent().getClassName());
        Intent chosen = chooseSupply(pick, "江苏省/南京市");
        // The picker's answer names the supply's owner, the signed-in user who posted it.
        assertEquals(me.userId, chosen.getIntExtra("supplyOwnerId", 0));
        // Result code 3 answers the push request; code 2 below answers the carrier designation.
        shadowOf(hub).receiveResult(pick, 3, chosen);
        waitForServer();
        assertEquals("推送成功", toast());

        row(list(hub), "苏A10005").findViewById(R.id.tv_chengyun).performClick();
        pick = shadowOf(hub).getNextStartedActivity();
        assertEquals("2", pick.getStringExtra("type"));
        chosen = chooseSupply(pick, "江苏省/南京市");
        shadowOf(hub).receiveResult(pick, 2, chosen);
        waitForServer();
        assertEquals("指定承运成功", toast());
        row(list(hub), "苏A10005").findViewById(R.id.tv_chengyun).performClick();
        // Designating again feeds back the same chosen supply without running the picker, and is
        // refused because the supply already has a carrier.
        shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivity(), 2, chosen);
        waitForServer();
        assertEquals("该货源已指定承运", toast());
        assertTrue(sources.isAdded());
    }

    @Test
    public void aDriversProfileShowsTheVehicleAndTradeHistory() throws Exception {
        addCar("苏A10006", "13511110006", 1);
        CookedCarActivity hub = start(CookedCarActivity.class);
        postSupply("北京市/北京市", "天津市/天津市", "钢卷");
        row(list(hub), "苏A10006").findViewById(R.id.tv_chengyun).performClick();
        Intent pick = shadowOf(hub).getNextStartedActivity();
        // A carrier designation gives the driver a trade record for the profile's history.
        shadowOf(hub).receiveResult(pick, 2, chooseSupply(pick, "北京市/北京市"));
        waitForServer();
        assertEquals("指定承运成功", toast());

        row(list(hub), "苏A10006").performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(DriverDetailsActivity.class.getName(), open.getComponent().getClassName());
        // Lets the extras be read with the test's class loader once the Intent is parcelled.
        open.setExtrasClassLoader(getClass().getClassLoader());
        android.os.Parcel p = android.os.Parcel.obtain();
        // Writing the Intent into a Parcel marshals its extras, so an extra that cannot be
        // parcelled fails the test here; recycle then returns the Parcel to the pool.
        open.writeToParcel(p, 0); // the row travels as a Serializable extra
        p.recycle();
        DriverDetailsActivity profile = start(DriverDetailsActivity.class, open);
        waitForServer();
        String shown = screen(profile);
        assertTrue(shown, shown.contains("苏A10006"));
        assertTrue(shown, shown.contains("认证审核中"));
        assertTrue(shown, shown.contains("北京市/北京市-天津市/天津市"));
        assertTrue(shown, shown.contains("交易记录"));
        shown = texts(layout(profile.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listview)));
        // The expected text puts load place, an arrow, unload place and goods on separate lines,
        // in that order.
        assertTrue(shown, shown.contains("北京市/北京市\n→\n天津市/天津市\n钢卷"));

        click(profile, R.id.tv_addcar);
        waitForServer();
        // The profile's add button reports the vehicle as familiar, because the same user added it
        // through addCar.
        assertEquals("该车辆已是您的熟车", toast());
    }

    @Test
    public void vehicleVerificationIsSubmittedWithPhotos() throws Exception {
        // The form is opened with vehicleReview 2; an empty submit is refused with the
        // driving-licence prompt before anything else.
        CarAuthActivity auth = start(CarAuthActivity.class, intent(CarAuthActivity.class).putExtra("vehicleReview", 2));
        waitForServer();
        click(auth, R.id.tv_add);
        assertEquals("请上传驾驶证", toast());
        pickPhoto(auth, R.id.iv_jiashizheng);
        pickPhoto(auth, R.id.iv_xingshizheng);
        type(auth, R.id.et_name, "赵车主");
        type(auth, R.id.tv_chepai, "苏");
        type(auth, R.id.et_num, "B20001");
        // Unlike addCar, the phone is the signed-in user's own number.
        type(auth, R.id.et_phone, me.phoneNumber);
        click(auth, R.id.tv_zhudian);
        pickPlace(0, 0, 0);
        click(auth, R.id.tv_addRoute);
        Dialog route = ShadowDialog.getLatestDialog();
        route.findViewById(R.id.tv_loadplace).performClick();
        pickPlace(0, 0, -1);
        route.findViewById(R.id.tv_unloadplace).performClick();
        pickPlace(1, 0, -1);
        route.findViewById(R.id.btn_right).performClick();
        idle();
        click(auth, R.id.tv_chexing);
        pickVehicle("40");
        click(auth, R.id.tv_add);
        waitForServer();
        assertEquals("提交成功", toast());
        assertTrue(auth.isFinishing());

        // the owner's vehicle is now a vehicle source with what was sent
        CookedCarActivity hub = start(CookedCarActivity.class);
        // After submission the vehicle is listed among the hub's vehicle sources with the owner's
        // name and the awaiting-review status.
        String shown = texts(row(list(hub), "苏B20001"));
        assertTrue(shown, shown.contains("赵车主"));
        assertTrue(shown, shown.contains("认证审核中"));
    }

    @Test
    public void shipperIdentityIsSubmittedWithPhotosAndRefusedWhenIncomplete() throws Exception {
        ShipperStatusPersonalActivity form = start(ShipperStatusPersonalActivity.class);
        type(form, R.id.et_name, "李货主");
        // 17 digits are refused with the ID-number prompt, and the 18-digit number typed next
        // passes, so the next refusal is the missing front photo.
        type(form, R.id.et_card, "32010219900101123");
        click(form, R.id.tv_add);
        assertEquals("请输入正确的身份证号码", toast());
        type(form, R.id.et_card, "320102199001011234");
        type(form, R.id.et_companyName, "南京大件物流有限公司");
        click(form, R.id.tv_add);
        assertEquals("请上传身份证正面", toast());

        pickPhoto(form, R.id.ll_zhengmian);
        pickPhoto(form, R.id.ll_fanmian);
        pickPhoto(form, R.id.ll_zhizhao);
        // After the third pick, the licence preview becomes visible.
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_zhizhao).getVisibility());
        click(form, R.id.tv_add);
        waitForServer();
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(form.isFinishing());
        // The user object is read again after the request, so this checks that the server wrote
        // the real name into the signed-in user's record.
        assertEquals("李货主", me.userRealName);
    }

    @Test
    public void anIncompleteVehicleIsRefusedOnScreen() throws Exception {
        AddCarActivity add = start(AddCarActivity.class);
        waitForServer();
        click(add, R.id.tv_add);
        assertEquals("请上传驾驶证", toast());
        pickPhoto(add, R.id.iv_jiashizheng);
        pickPhoto(add, R.id.iv_xingshizheng);
        // Once both photos are in, the next check the form makes is the driver's name.
        click(add, R.id.tv_add);
        assertEquals("请输入司机姓名", toast());
        type(add, R.id.et_name, "王师傅");
        type(add, R.id.tv_chepai, "苏");
        // "苏" plus "A1234" gives six characters, against seven in addCar's plates, and is refused
        // with the plate prompt while the screen stays open.
        type(add, R.id.et_num, "A1234");
        click(add, R.id.tv_add);
        assertEquals("请添加正确的车牌号码", toast());
        assertFalse(add.isFinishing());
    }
}
