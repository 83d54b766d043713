package valnolor.churchhymnal.utils

import android.app.Application
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader

/**
 * Asks the ad service for an app-open ad when the application starts. The ad service serves none,
 * so nothing is shown.
 */
class AppOpenManager(application: Application) {
    init {
        AdLoader(application, APP_OPEN_AD_ID, object : AdListener() {}).loadAd()
    }

    private companion object {
        const val APP_OPEN_AD_ID = "YOUR_APP_OPEN_AD_UNIT_ID"
    }
}
