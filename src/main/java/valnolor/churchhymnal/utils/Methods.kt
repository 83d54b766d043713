package valnolor.churchhymnal.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.TypedValue
import android.widget.LinearLayout
import com.google.android.gms.ads.AdView
import valnolor.churchhymnal.interfaces.InterAdListener

/**
 * Ad steps and device helpers shared by the screens.
 */
class Methods(private val context: Context?) {
    private var interAdListener: InterAdListener? = null
    private var showAds = true

    /**
     * With [showAds] false (the database helper's form) showBannerAd puts up no banner.
     */
    constructor(context: Context?, showAds: Boolean) : this(context) {
        this.showAds = showAds
    }

    /**
     * The list screens' form: [interAdListener] opens the tapped item after the interstitial step.
     */
    constructor(context: Context?, interAdListener: InterAdListener) : this(context) {
        this.interAdListener = interAdListener
    }

    /**
     * True while the device has an active network.
     */
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
        }

    /**
     * The interstitial-ad step of a list tap. The ad service serves no interstitial, so the
     * listener is told at once and opens the item.
     */
    fun showInterAd(position: Int, type: String) {
        interAdListener?.onClick(position, type)
    }

    /**
     * Width in px of one tile of a grid with [columns] tiles across the screen and [spacing] dp
     * before, between and after them.
     */
    fun getColumnWidth(columns: Int, spacing: Int): Int {
        val metrics = context!!.resources.displayMetrics
        val spacingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), metrics)
        return ((metrics.widthPixels - (columns + 1) * spacingPx) / columns).toInt()
    }

    /**
     * Replaces [container]'s views with a banner AdView and asks the ad service for a banner; the
     * caller sets the AdListener that hears how the load went.
     */
    fun showBannerAd(container: LinearLayout): AdView? {
        if (!showAds) return null
        val adView = AdView(context!!)
        adView.setAdUnitId(Constants.bannerAdID)
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd()
        return adView
    }
}
