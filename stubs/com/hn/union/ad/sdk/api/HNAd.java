// Stand-in for the ad, billing and sign-in SDK, which can't be had here: only what the app calls.
// An ad is ready once loaded; it shows no real creative. Callbacks are posted to the main looper.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";
    /** How long an interstitial or video ad stays on screen before it is dismissed. */
    static final long ON_SCREEN_MS = 1000L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IHNAdListener listener;
    private final HNAdType type;
    private String id;
    private boolean ready;
    private boolean visible;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.listener = listener;
        this.type = type;
        Log.i(TAG, type + " created for " + activity.getClass().getSimpleName());
    }

    public void loadAd(String id) {
        this.id = id;
        Log.i(TAG, type + " " + id + " loading");
        main.post(() -> {
            ready = true;
            Log.i(TAG, type + " " + id + " ready");
            listener.onAdReady();
        });
    }

    public void showAd(String id) {
        if (!ready) {
            loadAd(id);
            return;
        }
        Log.i(TAG, type + " " + id + " shown");
        switch (type) {
            case BANNER:
            case FEED:
            case INFEED:
                visible = true;
                main.post(listener::onAdShow);
                break;
            default:
                ready = false;
                main.post(() -> {
                    listener.onAdShow();
                    if (type == HNAdType.REWARDVIDEO) {
                        listener.onAdReward();
                    }
                });
                main.postDelayed(() -> {
                    Log.i(TAG, type + " " + id + " dismissed");
                    listener.onAdDismissed();
                }, ON_SCREEN_MS);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void setVisibility(boolean visibility) {
        visible = visibility;
        Log.i(TAG, type + " " + id + " visible: " + visibility);
    }

    public void onSaveInstanceState(Bundle outState) {
        Bundle state = new Bundle();
        state.putString("id", id);
        state.putBoolean("ready", ready);
        state.putBoolean("visible", visible);
        outState.putBundle(TAG + "." + type, state);
    }

    public void onStart() {
        Log.i(TAG, type + " onStart");
    }

    public void onRestart() {
        Log.i(TAG, type + " onRestart");
    }

    public void onResume() {
        Log.i(TAG, type + " onResume");
    }

    public void onPause() {
        Log.i(TAG, type + " onPause");
    }

    public void onStop() {
        Log.i(TAG, type + " onStop");
    }

    public void onDestroy() {
        Log.i(TAG, type + " onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, type + " onNewIntent " + intent);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, type + " onConfigurationChanged " + newConfig.orientation);
    }
}
