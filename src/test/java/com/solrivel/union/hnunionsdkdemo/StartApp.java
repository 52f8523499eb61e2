/*
 * Runs under the JUnit runner but asserts nothing. start chains open, idle and invoke, and each
 * step reads what the one before left behind: first the splash's next started activity, then the
 * static GameMainActivity.webview. So the page calls run only after the main screen exists.
 */
package com.solrivel.union.hnunionsdkdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here: the launcher intent opens the splash, whose 3 s
 * timer and splash run; the activity that the splash started is opened; then each page call in
 * -Dcalls ("name arg arg; name ...") is made through the registered JavaToJs object, as the page's
 * script would. The app's log and what was sent to the page are printed.
 * Not a test: run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Copies every log entry to standard output as it is written, which is how the app's log
        // gets printed.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        Thread.sleep(4000); // the splash's java.util.Timer runs in real time
        // Five seconds of looper time pass HNSplashMgr's 3000 ms delayed dismissal, which starts
        // the entry activity. Without this wait getNextStartedActivity gives null and open fails.
        idle(Duration.ofSeconds(5));
        Activity main = open(shadowOf(splash).getNextStartedActivity());
        idle(Duration.ZERO);

        Object bridge = shadowOf(GameMainActivity.webview).getJavascriptInterface("JavaToJs");
        // Starts from whatever the page was sent during start-up, so that value is not printed as
        // if a call had caused it.
        String sent = shadowOf(GameMainActivity.webview).getLastEvaluatedJavascript();
        // With no -Dcalls, the empty default splits into one empty word and nothing runs.
        // -Dcalls="setBannerShow true; onEventValue time 30" makes two calls, and an empty part
        // between semicolons is skipped.
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> page calls JavaToJs." + call.trim());
            invoke(bridge, words);
            // Each call gets two windows: first what runs at once, then 5 s of looper time, enough
            // for HNAd's 1000 ms dismissal. So a reward's receive(11) and receive(10) print
            // separately. Only the last script sent in each window is seen.
            for (Duration time : new Duration[] {Duration.ZERO, Duration.ofSeconds(5)}) {
                idle(time); // what happens at once, then what follows on screen
                String last = shadowOf(GameMainActivity.webview).getLastEvaluatedJavascript();
                // A script is printed only when it changed, so the same script sent twice in a row
                // shows once.
                if (last != null && !last.equals(sent)) {
                    System.out.println("> sent to the page: " + last);
                }
                sent = last;
            }
        }
        System.out.println("> running: " + main.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("> opening " + cls.getSimpleName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Picks the first public method, declared or inherited, whose name and parameter count fit,
     * and converts each word. Boolean.valueOf makes anything but "true" in any letter case false,
     * Integer.valueOf throws on a non-number, and other parameter types get the word as a String.
     * For example, "onEventValue time 30" becomes onEventValue("time", 30).
     */
    private static void invoke(Object bridge, String[] words) throws Exception {
        for (Method method : bridge.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(words[0]) && types.length == words.length - 1) {
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    String word = words[i + 1];
                    args[i] = types[i] == boolean.class ? Boolean.valueOf(word)
                            : types[i] == int.class ? Integer.valueOf(word) : word;
                }
                method.invoke(bridge, args);
                return;
            }
        }
        System.out.println("> no such page call: " + String.join(" ", words));
    }
}
