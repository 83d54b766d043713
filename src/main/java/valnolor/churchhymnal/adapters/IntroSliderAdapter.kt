/*
 * Shows a fixed list of IntroSlide values as pages: onCreateViewHolder inflates a slide container
 * per holder, and onBindViewHolder passes the slide at the position to bind, which fills the texts
 * and starts the animation.
 */
package valnolor.churchhymnal.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import valnolor.churchhymnal.databinding.SlideItemContainerBinding
import valnolor.churchhymnal.models.IntroSlide

/**
 * Pages of the onboarding ViewPager2: each slide's title, description and its Lottie animation,
 * loaded from the asset that IntroSlide.icon names.
 */
class IntroSliderAdapter(private val introSlides: List<IntroSlide>) :
    RecyclerView.Adapter<IntroSliderAdapter.IntroSlideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroSlideViewHolder {
        // Inflated against parent for its layout params but not attached, since RecyclerView adds
        // the item view itself.
        return IntroSlideViewHolder(
            SlideItemContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: IntroSlideViewHolder, position: Int) {
        holder.bind(introSlides[position])
    }

    override fun getItemCount(): Int = introSlides.size

    class IntroSlideViewHolder(private val binding: SlideItemContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(introSlide: IntroSlide) {
            binding.textTitle.text = introSlide.title
            binding.textDescription.text = introSlide.description
            binding.imageSlideIcon.setAnimation(introSlide.icon)
            // Runs on every bind, so a recycled holder restarts with the new slide's animation.
            binding.imageSlideIcon.playAnimation()
        }
    }
}
