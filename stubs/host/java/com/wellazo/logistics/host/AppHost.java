/*
 * Stand-in for the device that hosts the app: starts the server stand-in, launches the manifest's
 * launcher activity under Robolectric, lets its timer run, follows the screens the app opens, and
 * prints each screen it lands on (activity, visible texts). Optional steps play the user:
 *   id=text   types text into the view with that id (id=#sms types the last SMS code sent)
 *   @id       clicks the view with that id and lets the server answer
 *   @dialog:id  clicks a view of the dialog on top
 * Run: see README.md ("Start the app").
 */
package com.wellazo.logistics.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridarex.library.Http.OkHttpUtils;
import com.wellazo.logistics.server.StandInServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private static StandInServer server;
    private Activity current;
    private final List<Activity> stack = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("apphost.steps", String.join(" ", args).trim()); // the test runs in Robolectric's class loader
        Result result = new JUnitCore().run(AppHost.class);
        if (!result.wasSuccessful()) {
            result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        server = new StandInServer();
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, "http://127.0.0.1:" + server.start(0));
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            open(launch);
            String steps = System.getProperty("apphost.steps", "");
            for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s+")) {
                step(step);
            }
        } finally {
            server.stop();
        }
    }

    private void open(Intent intent) throws Exception {
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, intent).setup().get();
            stack.add(current);
            settle();
            print();
            intent = next();
        }
        back();
    }

    /** Finished screens leave the stack; the one below shows again. */
    private void back() {
        stack.removeIf(Activity::isFinishing);
        if (!stack.isEmpty() && stack.get(stack.size() - 1) != current) {
            current = stack.get(stack.size() - 1);
            print();
        }
    }

    private Intent next() throws Exception {
        Intent intent = shadowOf(current).getNextStartedActivity();
        // timers such as the splash screen's: wait up to 2 s, or a moment after the screen finishes
        for (int k = 0, end = 40; intent == null && k < end; k++) {
            Thread.sleep(50);
            settle();
            intent = shadowOf(current).getNextStartedActivity();
            if (current.isFinishing()) end = Math.min(end, k + 6);
        }
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent;
    }

    private void step(String step) throws Exception {
        System.out.println("> " + step);
        if (step.startsWith("@")) {
            String name = step.substring(1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = name.startsWith("dialog:") ? dialog.findViewById(id(name.substring(7)))
                    : current.findViewById(id(name));
            view.performClick();
            settle();
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) System.out.println("  toast: " + toast);
            ShadowToast.reset();
            Intent intent = next();
            Activity before = current;
            if (intent != null) open(intent);
            else back();
            if (current == before) print();
        } else {
            String[] kv = step.split("=", 2);
            String text = kv[1];
            if (text.equals("#sms")) text = server.store.lastSmsCode;
            ((TextView) current.findViewById(id(kv[0]))).setText(text);
        }
    }

    private int id(String name) {
        return current.getResources().getIdentifier(name, "id", current.getPackageName());
    }

    /** Lets requests in flight reach the server and their callbacks run. */
    private static void settle() throws InterruptedException {
        okhttp3.Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (int k = 0; k < 500; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) break;
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        System.out.println("screen: " + current.getClass().getName());
        System.out.println("  texts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
