// Stand-in for the ad, billing and sign-in SDK, which can't be had here: only what the app calls.
// The splash is ready and shown at once, dismissed after a few seconds on screen, and then the entry
// activity is started from the splash activity, which finishes.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr {
    private static final String TAG = "HNSplashMgr";
    static final long ON_SCREEN_MS = 3000L;
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();

    private final Handler main = new Handler(Looper.getMainLooper());
    volatile Activity splashActivity;
    private volatile IHNAdListener listener;
    private volatile String entryClsNm;

    public static HNSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String name) {
        entryClsNm = name;
    }

    public void showSplash(String id) {
        Log.i(TAG, "splash " + id + " shown");
        main.post(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
        main.postDelayed(() -> {
            Log.i(TAG, "splash " + id + " dismissed, entry: " + entryClsNm);
            listener.onAdDismissed();
            Activity activity = splashActivity;
            activity.startActivity(new Intent().setClassName(activity, entryClsNm));
            activity.finish();
        }, ON_SCREEN_MS);
    }
}
