/*
 * Forwards each page call, with its arguments unchanged, to the static GameMainActivity method of
 * the same name through ui. Results go back to the page through send. Everything rests on two
 * statics of GameMainActivity, webview and mGameMainActivity, which the main screen sets as it is
 * created. A page call or send made while either of them is null throws a NullPointerException.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.webkit.JavascriptInterface;

/**
 * The page's way into the app, registered on the WebView as "JavaToJs". The page calls arrive on
 * the WebView's own thread, so each is handed to GameMainActivity on the UI thread.
 */
public class JavaToJs {

    /**
     * Hands a code to the page's receive(code): 11 reward, 10 reward video closed.
     */
    public void send(int code) {
        // send has no @JavascriptInterface mark, so the page cannot reach it and only the app side
        // calls it. The WebView expects evaluateJavascript on its UI thread, so callers must
        // already be on that thread. The null callback drops whatever receive returns. For a
        // reward video the page gets receive(11) when the reward is granted, then receive(10) once
        // the ad closes, as JavaToJsTest traces.
        GameMainActivity.webview.evaluateJavascript("receive(" + code + ")", null);
    }

    /**
     * runOnUiThread runs the call at once when it is already on the UI thread and otherwise posts
     * it. So when called from the WebView's thread, each bridge method returns before
     * GameMainActivity acts, and the posted calls keep the page's order.
     */
    private static void ui(Runnable call) {
        GameMainActivity.mGameMainActivity.runOnUiThread(call);
    }

    /**
     * The lambda captures this call's visibility, so a quick true then false from the page is
     * applied in that order and ends hidden.
     */
    @JavascriptInterface
    public void setBannerShow(boolean visibility) {
        ui(() -> GameMainActivity.setBannerShow(visibility));
    }

    @JavascriptInterface
    public void setBannerShow1(boolean visibility) {
        ui(() -> GameMainActivity.setBannerShow1(visibility));
    }

    @JavascriptInterface
    public void setFeedShow(boolean visibility) {
        ui(() -> GameMainActivity.setFeedShow(visibility));
    }

    @JavascriptInterface
    public void setFeedShow2(boolean visibility) {
        ui(() -> GameMainActivity.setFeedShow2(visibility));
    }

    @JavascriptInterface
    public void setFeedShow3(boolean visibility) {
        ui(() -> GameMainActivity.setFeedShow3(visibility));
    }

    @JavascriptInterface
    public void setInfeedShow(boolean visibility) {
        ui(() -> GameMainActivity.setInfeedShow(visibility));
    }

    @JavascriptInterface
    public void showInterstitialAd() {
        ui(() -> GameMainActivity.showInterstitialAd());
    }

    @JavascriptInterface
    public void showInterstitialAd2() {
        ui(() -> GameMainActivity.showInterstitialAd2());
    }

    @JavascriptInterface
    public void showInterstitialAd3() {
        ui(() -> GameMainActivity.showInterstitialAd3());
    }

    @JavascriptInterface
    public void showInterstitialAd4() {
        ui(() -> GameMainActivity.showInterstitialAd4());
    }

    @JavascriptInterface
    public void loadFullVideoAd() {
        ui(() -> GameMainActivity.loadFullVideoAd());
    }

    @JavascriptInterface
    public void showFullVideoAd() {
        ui(() -> GameMainActivity.showFullVideoAd());
    }

    @JavascriptInterface
    public void loadRewardVideoAd() {
        ui(() -> GameMainActivity.loadRewardVideoAd());
    }

    @JavascriptInterface
    public void showRewardVideoAd() {
        ui(() -> GameMainActivity.showRewardVideoAd());
    }

    @JavascriptInterface
    public void pay() {
        ui(() -> GameMainActivity.pay());
    }

    @JavascriptInterface
    public void checkMissingOrders() {
        ui(() -> GameMainActivity.checkMissingOrders());
    }

    @JavascriptInterface
    public void login() {
        ui(() -> GameMainActivity.login());
    }

    @JavascriptInterface
    public void jumpSpecialArea() {
        ui(() -> GameMainActivity.jumpSpecialArea());
    }

    @JavascriptInterface
    public void reportUserGameInfoData() {
        ui(() -> GameMainActivity.reportUserGameInfoData());
    }

    @JavascriptInterface
    public void onEvent(String string) {
        ui(() -> GameMainActivity.onEvent(string));
    }

    @JavascriptInterface
    public void onEventObject(String string) {
        ui(() -> GameMainActivity.onEventObject(string));
    }

    @JavascriptInterface
    public void onEventValue(String string, int du) {
        ui(() -> GameMainActivity.onEventValue(string, du));
    }

    @JavascriptInterface
    public void querySubscriptionStatus() {
        ui(() -> GameMainActivity.querySubscriptionStatus());
    }

    @JavascriptInterface
    public void querySubscriptionRecords() {
        ui(() -> GameMainActivity.querySubscriptionRecords());
    }
}
