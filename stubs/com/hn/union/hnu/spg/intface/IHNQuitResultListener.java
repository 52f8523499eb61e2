// Stand-in for the ad, billing and sign-in SDK, which can't be had here: only what the app calls.
package com.hn.union.hnu.spg.intface;

public interface IHNQuitResultListener {
    void onQuit();

    void onCancel();
}
