/*
 * Reaches Authors and Categories through Hymns and the bottom bar, then checks lists that load off
 * the main thread. settle passes 8000 to waitFor and moves the main looper on by 200 ms before
 * each check. The author test covers search filtering, opening an author with a profile page and a
 * hymn list, and then Back and Up. The category test covers the favourite stars, row selection,
 * and the hymns adapter being replaced when another category is picked.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.AppDriver.click
import valnolor.churchhymnal.AppDriver.idle
import valnolor.churchhymnal.AppDriver.row
import valnolor.churchhymnal.AppDriver.waitFor
import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.ui.fragment.hymns.HymnFragment

/** Authors and Categories, reached through the bottom bar from the Hymns list. */
@RunWith(RobolectricTestRunner::class)
class AuthorsCategoriesTest {
    /**
     * open sets this, and every helper below reads it, so open must run first in each test.
     */
    private lateinit var activity: MainActivity

    private fun open(item: Int) {
        activity = AppDriver.launch().get()
        click(activity.findViewById(R.id.v_hymns))
        // item is the id of a bottom bar entry, looked up after the Hymns screen is showing.
        click(activity.findViewById<View>(R.id.bottom_nav).findViewById(item))
    }

    /** Waits for [done]; some loads wait on the main thread, so its clock moves on too. */
    private fun settle(done: () -> Boolean) =
        waitFor(8000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }

    private fun recycler(id: Int) = activity.findViewById<RecyclerView>(id)

    /**
     * Maps every adapter position, through row, to the text of view id, in adapter order.
     */
    private fun RecyclerView.texts(id: Int) =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun toolbar() = activity.findViewById<Toolbar>(R.id.toolbar)

    @Test
    fun authorsGridSearchesAndOpensAnAuthorWithProfileAndHymns() {
        open(R.id.authorsFragment)
        // Leaving the app and coming back during the load does not lose it.
        AppDriver.leaveAndReturn()
        val grid = recycler(R.id.recycler_view_author)
        settle { grid.adapter != null }
        // Three columns. The rows come in this order, each with its years.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Charles Wesley", "Isaac Watts", "John Newton"), grid.texts(R.id.tv_author))
        assertEquals(listOf("1707 - 1788", "1674 - 1748", "1725 - 1807"), grid.texts(R.id.tv_bd))

        val search = toolbar().menu.findItem(R.id.menu_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("newton", false)
        // The lower-case query still matches only John Newton, so the filter ignores case.
        waitFor { grid.adapter!!.itemCount == 1 }
        // The tap opens the author the filtered row shows.
        click(grid.row(0))
        assertTrue(AppDriver.screen(activity) is AuthorFragment)
        assertEquals("John Newton", toolbar().title.toString())
        assertEquals("Hymns by John Newton", text(R.id.tv_author_hymns))
        // The profile is loaded into the WebView as base64 data, so it is decoded before the text
        // is searched.
        val page = String(Base64.decode(shadowOf(activity.findViewById<WebView>(R.id.wv_profile)).lastLoadData.data, 0))
        assertTrue(page.contains("John Newton was a sailor who became a clergyman"))

        val hymns = recycler(R.id.recyclerViewAuthorHymns)
        settle { hymns.adapter != null }
        // The author has one hymn, shown with its book prefix and number.
        assertEquals(listOf("CH 5"), hymns.texts(R.id.tv_hymn_no))
        click(hymns.row(0))
        assertTrue(AppDriver.screen(activity) is HymnFragment)
        assertEquals("Amazing grace! how sweet the sound", text(R.id.tv_hymn_title))

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back from the hymn returns to the author, and the toolbar shows the author's name again.
        assertEquals("John Newton", toolbar().title.toString())
        // Up goes back to the authors.
        click(toolbar().children.first { it is ImageButton })
        assertTrue(AppDriver.screen(activity) is AuthorsFragment)
    }

    @Test
    fun categoriesShowTheFirstCategorysHymnsAndPickingAnotherLoadsItsOwn() {
        // CH 4 is marked as a favourite before launch, which fixes which star should be lit.
        DatabaseHelper(AppDriver.context).addTo("4", "CH", "tbl_favourite")
        open(R.id.categoryFragment)
        val categories = recycler(R.id.categories_recycler)
        val hymns = recycler(R.id.hymns_recycler)
        settle { categories.adapter != null && hymns.adapter != null }
        assertEquals(listOf("Praise", "Prayer", "Christmas"), categories.texts(R.id.tv_title))
        // Praise, the first category, loads with its three hymns.
        assertEquals(listOf("CS 3", "SH 1", "CH 4"), hymns.texts(R.id.tv_hymn_no))
        // The star is lit for a favourite only.
        assertEquals(listOf(R.drawable.star_off, R.drawable.star_off, R.drawable.star_on), (0..2).map {
            shadowOf(hymns.row(it).findViewById<ImageView>(R.id.imageView_iconFav).drawable).createdFromResId
        })
        // The first category starts out selected.
        assertTrue(categories.row(0).isSelected)

        val before = hymns.adapter
        click(categories.row(2))
        // The shown rows' list changes only on the main thread, with the new adapter.
        Thread.sleep(300)
        // The old adapter still counts three rows after the pause, so the background load did not
        // change it.
        assertEquals(3, before!!.itemCount)
        // The adapters are compared by identity, so only a new adapter object ends the wait.
        settle { hymns.adapter !== before }
        assertEquals(listOf("CH 1"), hymns.texts(R.id.tv_hymn_no))
        // Only the tapped Christmas row stays selected.
        assertEquals(listOf(false, false, true), (0..2).map { categories.row(it).isSelected })

        click(hymns.row(0))
        assertTrue(AppDriver.screen(activity) is HymnFragment)
        // Tapping a row of the new list opens that hymn, not one from the old list.
        assertEquals("Hark! the herald angels sing", text(R.id.tv_hymn_title))
    }
}
