/* Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it serves no ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** Never loads: isLoaded() stays false and the listener is never told an ad loaded. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
