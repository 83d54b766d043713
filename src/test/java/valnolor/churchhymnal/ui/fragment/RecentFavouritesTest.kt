package valnolor.churchhymnal.ui.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionBarContextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.like.LikeButton
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.AppDriver.click
import valnolor.churchhymnal.AppDriver.idle
import valnolor.churchhymnal.AppDriver.nicks
import valnolor.churchhymnal.AppDriver.row
import valnolor.churchhymnal.AppDriver.waitFor
import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.ui.fragment.hymns.HymnFragment
import valnolor.churchhymnal.ui.fragment.hymns.HymnsFragment
import valnolor.churchhymnal.view.EmptiableRecyclerView

/** The tabs and the bottom bar, Recent and Favourites, reached from Home's Hymns tile. */
@RunWith(RobolectricTestRunner::class)
class RecentFavouritesTest {
    private val db get() = DatabaseHelper(AppDriver.context)
    private lateinit var activity: MainActivity

    private fun openHymns() {
        activity = AppDriver.launch().get()
        click(activity.findViewById(R.id.v_hymns))
    }

    private fun screen() = AppDriver.screen(activity)

    private fun tab(position: Int) =
        click(activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.view)

    private fun bottom(item: Int) = click(activity.findViewById<View>(R.id.bottom_nav).findViewById(item))

    private fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** The list [id] once its rows have come after the shimmer. */
    private fun list(id: Int): EmptiableRecyclerView {
        val list = activity.findViewById<EmptiableRecyclerView>(id)
        waitFor { list.adapter != null }
        return list
    }

