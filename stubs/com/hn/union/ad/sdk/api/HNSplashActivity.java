// Stand-in for the ad, billing and sign-in SDK, which can't be had here: only what the app calls.
// The splash activity that the app extends; it hands itself to HNSplashMgr, which shows the splash over it.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

public class HNSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HNSplashMgr.getInstance().splashActivity = this;
    }
}
