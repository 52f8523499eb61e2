/*
 * Drives each page call through the JavaToJs object the activity registered, from the test's main
 * thread. Because of that, ui runs each call at once, and only the callbacks that HNAd and
 * HNCUnionSDK post need idling or looper time. Ad state is read back through
 * GameMainActivityTest's helpers. Timing comes from HNAd: an interstitial or video stays on screen
 * for 1000 ms of looper time, so idleFor of 2 s lets each dismissal run.
 */
package com.solrivel.union.hnunionsdkdemo;

import static com.solrivel.union.hnunionsdkdemo.GameMainActivityTest.logged;
import static com.solrivel.union.hnunionsdkdemo.GameMainActivityTest.ready;
import static com.solrivel.union.hnunionsdkdemo.GameMainActivityTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hn.union.ad.sdk.api.HNAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The page's calls, made through the JavaToJs object that the main screen registers. */
@RunWith(RobolectricTestRunner.class)
public class JavaToJsTest {

    private GameMainActivity activity;
    private JavaToJs page;

    @Before
    public void setUp() {
        // These two fields are static and outlive any one activity. They are zeroed before each
        // build so that no value left by an earlier test affects the full and reward video timing.
        GameMainActivity.mFullVideoTime = 0;
        GameMainActivity.mRewardVideoTime = 0;
        activity = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        idle();
        // This is the same object the WebView holds, so calls take the page's path, including ui.
        page = (JavaToJs) shadowOf(GameMainActivity.webview).getJavascriptInterface("JavaToJs");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * HNAd sets visible when a banner, feed or infeed ad is shown and on setVisibility; a
     * dismissal never clears it.
     */
    private static boolean visible(HNAd ad) {
        return state(ad).getBoolean("visible");
    }

    /**
     * Counts exact matches, for checks that something happened exactly once.
     */
    private static long count(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
    }

    @Test
    public void bannerSlotsShowAndHideOnlyThemselves() {
        page.setBannerShow1(true);
        // The idle lets the load's posted ready callback run, after which slot 1 is on screen;
        // slot 0 was never loaded.
        idle();
        assertTrue(visible(activity.bannerAd1));
        assertFalse(ready(activity.bannerAd));

        page.setBannerShow(true);
        idle();
        assertTrue(visible(activity.bannerAd));
        // Hiding slot 1 leaves slot 0 and mBannerIsShow as they were.
        page.setBannerShow1(false);
        idle();
        assertFalse(visible(activity.bannerAd1));
        assertTrue(visible(activity.bannerAd));
        assertTrue(activity.mBannerIsShow);
    }

    @Test
    public void feedSlotOneShowsOnceLoadedAndSlotsTwoThreeOnTheNextCall() {
        page.setFeedShow(true);
        idle();
        assertTrue(visible(activity.feedAd));
        // No idle is needed: hiding runs at once, because runOnUiThread is called on the main
        // thread here.
        page.setFeedShow(false);
        assertFalse(visible(activity.feedAd));

        // Slots 2 and 3 differ from slot 1. The first call only loads them, and once ready they
        // stay hidden until a second call shows them, as HNAd.showAd does at once for a ready feed
        // ad.
        page.setFeedShow2(true);
        page.setFeedShow3(true);
        idle();
        assertTrue(ready(activity.feedAd2));
        assertFalse(visible(activity.feedAd2));
        page.setFeedShow2(true);
        page.setFeedShow3(true);
        assertTrue(visible(activity.feedAd2));
        assertTrue(visible(activity.feedAd3));
        // Each slot hides on its own.
        page.setFeedShow3(false);
        assertFalse(visible(activity.feedAd3));
        assertTrue(visible(activity.feedAd2));
    }

    @Test
    public void infeedShowsOnceLoadedAndHides() {
        page.setInfeedShow(true);
        idle();
        assertTrue(visible(activity.infeedAd));
        page.setInfeedShow(false);
        assertFalse(visible(activity.infeedAd));
    }

    @Test
    public void interstitialSlotsShowTheirOwnUnitAndReload() {
        page.showInterstitialAd();
        page.showInterstitialAd2();
        page.showInterstitialAd3();
        page.showInterstitialAd4();
        // Four slots, four units: each id must be shown exactly once, so no slot reuses another
        // slot's ad.
        for (String id : new String[] {"1000002784", "1000002785", "1000002786", "1000002787"}) {
            assertEquals(id, 1, count("HNAd", "INTERSTITIAL " + id + " shown"));
        }
        // Showing an interstitial clears HNAd's ready flag while the ad is on screen.
        assertFalse(ready(activity.interstitialAd4));
        page.showInterstitialAd4(); // not ready while on screen: loads it
        // Two seconds pass HNAd's 1000 ms on-screen time, so all four dismissals run. The load
        // started above also completes, with slot 4's own unit id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, count("GameMainActivity", "interstitial onAdDismissed"));
        assertTrue(ready(activity.interstitialAd4));
        assertEquals("1000002787", state(activity.interstitialAd4).getString("id"));
    }

    @Test
    public void fullVideoShowsWhenReadyAndIgnoresASecondCallWithin3s() {
        // Both show calls come before the load's posted ready callback has run. Over 2 s of looper
        // time the ad is shown and dismissed only once, and it ends ready.
        page.loadFullVideoAd();
        page.showFullVideoAd();
        page.showFullVideoAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, count("GameMainActivity", "fullVideo onAdShow"));
        assertEquals(1, count("GameMainActivity", "fullVideo onAdDismissed"));
        assertTrue(ready(activity.fullVideoAd));
    }

