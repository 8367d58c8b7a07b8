/*
 * Drives the start, sign-up, sign-in and password-reset screens as real activities, with the
 * server started by the base class answering on a local port. Each test checks three kinds of
 * result: the toast shown, what the server's store holds, and what the app saved in its
 * preferences or database. The private helpers chain together: signUp starts the register screen
 * and calls sendCode, which requests an SMS code and reads it back from the server's store. signUp
 * then fills the form and presses any confirmation dialog. The server is created once and kept in
 * a static field, so each test signs up with a phone number of its own.
 */
package com.wellazo.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.activity.BottomMeanActivity;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.RegisterActivity;
import com.wellazo.logistics.activity.StartActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.mine.ForgetPwdActivity;
import com.wellazo.logistics.db.DBManger;
import com.wellazo.logistics.server.Store;
import com.wellazo.logistics.util.DBUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start, sign up, sign in and password reset, through the app's own screens and the stand-in. */
public class StartAndAccountTest extends ServerTest {

    /** The screen the start screen opens when its timer (a thread of its own) runs out. */
    private static String startAndWait() throws InterruptedException {
        // The start screen moves on from its own thread, so this polls up to 300 times 10 ms
        // (about 3 s). Each round idles the main looper so that anything the timer posted can run.
        // peek leaves the intent in place, so nextStarted below can still take it.
        StartActivity start = start(StartActivity.class);
        for (int k = 0; k < 300 && shadowOf(start).peekNextStartedActivity() == null; k++) {
            Thread.sleep(10);
            idle();
        }
        return nextStarted(start);
    }

    @Test
    public void freshInstallShowsSignInAndStoredTokenOpensMainScreen() throws Exception {
        // With no token stored, the start screen goes to sign-in; once a token is stored under the
        // key the app reads, the second start goes straight to the main screen.
        assertEquals(LoginActivity.class.getName(), startAndWait());
        SPUtils.put(RuntimeEnvironment.getApplication(), "djwyToken", "token");
        assertEquals(BottomMeanActivity.class.getName(), startAndWait());
    }

