package valnolor.churchhymnal

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.preference.PreferenceManager
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import valnolor.churchhymnal.adapters.HymnsAdapter
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.utils.Constants

/** Starts the app the way the launcher does and drives it: screens load on background threads. */
object AppDriver {
    val context get() = RuntimeEnvironment.getApplication()

    private lateinit var controller: ActivityController<MainActivity>

    /** Launches MainActivity; unless [firstLaunch], onboarding counts as done, so Home opens. */
    fun launch(firstLaunch: Boolean = false): ActivityController<MainActivity> {
        // Android creates the manifest's providers at start; Robolectric only on demand.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(Constants.KEY_PREF_IS_FIRST_OPEN, firstLaunch).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    /** The user leaves the app for another and comes back: the last launch stops and starts again. */
    fun leaveAndReturn() {
        controller.pause().stop()
        controller.start().resume()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, for work that comes back from other threads. */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    fun nav(activity: MainActivity): NavController = activity.findNavController(R.id.nav_host_fragment)

    /** The fragment the nav host shows now. */
    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The row at [position], scrolled into view. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The nicks of the hymns a hymn list shows, in its order. */
    fun RecyclerView.nicks() = (0 until adapter!!.itemCount).map { (adapter as HymnsAdapter).getHymn(it).hymnNick }

    /** Points the Firebase stand-in at [json], written to a file on this machine. */
    fun serveDatabase(json: String) {
        val file = File.createTempFile("database", ".json").apply { writeText(json); deleteOnExit() }
        System.setProperty("firebase.database.url", file.toURI().toString())
    }
}