    @Test
    public void rewardVideoSendsRewardThenDismissToThePageAndReloads() {
        page.loadRewardVideoAd();
        page.showRewardVideoAd();
        idle();
        // onAdReward is posted in the same task as onAdShow, so one idle sends receive(11) while
        // the dismissal still waits out its 1000 ms.
        assertEquals("receive(11)", shadowOf(GameMainActivity.webview).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the delayed dismissal runs, the page gets receive(10).
        assertEquals("receive(10)", shadowOf(GameMainActivity.webview).getLastEvaluatedJavascript());
        assertTrue(ready(activity.rewardVideoAd));

        // The ad is ready again, yet this second show, 2 s of looper time after the first, adds no
        // "shown" entry for the unit.
        page.showRewardVideoAd();
        assertEquals(1, count("HNAd", "REWARDVIDEO 1000002783 shown"));
    }

    @Test
    public void payGoesUnpaidWithATimeOrderIdAndTheOtherCallsReachTheSdk() {
        page.pay();
        page.checkMissingOrders();
        page.login();
        page.jumpSpecialArea();
        page.reportUserGameInfoData();
        page.onEvent("start");
        page.onEventObject("end");
        page.onEventValue("time", 30);
        page.querySubscriptionStatus();
        page.querySubscriptionRecords();
        // HNCUnionSDK posts its answers, so this idle must come before the failures and the second
        // login can be read.
        idle();

        String pay = ShadowLog.getLogsForTag("HNCUnionSDK").stream().filter(log -> log.msg.startsWith("pay "))
                .findFirst().get().msg;
        // The cpOrderId is 22 digits and the payCode is test1. HNCUnionSDK answers unpaid, so pay
        // ends in onFailure.
        assertTrue(pay, pay.matches("pay PayInfo\\{cpOrderId=\\d{22}, payCode=test1}"));
        assertTrue(logged("GameMainActivity", "pay onFailure errMsg=unpaid"));
        assertTrue(logged("GameMainActivity", "checkMissingOrders onFailure errMsg=no missing orders"));
        // Two logins are expected: one from onCreate and one from this call.
        assertEquals(2, count("GameMainActivity", "login onSuccess "));
        assertTrue(logged("HNCUnionSDK", "jumpSpecialArea"));
        assertTrue(ShadowLog.getLogsForTag("HNCUnionSDK").stream()
                .anyMatch(log -> log.msg.startsWith("reportUserGameInfoData {") && log.msg.contains("roleId=")));
        assertTrue(logged("HNCUnionSDK", "onEvent start"));
        // The activity passes the event map {ss=1} for onEventObject, and an empty map with the
        // duration 30 for onEventValue.
        assertTrue(logged("HNCUnionSDK", "onEventObject end {ss=1}"));
        assertTrue(logged("HNCUnionSDK", "onEventValue time {} 30"));
        assertTrue(logged("HNCUnionSDK", "querySubscriptionStatus: none"));
        assertTrue(logged("HNCUnionSDK", "querySubscriptionRecords: none"));
    }
}
