// Stand-in for the ad, billing and sign-in SDK, which can't be had here: only what the app calls.
// Nothing is ever bought here, so the subscription lists are always empty.
package com.hn.union.hnu.spg.model;

public class EPSubscriptionInfo {
    private String payCode;
    private boolean subsValid;
    private String purchaseTime;
    private String expirationDate;

    public String getPayCode() {
        return payCode;
    }

    public boolean isSubsValid() {
        return subsValid;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }
}
