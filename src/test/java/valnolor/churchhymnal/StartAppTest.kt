package valnolor.churchhymnal

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valnolor.churchhymnal.ui.fragment.HomeFragment

/** The app's start (README): a launch after onboarding opens Home, with no bars or tabs. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun launchOpensHome() {
        val activity = AppDriver.launch().get()
        assertEquals(HomeFragment::class.java, AppDriver.screen(activity).javaClass)
        for (bar in listOf(R.id.toolbar, R.id.tab_layout, R.id.bottom_nav)) {
            assertEquals(View.GONE, activity.findViewById<View>(bar).visibility)
        }
    }
}
