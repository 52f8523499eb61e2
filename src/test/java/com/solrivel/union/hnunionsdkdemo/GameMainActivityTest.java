/*
 * Robolectric tests of GameMainActivity's start-up, back key, lifecycle forwarding and meta-data
 * lookup. They run against the HNAd and HNCUnionSDK classes built with these tests, which log each
 * call and post their answers to the main looper. Assertions read those logs through logged. They
 * read an ad's id, ready and visible flags by saving its state through state and ready.
 * JavaToJsTest imports these three helpers, so changing them changes both suites.
 */
package com.solrivel.union.hnunionsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.hn.union.ad.sdk.api.HNAd;
import com.yh.ydjl.mi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {

    private ActivityController<GameMainActivity> controller;
    private GameMainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start, post-create and resume, so everything
        // onCreate sets going has been called before a test begins.
        controller = Robolectric.buildActivity(GameMainActivity.class).setup();
        activity = controller.get();
        // Runs what the SDK and the ads posted during onCreate: the ads' ready callbacks, the
        // login answer and the custom-data failure. Without it no ad is ready and the login line
        // is not logged yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches the whole message exactly, so a message with a trailing space, such as the login
     * line below, must be written with that space.
     */
    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    /** The state that the ad adds to a saved bundle. */
    static Bundle state(HNAd ad) {
        // HNAd.onSaveInstanceState writes a single entry, keyed HNAd.<type>, into this empty
        // bundle, so the first key is that ad's. For an interstitial the key is HNAd.INTERSTITIAL,
        // and its bundle holds id, ready and visible.
        Bundle out = new Bundle();
        ad.onSaveInstanceState(out);
        return out.getBundle(out.keySet().iterator().next());
    }

    static boolean ready(HNAd ad) {
        return state(ad).getBoolean("ready");
    }

    @Test
    public void mainScreenInitialisesSdkAdsLoginAndPage() throws Exception {
        WebView wv = activity.findViewById(R.id.wv);
        assertSame(wv, GameMainActivity.webview);
        // The page comes from the app's own assets. The lines below check that the file exists and
        // that its first byte is positive, so an empty asset fails, because read gives -1 at the
        // end of the stream.
        assertEquals("file:///android_asset/web/index.html", shadowOf(wv).getLastLoadedUrl());
        assertSame(GameMainActivity.j2j, shadowOf(wv).getJavascriptInterface("JavaToJs"));
        try (InputStream page = activity.getAssets().open("web/index.html")) {
            assertTrue(page.read() > 0);
        }
        assertSame(activity, GameMainActivity.mGameMainActivity);

        assertTrue(logged("HNCUnionSDK", "init GameMainActivity"));
        assertTrue(logged("GameMainActivity", "custom data: no server here"));
        assertTrue(logged("GameMainActivity", "login onSuccess "));
        // These six ads are loaded while the activity is created, and the idle in setUp let each
        // loadAd's posted callback set ready.
        for (HNAd ad : new HNAd[] {activity.interstitialAd, activity.interstitialAd2, activity.interstitialAd3,
                activity.interstitialAd4, activity.rewardVideoAd, activity.fullVideoAd}) {
            assertTrue(ready(ad));
        }
        // HNAd sets ready only in loadAd's posted callback, so these six were not loaded at
        // creation; the page's show calls load them later.
        for (HNAd ad : new HNAd[] {activity.bannerAd, activity.bannerAd1, activity.feedAd, activity.feedAd2,
                activity.feedAd3, activity.infeedAd}) {
            assertFalse(ready(ad));
        }
    }

    @Test
    public void backKeyAsksToQuitAndCancelKeepsPlaying() {
        // A true result means the back key was consumed rather than passed on; the dialog comes
        // from HNCUnionSDK.quit.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The negative button is Cancel, which is wired to the quit listener's onCancel; idling
        // lets the dialog dismiss before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesSdkAndAds() {
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Each step is a real lifecycle callback. The landscape change arrives as orientation 2,
        // the value of ORIENTATION_LANDSCAPE, which is why "onConfigurationChanged 2" is expected
        // below.
        controller.pause().stop().restart().start().resume().newIntent(new Intent("again"))
                .configurationChange(landscape);
        // These are called directly because nothing here starts an activity for a result.
        // RESULT_OK is -1, so the SDK logs "onActivityResult 3 -1".
        activity.onActivityResult(3, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(7, new String[] {"p"}, new int[] {0});
        // Every step must reach both the SDK and the ads; the feed ad stands for all of the ads.
        for (String call : new String[] {"onPause", "onStop", "onRestart", "onStart", "onResume",
                "onConfigurationChanged 2"}) {
            assertTrue(call, logged("HNCUnionSDK", call));
            assertTrue(call, logged("HNAd", "FEED " + call));
        }
        assertTrue(logged("HNCUnionSDK", "onActivityResult 3 -1"));
        assertTrue(logged("HNCUnionSDK", "onRequestPermissionsResult 7 [p] [0]"));
        // Checks the prefix only, since the rest of the logged text comes from Intent.toString.
        assertTrue(ShadowLog.getLogsForTag("HNAd").stream().anyMatch(log -> log.msg.startsWith("BANNER onNewIntent")));

        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // Ads of one type share the key HNAd.<type>, so the four interstitials leave a single
        // bundle, holding whichever one was saved last.
        for (String type : new String[] {"BANNER", "INTERSTITIAL", "REWARDVIDEO", "FULLVIDEO", "FEED", "INFEED"}) {
            assertNotNull(type, saved.getBundle("HNAd." + type));
        }
        // Destroy needs pause and stop first, because the controller follows the real lifecycle
        // order.
        controller.pause().stop().destroy();
        assertTrue(logged("HNCUnionSDK", "onDestroy"));
        assertTrue(logged("HNAd", "INFEED onDestroy"));
    }

    @Test
    public void metaDataGivesValueDefaultOrEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        // With no meta-data set on the application, the answer is "" rather than the default.
        assertEquals("", GameMainActivity.getMetaDataFromApplication(context, "channel", "def"));
        Bundle metaData = new Bundle();
        metaData.putString("channel", "mi");
        metaData.putInt("version", 5);
        metaData.putString("empty", "");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;

        assertEquals("mi", GameMainActivity.getMetaDataFromApplication(context, "channel", "def"));
        // An int value comes back as its text, so 5 gives "5".
        assertEquals("5", GameMainActivity.getMetaDataFromApplication(context, "version", "def"));
        assertEquals("def", GameMainActivity.getMetaDataFromApplication(context, "missing", "def"));
        // An empty value counts as missing and gives the default, while an empty key or a null
        // context gives "".
        assertEquals("def", GameMainActivity.getMetaDataFromApplication(context, "empty", "def"));
        assertEquals("", GameMainActivity.getMetaDataFromApplication(context, "", "def"));
        assertEquals("", GameMainActivity.getMetaDataFromApplication(null, "channel", "def"));
    }
}
