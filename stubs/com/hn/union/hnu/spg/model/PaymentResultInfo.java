// Stand-in for the ad, billing and sign-in SDK, which can't be had here: only what the app calls.
// Nothing is ever paid here, so no payment result is ever made.
package com.hn.union.hnu.spg.model;

public class PaymentResultInfo {
}
