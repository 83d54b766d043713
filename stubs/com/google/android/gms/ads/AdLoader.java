// Stand-in for the Mobile Ads SDK's ad loader (native and app-open ads here): it never gets an
// ad; each load reports a failure to its listener, posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;

    public AdLoader(Context context, String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad for " + adUnitId)));
    }
}
