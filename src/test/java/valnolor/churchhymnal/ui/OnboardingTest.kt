/*
 * Runs the first-launch flow with the launch marked as the first one. The onboarding pager starts
 * on slide 0, and each Next moves it forward by one up to slide 4, where the title reads Rate and
 * the button OK. Pressing OK must show Home, clear the first-launch flag in SharedPref and leave
 * Home with no earlier back stack entry.
 */
package valnolor.churchhymnal.ui

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.R
import valnolor.churchhymnal.ui.fragment.HomeFragment
import valnolor.churchhymnal.ui.fragment.intro.OnboardingFragment
import valnolor.churchhymnal.utils.prefs.SharedPref

/** The first launch: five onboarding slides, Next, then OK opens Home for good. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun firstLaunchWalksTheSlidesThenOkOpensHome() {
        val activity = AppDriver.launch(firstLaunch = true).get()
        assertEquals(OnboardingFragment::class.java, AppDriver.screen(activity).javaClass)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val button = activity.findViewById<TextView>(R.id.buttonNext)
        assertEquals(5, pager.adapter!!.itemCount)
        // Four Next taps move through pages 1 to 4. The button still reads Next on page 3, just
        // before the last tap.
        for (page in 1..4) {
            assertEquals("Next", button.text.toString())
            AppDriver.click(button)
            assertEquals(page, pager.currentItem)
        }
        assertEquals("Rate", activity.findViewById<TextView>(R.id.textTitle).text.toString())
        assertEquals("OK", button.text.toString())

        AppDriver.click(button)
        assertEquals(HomeFragment::class.java, AppDriver.screen(activity).javaClass)
        assertFalse(SharedPref(activity).isFirstTimeLaunch)
        // Onboarding is gone from the back stack: Back from Home leaves the app.
        assertNull(AppDriver.nav(activity).previousBackStackEntry)
    }
}
