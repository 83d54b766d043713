package valnolor.churchhymnal.utils

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError

object AdController {
    /**
     * Asks the ad service for a native ad for [container]. When none comes, the container is
     * emptied and hidden.
     */
    fun loadNativeAd(activity: Activity, container: FrameLayout) {
        AdLoader(activity, Constants.nativeAdID, object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                container.removeAllViews()
                container.visibility = View.GONE
            }
        }).loadAd()
    }
}
