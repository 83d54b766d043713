/*
 * Builds each banner page on demand: instantiateItem inflates a page, shows the drawable of the
 * SlidingModel at that position, adds it to the container and returns the view itself as the page
 * key, which isViewFromObject compares by identity and destroyItem removes.
 */
package valnolor.churchhymnal.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import valnolor.churchhymnal.databinding.SlidingLayoutBinding
import valnolor.churchhymnal.models.SlidingModel

/**
 * Pages of the home banner slider, one drawable each.
 */
class SlidingAdapter(
    private val context: Context?,
    private val imageModelArrayList: ArrayList<SlidingModel>
) : PagerAdapter() {

    override fun getCount(): Int = imageModelArrayList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = SlidingLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        binding.image.setImageResource(imageModelArrayList[position].image_drawable)
        // PagerAdapter leaves adding the page to instantiateItem, hence the inflate above with
        // attach off.
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
