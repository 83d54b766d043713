/*
 * Opens Canticles and Psalms from Home's tiles and checks their lists and reading screens. The
 * canticle list loads after a wait, so rows are read through findViewHolderForAdapterPosition once
 * position 1 is bound. Opening Venite shows its numbered stanzas, with line breaks kept. The psalm
 * grid holds 150 cells, and tapping position 22 shows Psalm 23's verses.
 */
package valnolor.churchhymnal.ui.fragment

import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.R

/** Canticles and Psalms, reached from Home's tiles. */
@RunWith(RobolectricTestRunner::class)
class CanticlesPsalmsTest {

    /**
     * Collects the text of view id from each child row in order. Any child without that view makes
     * the call throw.
     */
    private fun LinearLayout.texts(id: Int) = children.map { it.findViewById<TextView>(id).text.toString() }.toList()

    @Test
    fun canticlesListOpensACanticleWithItsNumberedStanzas() {
        val activity = AppDriver.launch().get()
        AppDriver.click(activity.findViewById(R.id.v_canticles))
        // Leaving the app and coming back during the load does not lose it.
        AppDriver.leaveAndReturn()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewCanticles)
        // Waiting on position 1 makes sure at least the two checked rows are bound.
        AppDriver.waitFor(8000) { list.findViewHolderForAdapterPosition(1) != null }

        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Te Deum Laudamus", "Venite"), rows.map { it.findViewById<TextView>(R.id.tv_canticle).text.toString() })
        // A blank nick leaves no empty line; a set one shows.
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.tv_canticle_nick).visibility)
        assertEquals("Psalm 95", rows[1].findViewById<TextView>(R.id.tv_canticle_nick).text.toString())

        AppDriver.click(rows[1])
        assertEquals(R.id.canticleFragment, AppDriver.nav(activity).currentDestination!!.id)
        val stanzas = activity.findViewById<LinearLayout>(R.id.stanzas_container)
        // Venite has three stanzas, numbered 1 to 3.
        assertEquals(listOf("1", "2", "3"), stanzas.texts(R.id.canticle_number))
        // Line breaks inside a stanza are kept as \n.
        assertEquals(
            "O come, let us sing unto the Lord:\nlet us heartily rejoice in the strength of our salvation.",
            stanzas.texts(R.id.canticle_body)[0]
        )
    }

    @Test
    fun psalmGridOpensThatPsalmsVerses() {
        val activity = AppDriver.launch().get()
        AppDriver.click(activity.findViewById(R.id.v_psalms))
        val grid = activity.findViewById<GridView>(R.id.chapters)
        assertEquals(150, grid.adapter.count)
        // Cells are labelled with their position plus one, so position 149 reads 150.
        assertEquals("150", (grid.adapter.getView(149, null, grid) as TextView).text.toString())

        // Position 22 is Psalm 23, and its cell view is passed in as the clicked view.
        grid.performItemClick(grid.adapter.getView(22, null, grid), 22, 22L)
        AppDriver.idle()
        val verses = activity.findViewById<LinearLayout>(R.id.verse_container)
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), verses.texts(R.id.verseNumber))
        assertEquals("The LORD is my shepherd; I shall not want.", verses.texts(R.id.verse)[0])
        // A verse keeps its inner line break.
        assertEquals("He maketh me to lie down in green pastures:\nhe leadeth me beside the still waters.", verses.texts(R.id.verse)[1])
    }
}
