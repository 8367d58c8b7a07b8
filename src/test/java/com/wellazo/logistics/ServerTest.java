package com.wellazo.logistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bridarex.library.Http.OkHttpUtils;
import com.wellazo.logistics.server.StandInServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;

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
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the given one started last, as the class it names. */
    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
