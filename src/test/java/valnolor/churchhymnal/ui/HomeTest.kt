/*
 * Tests Home end to end on a launched MainActivity. Each tile navigates to its screen, and leaving
 * Home ends the banner's timer thread. The bell shows the unread count and opens notifications,
 * and the footer fires the share, rate, more-apps and feedback intents. The collect card shows
 * only when the served lectionary has an entry dated today. Lectionary JSON is served through
 * AppDriver.serveDatabase, and work done off the main thread is awaited with AppDriver.waitFor
 * instead of a single idle.
 */
package valnolor.churchhymnal.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.NotificationController
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.ui.fragment.HomeFragment

/** Home: its tiles, the bell, the footer's intents and today's collect card. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val application = AppDriver.context

    @After
    fun clearLectionary() {
        // Runs after every test, so the next test starts with no database URL property set.
        System.clearProperty("firebase.database.url")
    }

    /**
     * Gives the id of the destination now showing; the !! fails the test if the controller has
     * none.
     */
    private fun destination(activity: MainActivity) = AppDriver.nav(activity).currentDestination!!.id

    /**
     * Takes the next activity start that Robolectric recorded for the application. Each call uses
     * up one start, so every click is checked right after it.
     */
    private fun startedIntent(): Intent = shadowOf(application).nextStartedActivity

    /** Points the Firebase stand-in at a lectionary of entries {date: collect}, in this order. */
    private fun lectionary(vararg entries: Pair<String, String>) {
        // With day(0) to "Today's collect", this builds
        // {"lectionary":{"<today>":{"date":"<today>","season":"Advent","collect":"Today's
        // collect"}}}. Every entry gets the season Advent.
        val json = entries.joinToString(",", "{\"lectionary\":{", "}}") { (date, collect) ->
            "\"$date\":{\"date\":\"$date\",\"season\":\"Advent\",\"collect\":\"$collect\"}"
        }
        AppDriver.serveDatabase(json)
    }

    /**
     * Shifts the current time by whole days of 86,400,000 ms and formats it as a local yyyy-MM-dd
     * date, so day(-1) is yesterday and day(1) is tomorrow.
     */
    private fun day(offset: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    @Test
    fun tilesOpenTheirScreens() {
        val activity = AppDriver.launch().get()
        val tiles = mapOf(
            R.id.v_hymns to R.id.hymnsFragment,
            R.id.v_liturgy to R.id.liturgyFragment,
            R.id.v_litany to R.id.litanyFragment,
            R.id.v_anglicanism to R.id.anglicanismFragment,
            R.id.v_canticles to R.id.canticlesFragment,
            R.id.v_psalms to R.id.psalmsFragment
        )
        // After each tile the back stack is popped and idled, so the next tile is clicked on Home
        // again.
        for ((tile, screen) in tiles) {
            AppDriver.click(activity.findViewById(tile))
            assertEquals(screen, destination(activity))
            AppDriver.nav(activity).popBackStack()
            AppDriver.idle()
        }
    }

    @Test
    fun leavingHomeStopsTheBannerTimer() {
        // Counts live threads named Timer-, the default name java.util.Timer gives to its thread.
        fun timers() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") && it.isAlive }
        val activity = AppDriver.launch().get()
        // This count is taken after launch, so it includes the banner's timer; leaving Home must
        // bring the count below it.
        val running = timers()
        AppDriver.click(activity.findViewById(R.id.v_hymns))
        AppDriver.waitFor { timers() < running }
    }

    @Test
    fun bellCountsUnreadNotificationsAndOpensThem() {
        NotificationController.notification(application)
        NotificationController.insertData("Welcome", "Hello", "")
        val activity = AppDriver.launch().get()
        val count = activity.findViewById<TextView>(R.id.notificationCount)
        // The count comes after the collect's fetch on another thread.
        AppDriver.waitFor { count.visibility == View.VISIBLE }
        // One notification was inserted unread before launch, so the badge reads 1.
        assertEquals("1", count.text.toString())

        AppDriver.click(activity.findViewById(R.id.notificationView))
        assertEquals(R.id.notificationsFragment, destination(activity))
    }

    @Test
    fun shareRateMoreAppsAndFeedbackSendTheirIntents() {
        val activity = AppDriver.launch().get()
        AppDriver.click(activity.findViewById<View>(R.id.secondary_menu).findViewById(R.id.v_share))
        // The click starts a chooser, so the send intent is the one wrapped in EXTRA_INTENT.
        val share = startedIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.share_app_message), share.getStringExtra(Intent.EXTRA_TEXT))

        AppDriver.click(activity.findViewById(R.id.v_rate))
        // Rate opens this package's page in the store through a market: URI.
        assertEquals("market://details?id=valnolor.churchhymnal", startedIntent().dataString)
        AppDriver.click(activity.findViewById(R.id.v_more))
        assertEquals(Intent.ACTION_VIEW, startedIntent().action)
        AppDriver.click(activity.findViewById(R.id.v_feedback))
        // Feedback is also wrapped in a chooser, around a mailto SENDTO intent.
        val mail = startedIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
    }

    @Test
    fun todaysCollectShowsAndReadOpensItsDate() {
        // Entries on either side of today check that the card picks today's date, not the first or
        // the last entry.
        lectionary(day(-1) to "Yesterday's collect", day(0) to "Today's collect", day(1) to "Tomorrow's collect")
        val activity = AppDriver.launch().get()
        AppDriver.waitFor { activity.findViewById<View>(R.id.group_collect).visibility == View.VISIBLE }
        assertEquals("Today's collect", activity.findViewById<TextView>(R.id.tv_collect).text.toString())
        assertEquals("Advent", activity.findViewById<TextView>(R.id.tv_collect_season).text.toString())

        AppDriver.click(activity.findViewById<View>(R.id.layout_collect).findViewById(R.id.v_share))
        val shared = startedIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text carries the collect's words.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Today's collect"))

        AppDriver.click(activity.findViewById(R.id.v_read))
        assertEquals(R.id.collectFragment, destination(activity))
        // Read passes today's date, not the collect text, as the collect argument.
        assertEquals(day(0), AppDriver.nav(activity).currentBackStackEntry!!.arguments!!.getString("collect"))
    }

    @Test
    fun collectCardStaysHiddenWithoutAnEntryForToday() {
        lectionary(day(1) to "Tomorrow's collect")
        val home = AppDriver.screen(AppDriver.launch().get()) as HomeFragment
        // The stand-in has answered once Home holds the entry it read.
        AppDriver.waitFor { runCatching { home.lectionary }.isSuccess }
        // The only entry is dated tomorrow. The card stays hidden even though Home has read that
        // entry, because no entry matches today.
        assertEquals(day(1), home.lectionary.date)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.group_collect).visibility)
    }
}
