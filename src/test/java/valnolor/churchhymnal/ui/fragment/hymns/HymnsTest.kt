/*
 * Robolectric tests that drive the Hymns screen and the hymn screen through MainActivity, with
 * AppDriver doing the taps, idling and waits. openHymns or a test's own launch sets the shared
 * activity field, which every helper then reads, so one of them must run first. Each list reload
 * hands the list a new adapter object, so helpers wait on the adapter reference changing rather
 * than on its contents. The tests cover sorting, search with saved suggestions, loading while the
 * user types or leaves the app, author previews, the go-to dial pad's number limits, the hymn
 * screen's stanzas, chorus, tune info, tune player and favourite button. Database state is checked
 * through db.
 */
package valnolor.churchhymnal.ui.fragment.hymns

import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.AppDriver.click
import valnolor.churchhymnal.AppDriver.idle
import valnolor.churchhymnal.AppDriver.nicks
import valnolor.churchhymnal.AppDriver.row
import valnolor.churchhymnal.AppDriver.waitFor
import valnolor.churchhymnal.R
import valnolor.churchhymnal.adapters.HymnsAdapter
import valnolor.churchhymnal.adapters.SearchSuggestionAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.utils.prefs.SharedPref
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.view.EmptiableRecyclerView

/** The Hymns list, the quick go-to dial pad and the hymn screen, reached from Home. */
@RunWith(RobolectricTestRunner::class)
class HymnsTest {
    /**
     * The row order the list shows when it opens, which the second sort entry restores. An index
     * into it is a row position; for example, CH 1 is at 2.
     */
    private val titleOrder = listOf("CH 5", "CS 3", "CH 1", "SH 1", "SH 2", "CH 4")
    /**
     * A getter, so each read builds a new DatabaseHelper on the current context.
     */
    private val db get() = DatabaseHelper(AppDriver.context)
    /**
     * Reading this before openHymns or a launch has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** Home's Hymns tile, then the wait for the list to come after the shimmer. */
    private fun openHymns(): EmptiableRecyclerView {
        activity = AppDriver.launch().get()
        click(activity.findViewById(R.id.v_hymns))
        val list = activity.findViewById<EmptiableRecyclerView>(R.id.hymns_recycler)
        // Checked right after the tap, before the adapter arrives, so the loading state is seen
        // while it still shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.shimmer_view_container).visibility)
        // The adapter being set marks the end of the load.
        waitFor { list.adapter != null }
        return list
    }

    /**
     * Idling after the action lets any dialog it opens be shown before the caller fetches it.
     */
    private fun menu(id: Int) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Taps the row of [nick] in the list, which opens the hymn screen. */
    private fun openFromList(list: EmptiableRecyclerView, nick: String) {
        // nicks lists the shown rows' labels in order, so indexOf turns a nick into its row
        // position.
        click(list.row(list.nicks().indexOf(nick)))
        assertTrue(AppDriver.screen(activity) is HymnFragment)
    }

    /** Back from the hymn screen to the list, which loads again. */
    private fun back(): EmptiableRecyclerView {
        // Back pops to the list screen, which builds a new list view, so the caller gets that view
        // and not the one from before.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val list = activity.findViewById<EmptiableRecyclerView>(R.id.hymns_recycler)
        waitFor { list.adapter != null }
        return list
    }

