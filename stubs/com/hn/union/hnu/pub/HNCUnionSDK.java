// Stand-in for the ad, billing and sign-in SDK, which can't be had here: only what the app calls.
// Billing always answers unpaid, so nothing is bought: no missing orders, empty subscription lists.
// Sign-in gives a guest; custom data has no server here. Answers are posted to the main looper.
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.model.UserInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class HNCUnionSDK {
    private static final String TAG = "HNCUnionSDK";
    private static final String GUEST_ID = UUID.randomUUID().toString();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void onMainActivityCreate(Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getSimpleName());
    }

    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        MAIN.post(() -> listener.onFail("custom data: no server here"));
    }

    public static void login(Activity activity, IHNELoginResultListener listener) {
        Log.i(TAG, "login as guest " + GUEST_ID);
        MAIN.post(() -> listener.onSuccess(new UserInfo(GUEST_ID, "guest")));
    }

    public static void pay(Activity activity, PayInfo payInfo, IHNEPayResultListener listener) {
        Log.i(TAG, "pay " + payInfo);
        MAIN.post(() -> listener.onFailure("unpaid"));
    }

    public static void checkMissingOrders(Activity activity, IMissingRewardResultListener listener) {
        MAIN.post(() -> listener.onFailure("no missing orders"));
    }

    public static void querySubscriptionStatus(Activity activity, IHNQuerySubsResultListener listener) {
        Log.i(TAG, "querySubscriptionStatus: none");
        MAIN.post(() -> listener.onSuccess(Collections.emptyList()));
    }

    public static void querySubscriptionRecords(Activity activity, IHNQuerySubsResultListener listener) {
        Log.i(TAG, "querySubscriptionRecords: none");
        MAIN.post(() -> listener.onSuccess(Collections.emptyList()));
    }

    public static void quit(Activity activity, IHNQuitResultListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", (dialog, which) -> listener.onQuit())
                .setNegativeButton("Cancel", (dialog, which) -> listener.onCancel())
                .show();
    }

    public static void jumpSpecialArea(Activity activity) {
        Log.i(TAG, "jumpSpecialArea");
    }

    public static void reportUserGameInfoData(Activity activity, Map<String, ?> info) {
        Log.i(TAG, "reportUserGameInfoData " + info);
    }

    public static void onEvent(Activity activity, String event) {
        Log.i(TAG, "onEvent " + event);
    }

    public static void onEventObject(Activity activity, String event, Map<String, Object> values) {
        Log.i(TAG, "onEventObject " + event + " " + values);
    }

    public static void onEventValue(Activity activity, String event, Map<String, ?> values, int duration) {
        Log.i(TAG, "onEventValue " + event + " " + values + " " + duration);
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged " + newConfig.orientation);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }
}
