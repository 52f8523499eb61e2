/*
 * Follows the launch path from the launcher intent, which names GameSplashActivity. The splash is
 * shown only after a wait in real time for the splash's timer. Then HNSplashMgr's delayed post,
 * 3000 ms of looper time later, reports the dismissal, starts GameMainActivity and finishes the
 * splash. The two waits differ: a real sleep for the timer, then advancing the paused looper for
 * the dismissal.
 */
package com.solrivel.union.hnunionsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameSplashActivityTest {

    @Test
    public void launcherOpensSplashThenSplashAdThenMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GameSplashActivity.class.getName(), launch.getComponent().getClassName());
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());

        shadowOf(Looper.getMainLooper()).idle();
        // Idling the looper alone shows nothing yet, because the splash is started by the timer,
        // not by a posted task.
        assertTrue(ShadowLog.getLogsForTag("GameSplashActivity").isEmpty());
        Thread.sleep(4000); // the splash's timer runs in real time
        shadowOf(Looper.getMainLooper()).idle();
        // The entry is at index 1 because HNSplashMgr posts onAdReady and onAdShow in one task,
        // and one entry precedes this one.
        assertEquals("splash onAdShow", ShadowLog.getLogsForTag("GameSplashActivity").get(1).msg);
        // Nothing has been started while the splash is still on screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Three seconds of looper time reach HNSplashMgr.ON_SCREEN_MS (3000), so the delayed
        // dismissal runs and starts the entry activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("splash onAdDismissed", ShadowLog.getLogsForTag("GameSplashActivity").get(2).msg);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