    private fun pickSort(position: Int, list: EmptiableRecyclerView) {
        // Keeping the old adapter lets the wait tell a finished reload apart from the list already
        // shown.
        val before = list.adapter
        menu(R.id.action_sort)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, 0)
        waitFor { list.adapter !== before }
    }

    @Test
    fun listStartsInTitleOrderAndTheSortDialogReordersIt() {
        val list = openHymns()
        assertEquals(titleOrder, list.nicks())
        assertFalse(shown(R.id.shimmer_view_container))

        // Entry 0 sorts by hymn number across hymnals: the numbers read 1, 1, 2, 3, 4, 5, and the
        // order of the two 1s is not checked.
        pickSort(0, list)
        assertEquals(listOf("1", "1", "2", "3", "4", "5"), list.nicks().indices.map {
            (list.adapter as HymnsAdapter).getHymn(it).hymnNo
        })
        // Entry 1 brings back the order from titleOrder.
        pickSort(1, list)
        assertEquals(titleOrder, list.nicks())
    }

    @Test
    fun searchNarrowsTheListAndOffersSavedQueriesBack() {
        val list = openHymns()
        val fragment = AppDriver.screen(activity) as HymnsFragment
        val item = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_search)
        item.expandActionView()
        val search = item.actionView as SearchView
        // Counts the saved queries that start like "gr"; use closes the cursor after counting.
        fun saved() = fragment.getRecentSuggestions("gr")!!.use { it.count }

        search.setQuery("grace", false)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("CH 5"), list.nicks())
        // The query is saved apart from the filtering, so the test waits for it separately.
        waitFor { saved() == 1 }

        search.setQuery("gra", false)
        // "gra" is saved as a second query, and both queries match "gr", so the count becomes 2.
        waitFor { saved() == 2 }

        menu(R.id.menu_clear_history)
        // Clearing history takes effect before the menu helper returns, so no wait is needed.
        assertEquals(0, saved())

        // Picking the offered query fills the box with it.
        val suggestions = search.suggestionsAdapter as SearchSuggestionAdapter
        // single fails the test unless exactly one offered row reads "grace".
        val grace = (0 until suggestions.count).single { suggestions.getSuggestionText(it) == "grace" }
        val box = search.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
        // Calls the box's item-click listener with the row position, the route a tap on the
        // dropdown takes.
        box.onItemClickListener.onItemClick(null, null, grace, 0)
        assertEquals("grace", search.query.toString())

        search.setQuery("", false)
        // An empty query brings back all six rows.
        waitFor { list.adapter!!.itemCount == 6 }
    }

    @Test
    fun listLoadsThoughTheUserTypesOrLeavesTheAppWhileItLoads() {
        activity = AppDriver.launch().get()
        click(activity.findViewById(R.id.v_hymns))
        val item = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("grace", false)
        AppDriver.leaveAndReturn()
        val list = activity.findViewById<EmptiableRecyclerView>(R.id.hymns_recycler)
        // Passes only once the list has an adapter and is visible, not left behind the shimmer.
        waitFor { list.adapter != null && shown(R.id.hymns_recycler) }
    }

    @Test
    fun rowsShowTheTuneIconAndTheAuthorPreview() {
        val list = openHymns()
        // CH 1 has a tune, so its icon shows; row 0, CH 5, has the icon gone.
        val hark = list.row(titleOrder.indexOf("CH 1"))
        assertEquals(View.VISIBLE, hark.findViewById<View>(R.id.img_voice).visibility)
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.img_voice).visibility)

        // Tapping a row's author opens a preview dialog with the name and years.
        click(hark.findViewById(R.id.tv_author))
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("Charles Wesley", dialog.findViewById<TextView>(R.id.tv_author).text.toString())
        assertEquals("1707 - 1788", dialog.findViewById<TextView>(R.id.tv_author_bd).text.toString())
        click(dialog.findViewById(R.id.bt_close))
        assertFalse(dialog.isShowing)

        // A hymn with no author shows "Anonymous", and its preview opens too.
        val anonymous = list.row(titleOrder.indexOf("CS 3")).findViewById<TextView>(R.id.tv_author)
        assertEquals("Anonymous", anonymous.text.toString())
        click(anonymous)
        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun quickGoToTakesNumbersInTheHymnalsRangeAndOpensTheHymn() {
        openHymns()
        menu(R.id.action_goto)
        val pad = ShadowDialog.getLatestDialog()
        val input = pad.findViewById<EditText>(R.id.dialpad_input)
        // Clicks each given key in order, as typed presses.
        fun press(vararg ids: Int) = ids.forEach { click(pad.findViewById(it)) }

        // Done with nothing typed only shows a toast.
        press(R.id.dialpad_done_holder)
        assertEquals("Type a hymn number first", ShadowToast.getTextOfLatestToast())

        // CH runs to 807, so an 8 after "80" is refused.
        press(R.id.dialpad_8_holder, R.id.dialpad_0_holder, R.id.dialpad_8_holder)
        assertEquals("80", input.text.toString())
        // A tap deletes one character and a long press clears the whole input.
        press(R.id.dialpad_clear_char)
        assertEquals("8", input.text.toString())
        pad.findViewById<View>(R.id.dialpad_clear_char).performLongClick()
        assertEquals("", input.text.toString())
        // Resetting the toasts means the next check cannot pass on the toast shown earlier.
        ShadowToast.reset()
        press(R.id.dialpad_done_holder)
        assertEquals("Type a hymn number first", ShadowToast.getTextOfLatestToast())

        // CS, picked from the hymnal menu, runs to 102: the 500 typed for CH loses its last digit.
        press(R.id.dialpad_5_holder, R.id.dialpad_0_holder, R.id.dialpad_0_holder)
        // The more key opens a popup of hymnals, and listViewIn finds the list inside its content.
        press(R.id.dialpad_more)
        val popup = shadowOf(AppDriver.context).latestPopupWindow.contentView
        listViewIn(popup).performItemClick(null, 1, 0)
        idle()
        assertEquals("50", input.text.toString())
        pad.findViewById<View>(R.id.dialpad_clear_char).performLongClick()
        // With CS's limit of 102, 1 and 0 are kept and the 3 is refused, since 103 is too high.
        press(R.id.dialpad_1_holder, R.id.dialpad_0_holder, R.id.dialpad_3_holder)
        assertEquals("10", input.text.toString())
        pad.findViewById<View>(R.id.dialpad_clear_char).performLongClick()
        // 3 and then done opens CS 3 itself.
        press(R.id.dialpad_3_holder, R.id.dialpad_done_holder)

        assertTrue(AppDriver.screen(activity) is HymnFragment)
        assertEquals("CS 3", text(R.id.tv_hymn_no))
        assertEquals("Come, let us sing with gladness", text(R.id.tv_hymn_title))
    }

    /**
     * A depth-first search for the first ListView. A plain view that is not a ListView makes the
     * ViewGroup cast throw, and runCatching turns that into null so the search goes on.
     * firstNotNullOf throws if no child holds a ListView.
     */
    private fun listViewIn(view: View): ListView =
        view as? ListView ?: (0 until (view as ViewGroup).childCount)
            .firstNotNullOf { runCatching { listViewIn(view.getChildAt(it)) }.getOrNull() }

    @Test
    fun hymnScreenShowsStanzasChorusAndTuneInfo() {
        openFromList(openHymns(), "CH 1")
        assertEquals("CH 1", text(R.id.tv_hymn_no))
        assertEquals("Hark! the herald angels sing", text(R.id.tv_hymn_title))
        assertEquals("Christmas", text(R.id.tv_hymn_category))
        assertEquals("Charles Wesley", text(R.id.tv_hymn_author))
        assertEquals("Luke 2:14", text(R.id.tv_hymn_bible))

        val stanzas = activity.findViewById<ViewGroup>(R.id.stanzas_container)
        // Each stanza row carries its number, in order.
        assertEquals(listOf("1", "2", "3"), (0 until stanzas.childCount).map {
            stanzas.getChildAt(it).findViewById<TextView>(R.id.stanza_number).text.toString()
        })
        assertTrue(stanzas.getChildAt(1).findViewById<TextView>(R.id.stanza_body).text
            .startsWith("Christ, by highest heaven adored,\nChrist, the everlasting Lord,"))
        // A hymn with a chorus shows both the chorus and the inline help.
        assertTrue(shown(R.id.chorus_container) && shown(R.id.inline_help))
        assertEquals("Hark! the herald angels sing,\nGlory to the new-born King.", text(R.id.chorus))

        assertFalse(shown(R.id.hidden_view))
        // The more icon reveals the hidden tune details.
        click(activity.findViewById(R.id.iv_more))
        assertTrue(shown(R.id.hidden_view))
        assertEquals("Mendelssohn", text(R.id.tv_tune_title_data))
        assertEquals("Felix Mendelssohn (1809 - 1847)", text(R.id.tv_tune_composer_data))
        assertEquals("F major", text(R.id.tv_tune_key_data))
        assertEquals("7.7.7.7.D. with refrain", text(R.id.tv_tune_meter_data))

        // Expanding hides the chorus scroll view.
        click(activity.findViewById(R.id.iv_expand))
        assertFalse(shown(R.id.chorus_scroll_view))
        // The tune player sits in the media area, hidden while the tune setting is off.
        val media = activity.findViewById<ViewGroup>(R.id.view_media)
        assertEquals(View.GONE, media.findViewById<View>(R.id.media_layout).visibility)

        // A double tap on the stanzas hides the chorus, another brings it back and ends the help.
        val stanzaScroll = activity.findViewById<View>(R.id.stanza_scroll_view)
        // Two down-up pairs 150 ms apart at one point, timed from now so they read as a double
        // tap.
        fun doubleTap() {
            val t = SystemClock.uptimeMillis()
            listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN,
                200L to MotionEvent.ACTION_UP).forEach { (dt, action) ->
                stanzaScroll.dispatchTouchEvent(MotionEvent.obtain(t + dt, t + dt, action, 10f, 10f, 0))
            }
            idle()
        }
        doubleTap()
        assertFalse(shown(R.id.chorus_container))
        doubleTap()
        assertTrue(shown(R.id.chorus_container))
        assertFalse(shown(R.id.inline_help))

        // The back icon returns to the list screen.
        click(activity.findViewById(R.id.iv_back))
        assertTrue(AppDriver.screen(activity) is HymnsFragment)
    }

    @Test
    fun tunePlayerShowsWithTheSettingOnAndPlaysAgainAfterStop() {
        // commit writes at once, so the setting is stored before the hymn screen reads it.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context).edit()
            .putBoolean(SharedPref.KEY_PREF_PLAY_TUNE_ON_START, true).commit()
        // The host's part: the bundled tune's length, and each player the app makes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Checking the last player created holds true whether the app reuses one player after stop
        // or makes a new one.
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        openFromList(openHymns(), "CH 1")
        assertTrue(shown(R.id.media_layout))

        click(activity.findViewById(R.id.play_fab))
        assertTrue(players.last().isPlaying)
        click(activity.findViewById(R.id.stop_fab))
        assertFalse(players.last().isPlaying)
        click(activity.findViewById(R.id.play_fab))
        assertTrue(players.last().isPlaying)
        // Repeat makes the tune loop.
        click(activity.findViewById(R.id.repeat_fab))
        // Repeat sets looping on the current player.
        assertTrue(players.last().isLooping)
    }

    @Test
    fun hymnScreenHidesWhatAHymnLacks() {
        val list = openHymns()
        openFromList(list, "CH 5")
        // CH 5 has a tune title but no composer or key, so only the title's row shows.
        assertFalse(shown(R.id.tv_tune_composer_data) || shown(R.id.tv_tune_key_data))
        assertEquals("New Britain", text(R.id.tv_tune_title_data))
        assertFalse(shown(R.id.chorus_container) || shown(R.id.inline_help))

        openFromList(back(), "CS 3")
        assertEquals("Anonymous", text(R.id.tv_hymn_author))
        // CS 3's screen hides the verse layout.
        assertFalse(shown(R.id.verse_layout))
    }

    @Test
    fun favouriteButtonAddsAndRemoves() {
        openFromList(openHymns(), "CH 1")

        // The first tap stores the favourite and the second removes it, each with its own toast.
        click(activity.findViewById(R.id.favourite))
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("CH 1"), db.getFavourites(false).map { it.hymnNick })
        click(activity.findViewById(R.id.favourite))
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast())
        assertTrue(db.getFavourites(false).isEmpty())
    }
}
