// Stand-in for the ad, billing and sign-in SDK, which can't be had here: only what the app calls.
// The stand-in's ads never fail, so no error is ever made.
package com.hn.union.ad.sdk.platform;

public class HNAdError {
}
