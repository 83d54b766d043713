/*
 * Shows a five-page swipeable introduction. From its last page it stores the first-launch flag as
 * false and moves to the home screen. The slides and adapter are built once in onCreate, the
 * binding and preferences in onCreateView, and the pager wiring in onViewCreated. A page listener
 * resets the single button's label and click action on each page change.
 */
package valnolor.churchhymnal.ui.fragment.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.launch
import androidx.viewpager2.widget.ViewPager2
import valnolor.churchhymnal.R
import valnolor.churchhymnal.adapters.IntroSliderAdapter
import valnolor.churchhymnal.databinding.FragmentOnboardingBinding
import valnolor.churchhymnal.models.IntroSlide
import valnolor.churchhymnal.utils.prefs.SharedPref

class OnboardingFragment : Fragment() {
    /**
     * Holds the inflated layout and stays null until onCreateView assigns it.
     */
    private var _binding: FragmentOnboardingBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPref
    private lateinit var introSliderAdapter: IntroSliderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each slide pairs a title and a description from string resources with a file name, and
        // the array order is the page order.
        val introSlides = arrayOf(
            IntroSlide(
                resources.getString(R.string.slide_1_title),
                resources.getString(R.string.slide_1_desc),
                "welcome.json"
            ),
            IntroSlide(
                resources.getString(R.string.slide_2_title),
                resources.getString(R.string.slide_2_desc),
                "music.json"
            ),
            IntroSlide(
                resources.getString(R.string.slide_3_title),
                resources.getString(R.string.slide_3_desc),
                "search.json"
            ),
            IntroSlide(
                resources.getString(R.string.slide_4_title),
                resources.getString(R.string.slide_4_desc),
                "feedback.json"
            ),
            IntroSlide(
                resources.getString(R.string.slide_5_title),
                resources.getString(R.string.slide_5_desc),
                "rate.json"
            )
        )
        // Built in onCreate, so the same adapter is reused if the view is recreated.
        introSliderAdapter = IntroSliderAdapter(introSlides.toList())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnboardingBinding.inflate(layoutInflater)
        prefs = SharedPref(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = introSliderAdapter
        binding.dotsIndicator.attachTo(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With five slides itemCount is 5, so only position 4 takes this branch.
                if (position == introSliderAdapter.itemCount - 1) {
                    val appNameAnimation =
                        AnimationUtils.loadAnimation(requireActivity(), R.anim.app_name_animation)
                    binding.buttonNext.visibility = View.VISIBLE
                    binding.buttonNext.animation = appNameAnimation
                    binding.buttonNext.text = resources.getText(R.string.ok)
                    // setOnClickListener replaces the previous listener, so the button carries
                    // only the action for the current page.
                    binding.buttonNext.setOnClickListener {
                        // The write is launched in the fragment's lifecycle scope, and navigation
                        // is issued right after without waiting for it.
                        lifecycleScope.launch {
                            saveOnboarding()
                        }
                        requireView().findNavController().navigate(
                            OnboardingFragmentDirections.actionOnboardingFragmentToHomeFragment()
                        )
                    }
                } else {
                    binding.buttonNext.text = resources.getText(R.string.next)
                    binding.buttonNext.setOnClickListener {
                        // Advances one page without scroll animation, and the resulting page
                        // change runs onPageSelected again to update the button.
                        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
                    }
                }
            }
        })
    }

    suspend fun saveOnboarding() {
        // Sets the stored first-launch flag to false through SharedPref.
        prefs.isFirstTimeLaunch = false
    }

}
