package valnolor.churchhymnal.utils

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Carousel look for the home banners: the centred page is full size and opaque, its neighbours
 * shrink, fade and are drawn in toward it.
 */
class CarouselEffectTransformer(context: Context?) : ViewPager.PageTransformer {
    /**
     * How far, in px, a page one place off centre is drawn in (24 dp).
     */
    private val maxTranslateOffsetX = 24 * context!!.resources.displayMetrics.density

    override fun transformPage(page: View, position: Float) {
        val offset = min(abs(position), 1f)
        val scale = 1f - 0.2f * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.5f * offset
        page.translationX = -position * maxTranslateOffsetX
    }
}
