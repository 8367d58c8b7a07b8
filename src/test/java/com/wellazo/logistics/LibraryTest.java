/*
 * Exercises the in-project library widgets as the app's screens use them: the address and time
 * wheels of the cargo form, the paged pull-to-refresh list of postings, and the image viewer
 * opened from a photo grid. Input is simulated with MotionEvents dispatched by touch and drag, and
 * frames lets the main looper run so that wheels and lists settle. Results are checked both on
 * screen and in the server's stored postings, which newestPosting reads back after
 * finishAndPublish.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.Wheel.WheelView;
import com.bridarex.library.View.imagelooker.ImageLookerActivity;
import com.wellazo.logistics.activity.DaJianHuoYuanFaBuNew;
import com.wellazo.logistics.activity.fahuo.FahuoActivity;
import com.wellazo.logistics.activity.zhuanxian.AddZhuanxianActivity;
import com.wellazo.logistics.server.Store;

import org.json.JSONObject;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

/** The in-project library: its pickers, paged list and image viewer, through the app's screens. */
public class LibraryTest extends ServerTest {

    /** The user's newest posting as the stand-in stored it. */
    private static JSONObject newestPosting(Store.User u) throws Exception {
        // Asks for the user's postings with statuses 1 and 2 and takes index 0 of the value array.
        // With no posting, getJSONObject throws.
        return new JSONObject(call(u, "POST", "App-supply/getMySupplies", "appSupplyStatus", "1,2", "pageNum", "1",
                "pageSize", "10")).getJSONArray("value").getJSONObject(0);
    }

    /** Lets a few frames pass (the wheels and lists move on them). */
    private static void frames() {
        // Advances the paused main looper by 100 ms of clock time and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Events go to the horizontal middle of the view. obtain draws from a pool, so each event
        // is recycled after dispatch.
        MotionEvent e = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A finger put on the view at fromY, moved in steps to toY and lifted. */
    private static void drag(View view, float fromY, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromY);
        // Ten move steps are sent, for example from 20 to 400 at 58, 96 and so on up to 400, so
        // the widget sees a steady drag rather than a jump.
        for (int k = 1; k <= 10; k++) touch(view, MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * k / 10);
        touch(view, MotionEvent.ACTION_UP, toY);
        frames();
    }

    /** Drags the wheel until the row at index sits in the middle. */
    private static void turn(WheelView wheel, int index) {
        // Takes each row as 40dp tall. At density 1, moving from row 0 to row 2 drags from 300 to
        // 300 + (0 − 2) × 40 = 220, which is up by two rows.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        drag(wheel, 300, 300 + (wheel.getCurrentItem() - index) * row);
        assertEquals(index, wheel.getCurrentItem());
    }

    /** Goods, vehicle, price and agreement, then 发布. */
    private static void finishAndPublish(DaJianHuoYuanFaBuNew form) {
        fillGoodsVehicleAndPrice(form, "变压器");
        click(form, R.id.send_supply_bt);
        waitForServer();
        assertEquals("发布成功！", toast());
    }

    @Test
    public void addressPickerGivesTheNamesAndCodesTheCargoFormSends() throws Exception {
        Store.User u = signIn(2);
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        // A third index of 2 picks a district, while -1 below picks the whole-city entry, as the
        // text checks show.
        pickPlace(form, R.id.tv_send_supply, 0, 0, 2);
        pickPlace(form, R.id.receive_supply_tv, 2, 0, -1);
        assertEquals("北京市/北京市/朝阳区", ((TextView) form.findViewById(R.id.tv_send_supply)).getText().toString());
        assertEquals("河北省/石家庄市/全市", ((TextView) form.findViewById(R.id.receive_supply_tv)).getText().toString());
        click(form, R.id.zhsj_rl);
        // Confirms the time picker without turning a wheel, since this test only needs some valid
        // time.
        popup().findViewById(R.id.right).performClick();
        finishAndPublish(form);
        JSONObject stored = newestPosting(u);
        assertEquals("北京市/北京市/朝阳区", stored.getString("loadPlace"));
        // The codes must be stored alongside the names that the picker showed.
        assertEquals("110105", stored.getString("loadPlaceCode"));
        assertEquals("河北省/石家庄市/全市", stored.getString("unloadPlace"));
        assertEquals("130100", stored.getString("unloadPlaceCode"));
    }

