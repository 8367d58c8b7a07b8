package com.wellazo.logistics;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridarex.library.Http.OkHttpUtils;
import com.wellazo.logistics.activity.DaJianHuoYuanFaBuNew;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.server.StandInServer;
import com.wellazo.logistics.server.Store;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Runs the app under Robolectric against the server stand-in, started in-process on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StandInServer();
            System.setProperty(OkHttpUtils.SERVER_PROPERTY, "http://127.0.0.1:" + server.start(0));
        }
    }

    /** Lets the requests in flight reach the stand-in and their callbacks run on the main thread. */
    protected static void waitForServer() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        throw new AssertionError("the stand-in server did not answer in time");
    }

    /** Lets the plain new Thread() workers the screens start (photo compression) finish, then the server answer. */
    protected static void waitForWorkers() throws InterruptedException {
        for (int k = 0; k < 200 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("Thread-") && t.isAlive()); k++) {
            Thread.sleep(50);
        }
        waitForServer();
    }

    /** Waits (up to 5 s) for the toast, for work that an outside library does on threads of its own (uploads). */
    protected static void waitForToast(String text) throws InterruptedException {
        for (int k = 0; k < 500 && !text.equals(toast()); k++) {
            Thread.sleep(10);
            waitForServer();
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the given one started last, as the class it names. */
    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // ---- accounts ----

    private static final AtomicInteger PHONES = new AtomicInteger();

    /** A new account of the given role (1 车主, 2 货主, ...) in the stand-in, with a phone number of its own; a carrier has a name. */
    protected static Store.User account(int role) {
        Store.User u = new Store.User();
        u.userId = server.store.ids.incrementAndGet();
        u.phoneNumber = String.valueOf(13650000000L + PHONES.incrementAndGet());
        u.password = "secret1";
        u.userRole = role;
        u.userRealName = role == 1 ? "车主" + u.userId : null;
        u.token = StandInServer.newToken();
        server.store.users.put(u.userId, u);
        return u;
    }

    /** A new account of the given role, signed in through the sign-in screen (the main screen it opens is taken). */
    protected static Store.User signIn(int role) {
        Store.User u = account(role);
        nextStarted(signIn(u.phoneNumber, u.password));
        return u;
    }

    /** Signs in through the sign-in screen with the given phone number and password. */
    protected static LoginActivity signIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        click(login, R.id.tv_login);
        waitForServer();
        return login;
    }

    /** Calls the stand-in as the user, for data that other screens make; answers the body. */
    protected static String call(Store.User u, String method, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int k = 0; k < kv.length; k += 2) form.add(kv[k], kv[k + 1]);
        Request.Builder request = new Request.Builder().url(System.getProperty(OkHttpUtils.SERVER_PROPERTY) + "/" + path)
                .header("djwyToken", u.token);
        request = method.equals("GET") ? request.get() : request.post(form.build());
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** Publishes postings 钢梁1..count of the user through the stand-in, as the posting form does. */
    protected static void postSupplies(Store.User u, int count) throws Exception {
        for (int k = 1; k <= count; k++) {
            call(u, "POST", "App-supply/realseSupply", "loadPlace", "江苏省/南京市/玄武区", "loadPlaceCode", "320102",
                    "unloadPlace", "湖北省/武汉市/江岸区", "unloadPlaceCode", "420102", "deliveryDataApp", "2027-01-05",
                    "useMode", "整车", "vehicleType", "1", "vehicleLength", "13", "goodsName", "钢梁" + k);
        }
    }

    // ---- the device ----

    /** A small picture in the device's Pictures folder, where the gallery stand-in picks from; camera allowed. */
    protected static void pictureOnDevice(String name) throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), name.endsWith(".png") ? "png" : "jpg",
                new File(pictures, name));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    // ---- the screen ----

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent intent(Class<?> cls, String... kv) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < kv.length; k += 2) intent.putExtra(kv[k], kv[k + 1]);
        return intent;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Presses the right (confirm) button of the dialog on screen and lets the server answer. */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        idle();
        waitForServer();
    }

    /** In the address popup on screen: the province, its city and (district >= 0) the district. */
    protected static void pickPlace(int province, int city, int district) {
        View content = popup();
        ((ListView) content.findViewById(R.id.listview1)).performItemClick(null, province, province);
        idle();
        ((ListView) content.findViewById(R.id.listview2)).performItemClick(null, city, city);
        idle();
        if (district >= 0) {
            ((ListView) content.findViewById(R.id.listview3)).performItemClick(null, district, district);
            idle();
        }
    }

    /** Opens the screen's address popup with the view and picks as above. */
    protected static void pickPlace(Activity activity, int id, int province, int city, int district) {
        click(activity, id);
        pickPlace(province, city, district);
    }

    /** Opens the choice popup of the view (a grid of names) and taps entry i. */
    protected static void pickChoice(Activity activity, int id, int i) {
        click(activity, id);
        GridView grid = popup().findViewById(R.id.grid_shuzi);
        grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_name).performClick();
        idle();
    }

    /** Taps the photo grid's add tile (its last entry): the gallery answers with the Pictures folder's files. */
    protected static void addPhotos(Activity activity) {
        GridView grid = activity.findViewById(R.id.gridview);
        grid.getAdapter().getView(grid.getCount() - 1, null, grid).performClick();
        idle();
    }

    /** Lays the view out as on a phone screen, so that its lists make their rows; answers it. */
    protected static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    protected static View layout(Activity activity) {
        idle();
        return layout(activity.getWindow().getDecorView());
    }

    /** Every visible text under the view, one a line. */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder();
        if (view instanceof TextView) b.append(((TextView) view).getText()).append('\n');
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            b.append(texts(((ViewGroup) view).getChildAt(k)));
        }
        return b.toString();
    }

    /** Every visible text of the screen, laid out. */
    protected static String screen(Activity activity) {
        return texts(layout(activity));
    }

    /** The first visible text view under the view whose text contains the given text, or null. */
    protected static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            TextView found = find(((ViewGroup) view).getChildAt(k), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text view of the screen (laid out) that shows the given text; fails when there is none. */
    protected static TextView shown(Activity activity, String text) {
        TextView found = find(layout(activity), text);
        if (found == null) throw new AssertionError("no visible \"" + text + "\" among " + screen(activity));
        return found;
    }

    /** Whether the screen (laid out) shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return find(layout(activity), text) != null;
    }

    /** The list row (of a RecyclerView or a list) under root, laid out, that shows the text, or null. */
    protected static View row(View root, String text) {
        View view = find(layout(root), text);
        while (view != null && !(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof AdapterView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Taps the row of the screen's lists that shows the text, as a finger would. */
    protected static void clickRow(Activity activity, String text) {
        View row = row(activity.getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no row shows \"" + text + "\" among " + screen(activity));
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
        idle();
    }

    /** The cargo form's goods (bulk, up to 20 t), the first vehicle type and length, price 3000 and the agreement. */
    protected static void fillGoodsVehicleAndPrice(DaJianHuoYuanFaBuNew form, String goods) {
        click(form, R.id.supply_info_rl);
        View names = popup();
        ((TextView) names.findViewById(R.id.search_et)).setText(goods);
        names.findViewById(R.id.name_rl).performClick();
        View info = popup();
        info.findViewById(R.id.sz_bt).performClick();
        ((TextView) info.findViewById(R.id.weight_end_et)).setText("20");
        info.findViewById(R.id.ok_bt).performClick();
        click(form, R.id.car_type_length_rl);
        View types = popup();
        for (int id : new int[]{R.id.use_trunk_types, R.id.trunk_length}) {
            GridView grid = types.findViewById(id);
            View cell = grid.getAdapter().getView(0, null, grid);
            View name = cell.findViewById(R.id.city_name);
            (name.hasOnClickListeners() ? name : cell.findViewById(R.id.rootView)).performClick();
        }
        types.findViewById(R.id.submit_confirm).performClick();
        idle();
        type(form, R.id.qwyf_et, "3000");
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
    }
}
