// Stand-in for the Google Mobile Ads SDK's AdListener (com.google.android.gms.ads), written for this
// project: told whether an AdView's ad loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