    @Test
    public void pickedLoadingDayAndHourShowAndAreSent() throws Exception {
        Store.User u = signIn(2);
        DaJianHuoYuanFaBuNew form = start(DaJianHuoYuanFaBuNew.class);
        pickPlace(form, R.id.tv_send_supply, 0, 0, 0);
        pickPlace(form, R.id.receive_supply_tv, 1, 0, 0);
        click(form, R.id.zhsj_rl);
        View picker = popup();
        // The time picker reuses the address wheel ids. Its first wheel at index 2 is the day the
        // assertion below computes as two days ahead, and the other two wheels set the shown
        // period and hour.
        turn(picker.findViewById(R.id.id_province), 2);
        turn(picker.findViewById(R.id.id_city), 2);
        turn(picker.findViewById(R.id.id_district), 4);
        picker.findViewById(R.id.right).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // The displayed text joins the date, the period label and the hour, while the server keeps
        // the date and the time apart.
        assertEquals(date + " 下午 14:00", ((TextView) form.findViewById(R.id.zh_time_tv)).getText().toString());
        finishAndPublish(form);
        JSONObject stored = newestPosting(u);
        assertEquals(date, stored.getString("deliveryData"));
        assertEquals("14:00", stored.getString("deliveryTime"));
    }

    @Test
    public void myPostingsPageByPullAndScrollAndShowTheEmptyView() throws Exception {
        Store.User u = signIn(2);
        FahuoActivity postings = start(FahuoActivity.class);
        waitForServer();
        frames();
        LRecyclerView list = postings.findViewById(R.id.listview);
        // With no postings yet, the empty view is shown.
        assertEquals(View.VISIBLE, postings.findViewById(R.id.emptyView).getVisibility());
        // Eleven postings make one full page of ten plus one item on the next page. Dragging down
        // from the top refreshes and loads the first ten.
        postSupplies(u, 11);
        drag(list, 20, 400);
        waitForServer();
        frames();
        assertEquals(View.GONE, postings.findViewById(R.id.emptyView).getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
        // Dragging up loads more. The loop, capped at five tries, stops once the second page has
        // been taken, which brings in the eleventh item.
        for (int k = 0; k < 5 && list.getPageIndex() < 2; k++) {
            drag(list, 400, 20);
            waitForServer();
            frames();
        }
        assertEquals(11, list.getAdapter().getItemCount());
        // A further drag finds nothing more, so the page index and the item count stay the same.
        drag(list, 400, 20);
        waitForServer();
        assertEquals(2, list.getPageIndex());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aTappedPhotoOfTheGridOpensTheViewerAtThatPhoto() throws Exception {
        signIn(2);
        for (String name : new String[]{"line1.jpg", "line2.jpg", "line3.jpg"}) pictureOnDevice(name);
        AddZhuanxianActivity add = start(AddZhuanxianActivity.class);
        GridView grid = add.findViewById(R.id.gridview);
        frames();
        // Tapping the first cell adds the three device pictures, after which the grid holds four
        // cells.
        grid.getChildAt(0).performClick();
        frames();
        assertEquals(4, grid.getChildCount());
        // Tapping the second cell opens the viewer with all three paths at index 1, which is shown
        // as 2/3.
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(add).getNextStartedActivity();
        ArrayList<String> images = open.getStringArrayListExtra("images");
        assertEquals(3, images.size());
        ImageLookerActivity looker = start(ImageLookerActivity.class, open);
        ViewPager pager = looker.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        ImageView shown = (ImageView) pager.getChildAt(0);
        // The picture may arrive later, so the test sleeps in real time and runs frames, for up to
        // 500 rounds of 10 ms, until a drawable is set.
        for (int k = 0; k < 500 && shown.getDrawable() == null; k++) {
            Thread.sleep(10);
            frames();
        }
        assertNotNull(shown.getDrawable());
        assertEquals("2/3", ((TextView) looker.findViewById(R.id.tv_index)).getText().toString());
        // Moving to the last page updates the index text.
        pager.setCurrentItem(2);
        frames();
        assertEquals("3/3", ((TextView) looker.findViewById(R.id.tv_index)).getText().toString());
        // A tap on a page closes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(looker.isFinishing());
    }
}