    private fun openHymnAndBack(list: EmptiableRecyclerView, nick: String) {
        click(list.row(list.nicks().indexOf(nick)))
        assertTrue(screen() is HymnFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The action mode's bar, which appcompat adds over the toolbar. */
    private fun contextBar(): ActionBarContextView = activity.window.decorView.findViewById(androidx.appcompat.R.id.action_mode_bar)

    /** Taps the action mode's remove button, as a user does. */
    private fun removeSelected() {
        click(contextBar().touchables.first { it is ActionMenuItemView && it.itemData.itemId == R.id.favorites_selected_action_remove })
    }

    /** Remove all from the toolbar, then [answer] in its confirmation dialog. */
    private fun removeAll(answer: Int, expectedTitle: String) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_remove_all, 0)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(expectedTitle, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        click(dialog.getButton(answer))
    }

    @Test
    fun tabsAndBottomBarSwitchScreensReselectKeepsTheScreenAndUpGoesBack() {
        openHymns()
        val tabs = mapOf(1 to RecentFragment::class, 2 to FavouritesFragment::class, 0 to HymnsFragment::class)
        for ((position, screen) in tabs) {
            tab(position)
            assertEquals(screen, screen()::class)
            assertTrue(shown(R.id.tab_layout) && shown(R.id.bottom_nav))
        }
        val items = mapOf(
            R.id.authorsFragment to AuthorsFragment::class, R.id.categoryFragment to CategoryFragment::class,
            R.id.recentFragment to RecentFragment::class, R.id.favouritesFragment to FavouritesFragment::class,
            R.id.hymnsFragment to HymnsFragment::class
        )
        for ((item, screen) in items) {
            bottom(item)
            assertEquals(screen, screen()::class)
            assertEquals(item == R.id.hymnsFragment || item == R.id.recentFragment || item == R.id.favouritesFragment,
                shown(R.id.tab_layout))
        }
        // Reselecting pops back to the screen itself: the same one, not a new copy.
        val hymns = screen()
        bottom(R.id.hymnsFragment)
        assertSame(hymns, screen())

        // Up from the Recent tab goes back through the Hymns tab to Home.
        tab(1)
        click(activity.findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton })
        assertEquals(R.id.homeFragment, AppDriver.nav(activity).currentDestination!!.id)
        assertEquals(0, activity.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
    }

    @Test
    fun recentListsOpenedHymnsNewestFirstAndRemovesTheSelectedOrAll() {
        db.addTo("3", "CS", "tbl_recent")
        openHymns()
        openHymnAndBack(list(R.id.hymns_recycler), "CH 4")
        openHymnAndBack(list(R.id.hymns_recycler), "CH 5")
        tab(1)
        // Leaving the app and coming back during the load does not lose it.
        AppDriver.leaveAndReturn()
        var list = list(R.id.recent_recycler)
        assertEquals(listOf("CH 5", "CH 4", "CS 3"), list.nicks())

        click(list.row(2))
        assertEquals("Come, let us sing with gladness", activity.findViewById<TextView>(R.id.tv_hymn_title).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        list = list(R.id.recent_recycler)
        assertEquals(listOf("CS 3", "CH 5", "CH 4"), list.nicks())

        // A long press starts the selection; taps then toggle rows instead of opening them.
        list.row(1).performLongClick()
        listOf(2, 0, 2).forEach { click(list.row(it)) }
        assertTrue(screen() is RecentFragment)
        assertEquals("2 selected", contextBar().title.toString())
        val before = list.adapter
        removeSelected()
        assertFalse(contextBar().isShown)
        // The shown rows' list changes only on the main thread, with the new adapter.
        Thread.sleep(2500)
        assertEquals(3, before!!.itemCount)
        waitFor { list.adapter !== before }
        assertEquals(listOf("CH 4"), list.nicks())
        assertEquals(listOf("CH 4"), db.getRecent(false).map { it.hymnNick })

        removeAll(DialogInterface.BUTTON_NEGATIVE, "Remove all recent hymns?")
        assertEquals(1, db.getRecent(false).size)
        removeAll(DialogInterface.BUTTON_POSITIVE, "Remove all recent hymns?")
        // The reload clears the shared list before it hands on the new adapter, which shows the empty card.
        waitFor { list.adapter!!.itemCount == 0 && shown(R.id.empty_hymns) }
        assertTrue(db.getRecent(false).isEmpty())
    }

    @Test
    fun favouritesListsNewestFirstAndRemovesTheSelectedOrAll() {
        db.addTo("4", "CH", "tbl_favourite")
        db.addTo("5", "CH", "tbl_favourite")
        db.addTo("2", "SH", "tbl_favourite")
        openHymns()
        tab(2)
        // As in Recent, the load survives leaving the app.
        AppDriver.leaveAndReturn()
        var list = list(R.id.favorites_recycler_view)
        assertEquals(listOf("SH 2", "CH 5", "CH 4"), list.nicks())

        click(list.row(2))
        assertEquals("O God, our help in ages past", activity.findViewById<TextView>(R.id.tv_hymn_title).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        list = list(R.id.favorites_recycler_view)

        // Deselecting the only selected row ends the selection without removing anything.
        list.row(0).performLongClick()
        assertEquals("1 selected", contextBar().title.toString())
        click(list.row(0))
        assertFalse(contextBar().isShown)
        assertTrue(screen() is FavouritesFragment)

        // One row goes through the single remove.
        list.row(1).performLongClick()
        val before = list.adapter
        removeSelected()
        // As in Recent, the shown rows' list waits for the main thread.
        Thread.sleep(2500)
        assertEquals(3, before!!.itemCount)
        waitFor { list.adapter !== before }
        assertEquals(listOf("SH 2", "CH 4"), list.nicks())
        assertEquals(listOf("SH 2", "CH 4"), db.getFavourites(false).map { it.hymnNick })

        removeAll(DialogInterface.BUTTON_POSITIVE, "Removed from favourites")
        waitFor { list.adapter!!.itemCount == 0 && shown(R.id.empty_favorites) }
        assertTrue(db.getFavourites(false).isEmpty())
        // On an empty list Remove all asks nothing.
        val dialogs = ShadowDialog.getShownDialogs().size
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_remove_all, 0)
        idle()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun hymnsOfTwoHymnalsWithOneNumberStayApart() {
        db.addTo("2", "SH", "tbl_favourite")
        openHymns()
        // Each hymn screen's star shows that hymn's own state; a tap stars it.
        for (nick in listOf("CH 1", "SH 1")) {
            val list = list(R.id.hymns_recycler)
            click(list.row(list.nicks().indexOf(nick)))
            val star = activity.findViewById<LikeButton>(R.id.favourite)
            assertEquals(android.R.drawable.btn_star_big_off, shadowOf(star.drawable).createdFromResId)
            click(star)
            assertEquals(android.R.drawable.btn_star_big_on, shadowOf(star.drawable).createdFromResId)
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        tab(1)
        var list = list(R.id.recent_recycler)
        assertEquals(listOf("SH 1", "CH 1"), list.nicks())
        // One row selected goes through the single remove.
        list.row(0).performLongClick()
        var before = list.adapter
        removeSelected()
        waitFor { list.adapter !== before }
        assertEquals(listOf("CH 1"), list.nicks())

        tab(2)
        list = list(R.id.favorites_recycler_view)
        assertEquals(listOf("SH 1", "CH 1", "SH 2"), list.nicks())
        // Two rows selected go through the range remove.
        list.row(0).performLongClick()
        click(list.row(2))
        before = list.adapter
        removeSelected()
        waitFor { list.adapter !== before }
        assertEquals(listOf("CH 1"), list.nicks())
        assertEquals(listOf("CH 1"), db.getFavourites(false).map { it.hymnNick })
    }
}
