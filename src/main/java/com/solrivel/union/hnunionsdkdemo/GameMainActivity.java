/*
 * Runs a game that lives in an HTML page inside a WebView and connects it to the union SDK for
 * login, payment, event reporting, subscription queries, quitting and a set of ad slots. onCreate
 * initialises the SDK, builds the ad objects, starts login and then sets up the WebView with a
 * JavaToJs bridge stored in j2j. The static helpers all work through the static mGameMainActivity
 * reference, so they need onCreate to have run first. Ad listeners feed back into these helpers:
 * ready callbacks re-apply the visibility the game last asked for, dismiss callbacks reload or
 * clear flags, and the reward video listener sends codes to the page through j2j. Activity
 * lifecycle events go to the SDK and to one ad object of each kind.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.model.PaymentResultInfo;
import com.hn.union.hnu.spg.model.UserInfo;
import com.yh.ydjl.mi.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameMainActivity extends Activity {

    /**
     * Set to the current activity near the start of onCreate. Every static ad, payment, login and
     * report helper dereferences it without a null check, so calling any of them before onCreate
     * throws a NullPointerException. A newly created instance replaces the older one.
     */
    public static GameMainActivity mGameMainActivity;
    public static final String TAG = GameMainActivity.class.getSimpleName();

    /**
     * Created in webview() and exposed to the page under the name JavaToJs. The reward video
     * listener calls send on it, and because onCreate runs initAd before webview(), it is still
     * null while the first ads start loading.
     */
    public static JavaToJs j2j;

    //Banner广告
    public HNAd bannerAd;
    public HNAd bannerAd1;
    /**
     * The banner visibility the game last asked for on the first slot. onAdReady passes it back
     * into setBannerShow, so a banner that finishes loading is shown or kept hidden as requested;
     * onAdDismissed resets it to false.
     */
    public boolean mBannerIsShow;
    /**
     * Same role for bannerAd1, written by setBannerShow1 and read by bannerAd1's onAdReady.
     */
    public boolean mBannerIsShow1;
    //插屏广告
    public HNAd interstitialAd;
    public HNAd interstitialAd2;
    public HNAd interstitialAd3;
    public HNAd interstitialAd4;
    //激励视频广告
    public HNAd rewardVideoAd;
    /**
     * Time in milliseconds of the last accepted showRewardVideoAd call; 0 means no call yet. A new
     * call within 3000 ms of this value is ignored.
     */
    public static long mRewardVideoTime = 0;
    //全屏视频广告
    public HNAd fullVideoAd;
    /**
     * Same throttle timestamp for showFullVideoAd, with the same 3000 ms window and the same
     * meaning for 0.
     */
    public static long mFullVideoTime = 0;
    //Feed广告
    public HNAd feedAd;
    public HNAd feedAd2;
    public HNAd feedAd3;
    /**
     * Feed visibility last requested through setFeedShow. All three feed listeners read it in
     * onAdReady and clear it in onAdDismissed, so the three feed objects share this one flag.
     */
    public boolean mFeedIsShow;
    //贴片广告
    public HNAd infeedAd;
    /**
     * Infeed visibility last requested through setInfeedShow; re-applied when infeedAd reports
     * ready and cleared when it is dismissed.
     */
    public boolean mInfeedIsShow;

    /**
     * The configured game WebView, assigned at the end of webview() so other code can reach it
     * statically.
     */
    public static WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a WebView with id wv, because webview() looks it up and uses it
        // without a null check.
        setContentView(R.layout.test_activity_main);

        //赋值
        mGameMainActivity = GameMainActivity.this;

        // 在应用主Activity的onCreate()调用中调用
        // 主要用于sdk的初始化操作
        // 参数 activity：游戏的主Activity，一般为游戏入口的MainActivity
        HNCUnionSDK.onMainActivityCreate(this);
        // Asks the SDK for custom data for this activity; the result string is only logged, on
        // success and on failure alike.
        requestCustomData(this, new IHNCustomListener() {
            @Override
            public void onSuccess(String str) {
                Log.i(TAG, "custom data str : " + str);
            }

            @Override
            public void onFail(String str) {
                Log.i(TAG, str);
            }
        });

        // Order matters for j2j: the ads are built and some start loading here, but the bridge
        // object is created only in webview(), two calls later.
        initAd();
        login();

        webview();

        // Immersive sticky full screen: the status and navigation bars are hidden, the layout
        // extends under them, and a swipe only shows them briefly before they hide again.
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(option);

        //刘海屏全屏显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later, sets short-edges cutout mode on the window's attributes
            // object so the content can reach into a notch along the short screen edges.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    /**
     * Thin static wrapper that passes the activity and listener straight to the SDK's
     * requestCustomData.
     */
    public static void requestCustomData(Activity activity, IHNCustomListener customListener) {
        HNCUnionSDK.requestCustomData(activity, customListener);
    }

    public void onTestClick(View view) {
    }

    /**
     * Creates each ad object once, skipping any field that is already non-null, so calling this
     * again does not replace existing ads or their listeners. Banner, feed and infeed objects are
     * only constructed here and load when first shown. Interstitial, reward video and full video
     * objects start loading at once, so a later show call can find them ready.
     */
    public void initAd() {
        if(bannerAd == null) {
            bannerAd = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "banner onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // Re-applies the request made while the banner was loading: if the game asked
                    // for it, setBannerShow now sees isReady and makes it visible; if the game hid
                    // it meanwhile, the stored false keeps it hidden.
                    setBannerShow(mBannerIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                    // Clearing the flag stops a later ready callback from showing again a banner
                    // that was closed.
                    mBannerIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);
        }

        if(bannerAd1 == null) {
            bannerAd1 = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "banner onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // Goes through setBannerShow1 so the second slot follows its own flag, not the
                    // first slot's.
                    setBannerShow1(mBannerIsShow1);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                    mBannerIsShow1 = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);
        }

        if (interstitialAd == null) {
            interstitialAd = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    // Reloads the same placement after every close, so the next showInterstitialAd
                    // call normally finds an ad ready instead of only starting a load.
                    if(interstitialAd != null) {
                        interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
            // First load at creation; from then on the dismiss callback handles each reload.
            interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
        }

        // interstitialAd2 to interstitialAd4 repeat the same cycle of loading at creation and
        // reloading on dismiss, each with its own placement id and its own show helper.
        if (interstitialAd2 == null) {
            interstitialAd2 = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    if(interstitialAd2 != null) {
                        interstitialAd2.loadAd(AdConstant.INTERSTITIAL_ID2);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
            interstitialAd2.loadAd(AdConstant.INTERSTITIAL_ID2);
        }

        if (interstitialAd3 == null) {
            interstitialAd3 = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    if(interstitialAd3 != null) {
                        interstitialAd3.loadAd(AdConstant.INTERSTITIAL_ID3);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward3");
                }
            }, HNAdType.INTERSTITIAL);
            interstitialAd3.loadAd(AdConstant.INTERSTITIAL_ID3);
        }

        if (interstitialAd4 == null) {
            interstitialAd4 = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    if(interstitialAd4 != null) {
                        interstitialAd4.loadAd(AdConstant.INTERSTITIAL_ID4);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward4");
                }
            }, HNAdType.INTERSTITIAL);
            interstitialAd4.loadAd(AdConstant.INTERSTITIAL_ID4);
        }

        if (rewardVideoAd == null) {
            rewardVideoAd = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    // Sends code 10 to the page on every close, then reloads for the next show. A
                    // view that earned a reward sends 11 from onAdReward before this; if
                    // onAdReward never fired, the page receives only 10, which is how it can tell
                    // the two cases apart.
                    j2j.send(10);
                    if(rewardVideoAd != null) {
                        rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    // Code 11 tells the page the reward was earned; j2j must already be set by
                    // webview() when this runs.
                    j2j.send(11);
                }
            }, HNAdType.REWARDVIDEO);
            // Uses loadRewardVideoAd, which loads REWARDVIDEO_ID just as the dismiss callback
            // does.
            loadRewardVideoAd();
        }

        if(fullVideoAd == null) {
            fullVideoAd = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "fullVideo onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    // Reloads after each close, so showFullVideoAd usually finds the next ad
                    // ready.
                    if(fullVideoAd != null) {
                        fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
            fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
        }

        if(feedAd == null) {
            feedAd = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // Re-applies mFeedIsShow through setFeedShow, which acts on feedAd. The same
                    // call is made by the feedAd2 and feedAd3 listeners below, while setFeedShow2
                    // and setFeedShow3 keep no flag of their own.
                    setFeedShow(mFeedIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }

        if(feedAd2 == null) {
            feedAd2 = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    setFeedShow(mFeedIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }

        if(feedAd3 == null) {
            feedAd3 = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    setFeedShow(mFeedIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }

        if(infeedAd == null) {
            infeedAd = new HNAd(this, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "infeed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "infeed onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "infeed onAdReady");
                    // Re-applies the stored infeed request once loading finishes, in the same way
                    // the banner listener does.
                    setInfeedShow(mInfeedIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "infeed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "infeed onAdDismissed");
                    mInfeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "infeed onAdReward");
                }
            }, HNAdType.INFEED);
        }
    }

    /**
     * Calls showAd, not loadAd, on feedAd with FEED_ID; setFeedShow falls back to it when the ad
     * is not ready yet.
     */
    public static void loadFeedAd() {
        Log.i(TAG, "加载feed广告---->");

        if (mGameMainActivity.feedAd != null) {
            mGameMainActivity.feedAd.showAd(AdConstant.FEED_ID);
        }
    }

    public static void loadFeedAd2() {
        Log.i(TAG, "加载feed广告---->");

        if (mGameMainActivity.feedAd2 != null) {
            mGameMainActivity.feedAd2.showAd(AdConstant.FEED_ID2);
        }
    }

    public static void loadFeedAd3() {
        Log.i(TAG, "加载feed广告---->");

        if (mGameMainActivity.feedAd3 != null) {
            mGameMainActivity.feedAd3.showAd(AdConstant.FEED_ID3);
        }
    }

    /**
     * Stores the request first, then acts: true with a ready ad makes it visible; true without one
     * calls loadFeedAd, and the later onAdReady calls back here with the stored flag; false hides
     * it. If feedAd is null, only the flag changes.
     */
    public static void setFeedShow(boolean visibility) {
        mGameMainActivity.mFeedIsShow = visibility;
        if (mGameMainActivity.feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + visibility);
            if (visibility) {
                if (mGameMainActivity.feedAd.isReady()) {
                    mGameMainActivity.feedAd.setVisibility(true);
                } else {
                    loadFeedAd();
                }
            } else {
                mGameMainActivity.feedAd.setVisibility(false);
            }
        }
    }

    /**
     * Makes the same choices as setFeedShow for feedAd2 but stores no flag, so a request made here
     * while the ad loads is not what the ready callback re-applies.
     */
    public static void setFeedShow2(boolean visibility) {
        if (mGameMainActivity.feedAd2 != null) {
            Log.i(TAG, "设置feed广告Visibility：" + visibility);
            if (visibility) {
                if (mGameMainActivity.feedAd2.isReady()) {
                    mGameMainActivity.feedAd2.setVisibility(true);
                } else {
                    loadFeedAd2();
                }
            } else {
                mGameMainActivity.feedAd2.setVisibility(false);
            }
        }
    }

    /**
     * Same as setFeedShow2 for feedAd3 and FEED_ID3, also without a stored flag.
     */
    public static void setFeedShow3(boolean visibility) {
        if (mGameMainActivity.feedAd3 != null) {
            Log.i(TAG, "设置feed广告Visibility：" + visibility);
            if (visibility) {
                if (mGameMainActivity.feedAd3.isReady()) {
                    mGameMainActivity.feedAd3.setVisibility(true);
                } else {
                    loadFeedAd3();
                }
            } else {
                mGameMainActivity.feedAd3.setVisibility(false);
            }
        }
    }

    /**
     * Starts loading FULLVIDEO_ID without showing it; no throttle applies here.
     */
    public static void loadFullVideoAd() {
        if (mGameMainActivity.fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告---->");
            mGameMainActivity.fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
        }
    }

    /**
     * Throttled show. Example: a call accepted at t=10000 ms makes a call at 12500 (2500 ms later)
     * do nothing, while a call at 13001 (3001 ms later) is accepted. An accepted call shows the ad
     * if it is ready; otherwise it only starts a load, and the game must call again to show it.
     */
    public static void showFullVideoAd() {
        long curTime = System.currentTimeMillis();
        boolean isLoad;
        // The 0 check lets the very first call through whatever the clock reads.
        if ((0 != mFullVideoTime) && ((curTime - mFullVideoTime) <= 3000)) {
            isLoad = false;
        } else {
            isLoad = true;
        }

        if (isLoad) {
            // Stamped before the readiness check, so a call that only triggers a load also starts
            // a new 3000 ms window.
            mFullVideoTime = curTime;
            if (mGameMainActivity.fullVideoAd != null) {
                if (mGameMainActivity.fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    mGameMainActivity.fullVideoAd.showAd(AdConstant.FULLVIDEO_ID);
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    mGameMainActivity.fullVideoAd.loadAd(AdConstant.FULLVIDEO_ID);
                }
            }
        }
    }

    public static void loadRewardVideoAd() {
        if (mGameMainActivity.rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告---->");
            mGameMainActivity.rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
        }
    }

    /**
     * Same 3000 ms throttle and show-or-load choice as showFullVideoAd, using mRewardVideoTime and
     * REWARDVIDEO_ID; the reward and close results reach the page through the listener's j2j.send
     * calls.
     */
    public static void showRewardVideoAd() {
        long curTime = System.currentTimeMillis();
        boolean isLoad;
        if ((0 != mRewardVideoTime) && ((curTime - mRewardVideoTime) <= 3000)) {
            isLoad = false;
        } else {
            isLoad = true;
        }

        if (isLoad) {
            mRewardVideoTime = curTime;
            if (mGameMainActivity.rewardVideoAd != null) {
                if (mGameMainActivity.rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    mGameMainActivity.rewardVideoAd.showAd(AdConstant.REWARDVIDEO_ID);
                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    mGameMainActivity.rewardVideoAd.loadAd(AdConstant.REWARDVIDEO_ID);
                }
            }
        }
    }

    /**
     * Shows the ad if it is ready; otherwise it starts a load and returns, so nothing appears this
     * time and the caller must try again later. Unlike the video ads, there is no time throttle.
     */
    public static void showInterstitialAd() {
        if (mGameMainActivity.interstitialAd != null) {
            if (mGameMainActivity.interstitialAd.isReady()) {
                Log.i(TAG, "展示插屏---->");
                mGameMainActivity.interstitialAd.showAd(AdConstant.INTERSTITIAL_ID);
            } else {
                Log.i(TAG, "加载插屏---->");
                mGameMainActivity.interstitialAd.loadAd(AdConstant.INTERSTITIAL_ID);
            }
        }
    }

    /**
     * Same show-or-load choice for the second interstitial slot; showInterstitialAd3 and
     * showInterstitialAd4 follow this pattern with their own ids.
     */
    public static void showInterstitialAd2() {
        if (mGameMainActivity.interstitialAd2 != null) {
            if (mGameMainActivity.interstitialAd2.isReady()) {
                Log.i(TAG, "展示插屏---->");
                mGameMainActivity.interstitialAd2.showAd(AdConstant.INTERSTITIAL_ID2);
            } else {
                Log.i(TAG, "加载插屏---->");
                mGameMainActivity.interstitialAd2.loadAd(AdConstant.INTERSTITIAL_ID2);
            }
        }
    }

    public static void showInterstitialAd3() {
        if (mGameMainActivity.interstitialAd3 != null) {
            if (mGameMainActivity.interstitialAd3.isReady()) {
                Log.i(TAG, "展示插屏---->");
                mGameMainActivity.interstitialAd3.showAd(AdConstant.INTERSTITIAL_ID3);
            } else {
                Log.i(TAG, "加载插屏---->");
                mGameMainActivity.interstitialAd3.loadAd(AdConstant.INTERSTITIAL_ID3);
            }
        }
    }

    public static void showInterstitialAd4() {
        if (mGameMainActivity.interstitialAd4 != null) {
            if (mGameMainActivity.interstitialAd4.isReady()) {
                Log.i(TAG, "展示插屏---->");
                mGameMainActivity.interstitialAd4.showAd(AdConstant.INTERSTITIAL_ID4);
            } else {
                Log.i(TAG, "加载插屏---->");
                mGameMainActivity.interstitialAd4.loadAd(AdConstant.INTERSTITIAL_ID4);
            }
        }
    }

    /**
     * Named load but calls showAd with BANNER_ID; setBannerShow uses it when the banner is not
     * ready yet.
     */
    public static void loadBanner() {
        if (mGameMainActivity.bannerAd != null) {
            Log.i(TAG, "展示banner---->");
            mGameMainActivity.bannerAd.showAd(AdConstant.BANNER_ID);
        }
    }

    /**
     * Stores the request, then shows a ready banner, asks for one through loadBanner when not
     * ready, or hides it. A false sent while loading is remembered and applied when onAdReady
     * calls back with mBannerIsShow.
     */
    public static void setBannerShow(boolean visibility) {
        mGameMainActivity.mBannerIsShow = visibility;
        if (mGameMainActivity.bannerAd != null) {
            Log.i(TAG, "设置banner广告Visibility：" + visibility);
            if (visibility) {
                if (mGameMainActivity.bannerAd.isReady()) {
                    mGameMainActivity.bannerAd.setVisibility(true);
                } else {
                    loadBanner();
                }
            } else {
                mGameMainActivity.bannerAd.setVisibility(false);
            }
        }
    }

    /**
     * Second banner slot; calls showAd with BANNER_ID2 and is used by setBannerShow1.
     */
    public static void loadBanner1() {
        if (mGameMainActivity.bannerAd1 != null) {
            Log.i(TAG, "展示banner---->");
            mGameMainActivity.bannerAd1.showAd(AdConstant.BANNER_ID2);
        }
    }

    /**
     * Works like setBannerShow for the second slot, with its own mBannerIsShow1 flag, which
     * bannerAd1's onAdReady passes back in.
     */
    public static void setBannerShow1(boolean visibility) {
        mGameMainActivity.mBannerIsShow1 = visibility;
        if (mGameMainActivity.bannerAd1 != null) {
            Log.i(TAG, "设置banner广告Visibility：" + visibility);
            if (visibility) {
                if (mGameMainActivity.bannerAd1.isReady()) {
                    mGameMainActivity.bannerAd1.setVisibility(true);
                } else {
                    loadBanner1();
                }
            } else {
                mGameMainActivity.bannerAd1.setVisibility(false);
            }
        }
    }

    /**
     * Calls showAd with INFEED_ID; setInfeedShow uses it when the infeed ad is not ready.
     */
    public static void loadInfeedAd() {
        if (mGameMainActivity.infeedAd != null) {
            Log.i(TAG, "展示贴片广告---->");
            mGameMainActivity.infeedAd.showAd(AdConstant.INFEED_ID);
        }
    }

    /**
     * Same store-then-apply sequence as setBannerShow, using mInfeedIsShow and infeedAd; with a
     * null infeedAd only the flag changes.
     */
    public static void setInfeedShow(boolean visibility) {
        mGameMainActivity.mInfeedIsShow = visibility;
        if (mGameMainActivity.infeedAd != null) {
            Log.i(TAG, "设置infeed广告Visibility：" + visibility);
            if (visibility) {
                if (mGameMainActivity.infeedAd.isReady()) {
                    mGameMainActivity.infeedAd.setVisibility(true);
                } else {
                    loadInfeedAd();
                }
            } else {
                mGameMainActivity.infeedAd.setVisibility(false);
            }
        }
    }

    /**
     * 支付接口调用范例
     */
    public static void pay() {
        // Builds a payment request with a fresh order id and the fixed pay code test1. The results
        // are only logged, and a cancel does nothing.
        PayInfo mPayData = new PayInfo();
        mPayData.setCpOrderId(getOrderIdByTime());
        mPayData.setPayCode("test1"); // 计费代码
        HNCUnionSDK.pay(mGameMainActivity, mPayData, new IHNEPayResultListener() {
            @Override
            public void onSuccess(PaymentResultInfo paymentResultInfo) {
                Log.i(TAG, "pay onSuccess " + paymentResultInfo.toString());
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "pay onFailure errMsg=" + errMsg);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Builds a 22-character order id: a 17-digit local timestamp in yyyyMMddHHmmssSSS form
     * followed by five random digits, so two calls in the same millisecond differ only by chance.
     */
    public static String getOrderIdByTime() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        SecureRandom secureRandom = new SecureRandom();
        int random = secureRandom.nextInt();
        // The remainder keeps the sign, giving −99999..99999, and the negation below maps it to
        // 0..99999. Example: nextInt −123456789 gives −56789, then 56789. Integer.MIN_VALUE gives
        // −83648, so the negation cannot overflow.
        random = random % 100000;
        if (random < 0) {
            random = -random;
        }
        StringBuilder builder = new StringBuilder();
        // "%05d" is added as a format pattern for String.format, which pads with zeros so 42
        // becomes "00042" and the id length stays fixed. The timestamp holds only digits, so it
        // has no % sign for format to read.
        builder.append(simpleDateFormat.format(new Date())).append("%05d");
        return String.format(builder.toString(), random);
    }

    /**
     * 漏单检测接口范例
     */
    public static void checkMissingOrders() {
        // Asks the SDK to check for purchases that were not delivered; the outcome is only logged.
        HNCUnionSDK.checkMissingOrders(mGameMainActivity, new IMissingRewardResultListener() {
            @Override
            public void onSuccess(PaymentResultInfo paymentResultInfo) {
                Log.i(TAG, "checkMissingOrders onSuccess " + paymentResultInfo.toString());
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "checkMissingOrders onFailure errMsg=" + errMsg);
            }
        });
    }

    /**
     * Starts SDK login with the shared activity; onCreate calls it right after initAd. On success
     * the user info is logged when it is not null; on failure the message is logged.
     */
    public static void login() {
        HNCUnionSDK.login(mGameMainActivity, new IHNELoginResultListener() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
                if (userInfo != null) {
                    Log.i(TAG, userInfo.toString()); // 查看userInfo中都有哪些字段
                    if (!TextUtils.isEmpty(userInfo.getUserId())) {
                        userInfo.getUserId();
                    }
                    if (!TextUtils.isEmpty(userInfo.getUserId())) {
                        userInfo.getUserName();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "login onFailure errMsg=" + errMsg);
            }
        });
    }

    /**
     * 跳转特区调用范例
     */
    public static void jumpSpecialArea() {
        // Passes the shared activity to the SDK's jumpSpecialArea.
        HNCUnionSDK.jumpSpecialArea(mGameMainActivity);
    }

    /**
     * 数据上报接口调用范例
     */
    public static void reportUserGameInfoData() {
        // Raw HashMap with eight role and progress keys, each set to an empty string, reported as
        // the player's game info.
        HashMap customerInfoMap = new HashMap();
        customerInfoMap.put("roleId", "");  // 角色id
        customerInfoMap.put("roleName", ""); // 角色名称
        customerInfoMap.put("roleLevel", ""); // 角色等级
        customerInfoMap.put("areaId", ""); // 所在区域
        customerInfoMap.put("areaName", ""); // 区域名称
        customerInfoMap.put("chapter", ""); // 当前所处章节
        customerInfoMap.put("combatValue", ""); // 当前角色战斗力
        customerInfoMap.put("pointValue", ""); // 充值点数
        HNCUnionSDK.reportUserGameInfoData(mGameMainActivity, customerInfoMap);
    }

    /**
     * 无参数事件上报接口接口调用范例
     */
    public static void onEvent(String string){
        // Reports the event name alone, with no parameters.
        HNCUnionSDK.onEvent(mGameMainActivity,string);
    }

    /**
     * 有参数事件上报接口接口调用范例
     */
    public static void onEventObject(String string){
        // Every event sent through here carries the same single parameter, "ss" with value "1".
        Map<String, Object> customerInfoMap = new HashMap<>();
        customerInfoMap.put("ss","1");
        HNCUnionSDK.onEventObject(mGameMainActivity,string,customerInfoMap);
    }

    /**
     * 有参数有事件时长事件上报接口调用范例
     */
    public static void onEventValue(String string,int du){
        // Sends the duration du with an empty parameter map.
        Map customerInfoMap = new HashMap();
        HNCUnionSDK.onEventValue(mGameMainActivity,string,customerInfoMap,du);
    }

    /**
     * 查询订阅状态
     */
    public static void querySubscriptionStatus() {
        // On success, a null list returns early; otherwise each record's pay code, validity flag,
        // purchase time and expiry date are read into locals. A failure message is logged.
        HNCUnionSDK.querySubscriptionStatus(mGameMainActivity, new IHNQuerySubsResultListener() {
            @Override
            public void onSuccess(List<EPSubscriptionInfo> list) {

                if (list == null) {
                    return;
                }

                for (int i = 0; i < list.size(); i++) {
                    EPSubscriptionInfo epSubscriptionInfo = list.get(i);
                    String payCode = epSubscriptionInfo.getPayCode();//订阅订单产品id
                    boolean isSubsValid = epSubscriptionInfo.isSubsValid();//订阅订单当前状态 true:订阅状态有效 false:订阅状态无效
                    String purchaseTime = epSubscriptionInfo.getPurchaseTime();//购买时间
                    String expirationDate = epSubscriptionInfo.getExpirationDate();//有效期
                }
            }

            @Override
            public void onFailure(String s) {
                Log.i(TAG, s);
            }
        });
    }

    /**
     * 查询订阅记录
     */
    public static void querySubscriptionRecords() {

        // Same pattern as querySubscriptionStatus but for the purchase history, and without
        // reading the validity flag.
        HNCUnionSDK.querySubscriptionRecords(mGameMainActivity, new IHNQuerySubsResultListener() {
            @Override
            public void onSuccess(List<EPSubscriptionInfo> list) {
                if (list == null) {
                    return;
                }

                for (int i = 0; i < list.size(); i++) {
                    EPSubscriptionInfo epSubscriptionInfo = list.get(i);
                    //订阅订单产品id
                    String payCode = epSubscriptionInfo.getPayCode();
                    String purchaseTime = epSubscriptionInfo.getPurchaseTime();
                    String expirationDate = epSubscriptionInfo.getExpirationDate();
                }
            }

            @Override
            public void onFailure(String s) {
                Log.i(TAG, s);
            }
        });
    }

    /**
     * Catches only the back key's ACTION_DOWN and hands it to the SDK's quit flow. It returns true
     * so the default back handling does not run; other keys and the back key's up event go to
     * super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // 监听返回键，按下时调用退出接口
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            Log.i(TAG, "调用退出接口---->");
            HNCUnionSDK.quit(this, new IHNQuitResultListener() {
                @Override
                public void onQuit() { // 游戏退出
                    // On quit, finishes the activity and then ends this process, so the app stops
                    // right away and no further cleanup in this class can be counted on.
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

                @Override
                public void onCancel() { // 继续游戏

                }
            });
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // Activity生命周期回调接口
    @Override
    protected void onStart() {
        // Calls the SDK first, then bannerAd, interstitialAd, rewardVideoAd, fullVideoAd, feedAd
        // and infeedAd, each null-checked. The lifecycle methods below pass events to this same
        // set of objects.
        super.onStart();
        HNCUnionSDK.onStart(this);
        if (bannerAd != null) {
            bannerAd.onStart();
        }
        if (interstitialAd != null) {
            interstitialAd.onStart();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onStart();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onStart();
        }
        if (feedAd != null) {
            feedAd.onStart();
        }
        if (infeedAd != null) {
            infeedAd.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HNCUnionSDK.onRestart(this);
        if (bannerAd != null) {
            bannerAd.onRestart();
        }
        if (interstitialAd != null) {
            interstitialAd.onRestart();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onRestart();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onRestart();
        }
        if (feedAd != null) {
            feedAd.onRestart();
        }
        if (infeedAd != null) {
            infeedAd.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HNCUnionSDK.onResume(this);
        if (bannerAd != null) {
            bannerAd.onResume();
        }
        if (interstitialAd != null) {
            interstitialAd.onResume();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onResume();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onResume();
        }
        if (feedAd != null) {
            feedAd.onResume();
        }
        if (infeedAd != null) {
            infeedAd.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HNCUnionSDK.onPause(this);
        if (bannerAd != null) {
            bannerAd.onPause();
        }
        if (interstitialAd != null) {
            interstitialAd.onPause();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onPause();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onPause();
        }
        if (feedAd != null) {
            feedAd.onPause();
        }
        if (infeedAd != null) {
            infeedAd.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        HNCUnionSDK.onStop(this);
        if (bannerAd != null) {
            bannerAd.onStop();
        }
        if (interstitialAd != null) {
            interstitialAd.onStop();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onStop();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onStop();
        }
        if (feedAd != null) {
            feedAd.onStop();
        }
        if (infeedAd != null) {
            infeedAd.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK and the ads before super.onDestroy, whereas the other lifecycle methods
        // call super first.
        HNCUnionSDK.onDestroy(this);
        if (bannerAd != null) {
            bannerAd.onDestroy();
        }
        if (interstitialAd != null) {
            interstitialAd.onDestroy();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onDestroy();
        }
        if (fullVideoAd != null) {
            fullVideoAd.onDestroy();
        }
        if (feedAd != null) {
            feedAd.onDestroy();
        }
        if (infeedAd != null) {
            infeedAd.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HNCUnionSDK.onNewIntent(this, intent);
        if (bannerAd != null) {
            bannerAd.onNewIntent(intent);
        }
        if (interstitialAd != null) {
            interstitialAd.onNewIntent(intent);
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onNewIntent(intent);
        }
        if (fullVideoAd != null) {
            fullVideoAd.onNewIntent(intent);
        }
        if (feedAd != null) {
            feedAd.onNewIntent(intent);
        }
        if (infeedAd != null) {
            infeedAd.onNewIntent(intent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Passes the bundle only to the ad objects; the SDK gets no call here.
        super.onSaveInstanceState(outState);
        if (bannerAd != null) {
            bannerAd.onSaveInstanceState(outState);
        }
        if (interstitialAd != null) {
            interstitialAd.onSaveInstanceState(outState);
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onSaveInstanceState(outState);
        }
        if (fullVideoAd != null) {
            fullVideoAd.onSaveInstanceState(outState);
        }
        if (feedAd != null) {
            feedAd.onSaveInstanceState(outState);
        }
        if (infeedAd != null) {
            infeedAd.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNCUnionSDK.onConfigurationChanged(this, newConfig);
        if (bannerAd != null) {
            bannerAd.onConfigurationChanged(newConfig);
        }
        if (interstitialAd != null) {
            interstitialAd.onConfigurationChanged(newConfig);
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.onConfigurationChanged(newConfig);
        }
        if (fullVideoAd != null) {
            fullVideoAd.onConfigurationChanged(newConfig);
        }
        if (feedAd != null) {
            feedAd.onConfigurationChanged(newConfig);
        }
        if (infeedAd != null) {
            infeedAd.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gives the SDK the results of activities started from this one, after the base class has
        // handled them.
        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Gives permission request results to the SDK after the base class has handled them.
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Reads an application meta-data value as a string. A null context or an empty key returns "".
     * A missing key or an empty string value returns defalutValue. Any other value goes through
     * String.valueOf, so an integer 5 becomes "5". Any exception is printed and leaves the result
     * as "".
     */
    public static String getMetaDataFromApplication(Context context, String key, String defalutValue) {
        String rlt = "";
        if (null != context && !TextUtils.isEmpty(key)) {
            try {
                // GET_META_DATA is needed; without it the metaData field of the returned
                // ApplicationInfo is not filled in.
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (null != appInfo) {
                    Bundle bundle = appInfo.metaData;
                    Object objRlt = bundle.get(key);
                    if (null == objRlt) {
                        rlt = defalutValue;
                    } else {
                        if ((objRlt instanceof String) && ((String) objRlt).isEmpty()) {
                            rlt = defalutValue;
                        } else {
                            rlt = String.valueOf(objRlt);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rlt;
    }

    public void webview() {
        // Looked up in test_activity_main; the calls below use it without a null check.
        WebView wv = findViewById(R.id.wv);

        WebSettings webSettings = wv.getSettings();

        //WebView Android默认是不支持Js的，我们需要对它进行相关配置。
        webSettings.setJavaScriptEnabled(true);
        // 支持JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 支持本地缓存
        webSettings.setDomStorageEnabled(true);

        // On API 16 and later, calls setAllowUniversalAccessFromFileURLs(true) through reflection,
        // which lets scripts in pages loaded from file URLs reach content from any origin. Older
        // versions only get a toast. Each failure is printed, and the page loads in either case.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> clazz = wv.getSettings().getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(wv.getSettings(), true);
                }
            } else {
                // Uses mGameMainActivity as the context; it was set near the start of onCreate,
                // before webview() runs.
                Toast.makeText(mGameMainActivity, "sdk版本太低", Toast.LENGTH_LONG).show();
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        //加载assets中的html
        wv.loadUrl("file:///android_asset/web/index.html");

        // Having a WebViewClient whose override returns the default (false) keeps link navigation
        // inside this WebView instead of handing it to another app.
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);

            }

        });

        //注册供H5调用的Java对象
        wv.addJavascriptInterface(j2j = new JavaToJs(), "JavaToJs");
        // Stored statically so code outside this activity instance can reach the game's WebView.
        webview = wv;
    }

}
