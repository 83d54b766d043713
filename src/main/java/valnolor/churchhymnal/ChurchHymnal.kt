/*
 * Application entry point that starts the Mobile Ads SDK once per process and then creates an
 * AppOpenManager for this application.
 */
package valnolor.churchhymnal

import android.app.Application
import com.google.android.gms.ads.MobileAds
import valnolor.churchhymnal.utils.AppOpenManager

class ChurchHymnal : Application() {
    private var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) {}
        appOpenManager = AppOpenManager(this)
    }
}
