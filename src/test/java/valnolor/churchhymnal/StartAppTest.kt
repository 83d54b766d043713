package valnolor.churchhymnal

import android.view.View
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun aDownloadedUpdateIsInstalledFromTheSnackbar() {
        val activity = AppDriver.launch().get()
        // Play's part: its manager, which hears the activity's listener, and a flexible update the
        // user took and that finishes downloading.
        val play = FakeAppUpdateManager(activity)
        activity.appUpdateManager = play
        play.registerListener(activity.installStateUpdatedListener)
        play.setUpdateAvailable(2)
        play.startUpdateFlowForResult(play.appUpdateInfo.result, AppUpdateType.FLEXIBLE, activity, 1)
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        AppDriver.idle()
        AppDriver.click(activity.findViewById(com.google.android.material.R.id.snackbar_action))
        assertTrue(play.isInstallSplashScreenVisible)
    }
}
