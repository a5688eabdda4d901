// Stand-in for the ad service's listener (com.google.android.gms.ads.AdListener): every callback is
// empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
