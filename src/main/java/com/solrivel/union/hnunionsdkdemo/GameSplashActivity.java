/*
 * Shows a splash ad over the launch screen, then hands over to the game. onCreate sets an
 * immersive full-screen layout, registers a listener on HNSplashMgr that only logs each ad event,
 * and schedules a one-shot task. After 3000 ms that task runs on the timer's own thread, shows the
 * ad for AdConstant.SPLASH_ID and then sets GameMainActivity as the entry class. Because
 * createSplash runs before the task is scheduled, the listener is always registered before the
 * show.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.yh.ydjl.mi.R;

import java.util.Timer;
import java.util.TimerTask;

public class GameSplashActivity extends HNSplashActivity {

    private static final String TAG = GameSplashActivity.class.getSimpleName();

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //布局 建议开屏布局不要铺满全屏
        setContentView(R.layout.first);
        View decorView = getWindow().getDecorView();
        // Hides the status and navigation bars and lays content behind them; IMMERSIVE_STICKY
        // makes bars that are swiped in hide again on their own.
        int option =  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(option);
        // Cutout mode only exists from API 28, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        //开屏 创建开屏对象 添加事件监听
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                // The error is only logged here.
                Log.i(TAG, "splash onAdFailed: " + hnAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        });

        // Timer() makes a non-daemon thread, which lives until cancel in onDestroy.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                //展示开屏 因为需要加载资源，在定时器线程里延时展示
                showSplash();
                //开屏广告关闭后跳转到自己的游戏入口
                HNSplashMgr.getInstance().setSplashEntryClsNm(GameMainActivity.class.getName());
            }
        };

        timer.schedule(timerTask, 3000L);
    }

    @Override
    protected void onDestroy() {
        // Ends the timer's thread, and drops the show if the splash goes before the delay ends.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Called from the timer thread, not the UI thread.
     */
    private void showSplash() {
        HNSplashMgr.getInstance().showSplash(AdConstant.SPLASH_ID);
    }


}