    /**
     * The code exists in the server's smsCodes map only after waitForServer has let the request
     * finish; the map is keyed by phone, and without an entry this answers null.
     */
    private String sendCode(android.app.Activity activity, String phone) {
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_getCode);
        waitForServer();
        return server.store.smsCodes.get(phone);
    }

    private void signUp(String phone, String password, String password2) {
        signUp(phone, password, password2, 1);
    }

    /**
     * role is a position in the role spinner, not the stored role value: position 1 ends in
     * userRole 2, as the sign-up test asserts.
     */
    private void signUp(String phone, String password, String password2, int role) {
        RegisterActivity register = start(RegisterActivity.class);
        Spinner spinner = register.findViewById(R.id.spinner);
        spinner.setSelection(role);
        // Idling lets the spinner's selection be delivered before the rest of the form is filled.
        idle();
        type(register, R.id.et_code, sendCode(register, phone));
        type(register, R.id.et_pwd1, password);
        type(register, R.id.et_pwd2, password2);
        type(register, R.id.et_invite, "13900000000");
        click(register, R.id.tv_submit);
        // A confirmation dialog is pressed only when one is showing, so a submit refused on screen
        // (mismatched passwords) leaves nothing to press.
        Dialog sure = ShadowDialog.getLatestDialog();
        if (sure != null && sure.isShowing()) confirm();
    }

    @Test
    public void signUpMakesAnAccountThatCanSignIn() {
        signUp("13800000001", "secret1", "secret1");
        assertEquals("注册成功", toast());
        Store.User user = server.store.byPhone("13800000001");
        assertEquals(2, user.userRole);
        assertEquals("13900000000", user.inviteSuperior);

        LoginActivity login = signIn("13800000001", "secret1");
        assertEquals(BottomMeanActivity.class.getName(), nextStarted(login));
        // The token, the oil-card token, the user id and the role name the app keeps after sign-in
        // must all match the account the server made.
        assertEquals(user.token, SPUtils.get(login, "djwyToken", ""));
        assertEquals(user.oilCardToken, SPUtils.get(login, "OilToken", ""));
        assertEquals(String.valueOf(user.userId), DBUtils.getUserId());
        assertEquals("货主", DBUtils.getUserInfo().getUserRoleName());
    }

    @Test
    public void signedInUserIsReadBackAfterARestart() {
        // Spinner position 3; after the restart below, the main screen reads the role name and
        // phone back from the stored user.
        signUp("13800000005", "secret1", "secret1", 3);
        signIn("13800000005", "secret1");
        DBManger.getInstant().init(RuntimeEnvironment.getApplication()); // as MyApplication does on the next start
        BottomMeanActivity main = start(BottomMeanActivity.class);
        assertEquals("厂家", ((TextView) main.findViewById(R.id.tv_role)).getText().toString());
        assertEquals("13800000005", ((TextView) main.findViewById(R.id.tv_mid)).getText().toString());
    }

    @Test
    public void mismatchedPasswordIsRefusedOnScreen() {
        signUp("13800000002", "secret1", "secret2");
        assertEquals("密码不一致,请重新输入", toast());
        // The mismatch is refused on screen before any request, so the server has no account for
        // that phone.
        assertNull(server.store.byPhone("13800000002"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNoToken() {
        signUp("13800000003", "secret1", "secret1");
        LoginActivity login = signIn("13800000003", "wrong1");
        assertEquals("手机号或密码错误", toast());
        assertNull(nextStarted(login));
        // The empty-string default means a missing key reads as "", which is how "no token stored"
        // is told apart.
        assertEquals("", SPUtils.get(login, "djwyToken", ""));
    }

    @Test
    public void resetPasswordWithSmsCodeThenSignInWithTheNewOne() {
        signUp("13800000004", "secret1", "secret1");
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        type(forget, R.id.et_code, sendCode(forget, "13800000004"));
        type(forget, R.id.et_pwd1, "newpass1");
        type(forget, R.id.et_pwd2, "newpass1");
        click(forget, R.id.tv_submit);
        waitForServer();
        assertEquals("密码修改成功", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted(forget));
        // The old password no longer starts any screen, while the new one opens the main screen.
        assertNull(nextStarted(signIn("13800000004", "secret1")));
        assertEquals(BottomMeanActivity.class.getName(), nextStarted(signIn("13800000004", "newpass1")));
    }

    @Test
    public void aSessionCookieGoesBackOnlyToTheHostThatSetIt() {
        // The cookie jar of the app's shared client must return a cookie saved for one host only
        // when a request goes to that same host; the other host gets none.
        okhttp3.CookieJar jar = com.bridarex.library.Http.OkHttpUtils.getInstance().getOkHttpClient().cookieJar();
        okhttp3.HttpUrl app = okhttp3.HttpUrl.get("https://api.logistics.example/App-user/login");
        jar.saveFromResponse(app, java.util.Collections.singletonList(okhttp3.Cookie.parse(app, "SESSION=abc; Path=/")));
        assertEquals(1, jar.loadForRequest(app).size());
        assertEquals(0, jar.loadForRequest(okhttp3.HttpUrl.get("https://other.example/")).size());
    }

    @Test
    public void aScreenResumedAfterAPauseLoadsImagesAgainAndAToastFromAWorkerThreadShows() throws Exception {
        org.robolectric.android.controller.ActivityController<LoginActivity> screen =
                org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup();
        // After a pause and a resume, image requests for the screen must be running again.
        screen.pause().resume();
        assertFalse(com.bumptech.glide.Glide.with(screen.get()).isPaused());

        // showToast is not public here, so it is reached by reflection and called on a worker
        // thread instead of the main thread.
        java.lang.reflect.Method showToast = BaseActivity.class.getDeclaredMethod("showToast", String.class);
        showToast.setAccessible(true);
        Thread worker = new Thread(() -> {
            try {
                showToast.invoke(screen.get(), "上传完成");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        worker.setDaemon(true);
        worker.start();
        // The worker gets up to 5 s and must have ended; idle then runs anything the call posted
        // to the main looper before the latest toast is read.
        worker.join(5000);
        assertFalse(worker.isAlive());
        idle();
        assertEquals("上传完成", toast());
    }
}
