/*
 * Opens the Collect screen the way a user does: through Read on Home's collect card, after serving
 * a lectionary with one entry dated today. openTodaysCollect waits for the card and then for the
 * season text, so each test starts with the entry bound. One test checks every field, with the
 * introductory and post-communion sentences joined to their verses. The other checks that an empty
 * or null sentence hides its block.
 */
package valnolor.churchhymnal.ui.fragment

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.R
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.utils.Tools
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Collect: the lectionary entry of the date it is opened with, read from a file on this machine. */
@RunWith(RobolectricTestRunner::class)
class CollectFragmentTest {
    /**
     * Set once for each test instance as a local yyyy-MM-dd date, the same form the entry's date
     * uses.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @After
    fun clearDatabaseUrl() {
        System.clearProperty("firebase.database.url")
    }

    /** Serves today's entry with [members], then opens it with Read on Home's collect card. */
    private fun openTodaysCollect(members: String): MainActivity {
        // members is placed after the collect field inside the entry object, so it must be empty
        // or start with a comma, for example , "theme": "X".
        AppDriver.serveDatabase("""{"lectionary": {"0": {"date": "$today", "season": "Advent", "collect": "Almighty God, give us grace."$members}}}""")
        val activity = AppDriver.launch().get()
        val read = activity.findViewById<View>(R.id.v_read)
        // Read is clicked only once it is shown, because the card stays hidden until an entry for
        // today is read.
        AppDriver.waitFor { read.isShown }
        AppDriver.click(read)
        assertEquals(R.id.collectFragment, AppDriver.nav(activity).currentDestination!!.id)
        // Waiting for the season makes sure the screen has bound the entry before the caller reads
        // the other fields.
        AppDriver.waitFor { activity.text(R.id.tv_season) == "Advent" }
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun showsTheEntryOfItsDate() {
        val activity = openTodaysCollect(
            """, "theme": "The coming of Christ", "old_testa": "Isaiah 2:1-5", "epistle": "Romans 13:8-14",
            "psalm": "Psalm 122", "gospel": "Matthew 21:1-13",
            "introductory_sentence": "Prepare ye the way of the Lord.", "introductory_sentence_verse": "Isaiah 40:3",
            "post_communion_sentence": "Behold, I come quickly.", "post_communion_sentence_verse": "Revelation 22:12""""
        )
        // The date line shows today in Tools.convertToFullDate's form, not the raw yyyy-MM-dd.
        assertEquals(Tools.convertToFullDate(today), activity.text(R.id.tv_date))
        assertEquals(
            listOf("The coming of Christ", "Almighty God, give us grace.", "Isaiah 2:1-5", "Romans 13:8-14", "Psalm 122", "Matthew 21:1-13"),
            listOf(R.id.tv_theme, R.id.tv_collect, R.id.tv_old_testa, R.id.tv_epistle, R.id.tv_psalm, R.id.tv_gospel).map { activity.text(it) }
        )
        assertEquals(View.VISIBLE, activity.visibility(R.id.v_intro_s))
        // The sentence and its verse are joined with a single space.
        assertEquals("Prepare ye the way of the Lord. Isaiah 40:3", activity.text(R.id.tv_intro_s))
        assertEquals(View.VISIBLE, activity.visibility(R.id.v_post_s))
        assertEquals("Behold, I come quickly. Revelation 22:12", activity.text(R.id.tv_post_s))
    }

    @Test
    fun hidesTheSentenceBlocksThatAreEmpty() {
        // Covers both an empty string and a JSON null; either one hides its block.
        val activity = openTodaysCollect(""", "introductory_sentence": "", "post_communion_sentence": null""")
        assertEquals(View.GONE, activity.visibility(R.id.v_intro_s))
        assertEquals(View.GONE, activity.visibility(R.id.v_post_s))
    }
}
