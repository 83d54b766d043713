/*
 * Calls two public entry points directly under Robolectric: the deletion confirmation dialog and
 * the category list adapter. The dialog test builds the dialog on a launched activity and idles so
 * it shows. It then reads the message from the tv_author view of the newest dialog, presses a
 * button and checks whether the callback ran. The adapter test builds and binds every row by hand,
 * using the bundled categories plus one extra category with a zero count.
 */
package valnolor.churchhymnal

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import valnolor.churchhymnal.adapters.CategoryAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.dialogs.AuthorPrevDialog
import valnolor.churchhymnal.models.Category

/** Public calls the app's own screens don't reach, as a caller would use them. */
@RunWith(RobolectricTestRunner::class)
class PublicCallsTest {

    /**
     * Reads the message of the most recently opened dialog. The cast and the !! fail the test if
     * no AlertDialog is showing or if it has no tv_author view.
     */
    private fun latestMessage(): String =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.tv_author)!!.text.toString()

    @Test
    fun authorPrevDialogShowsItsMessageAndConfirms() {
        val activity = AppDriver.launch().get()
        var confirmed = false
        AuthorPrevDialog(activity, "Remove Isaac Watts?") { confirmed = true }
        AppDriver.idle()
        assertEquals("Remove Isaac Watts?", latestMessage())
        // Yes runs the callback passed as the last argument.
        AppDriver.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(confirmed)

        // With no message, the message resource shows; No leaves the callback alone.
        confirmed = false
        AuthorPrevDialog(activity) { confirmed = true }
        AppDriver.idle()
        assertEquals("Proceed with deletion?", latestMessage())
        AppDriver.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertFalse(confirmed)
    }

    @Test
    fun categoryAdapterBindsACategoryWithItsCount() {
        // The theme wrapper lets the inflated rows resolve the attributes of the app's theme.
        val context = ContextThemeWrapper(AppDriver.context, R.style.Theme_ChurchHymnal)
        val categories = DatabaseHelper(context).getCategories().apply { add(Category("9", "Lent", "0")) }
        val adapter = CategoryAdapter(context, categories)
        // Each position gets its own fresh holder, so rows[i] is the view bound to category i: the
        // three database categories first, then Lent at index 3.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        val count = { row: View -> row.findViewById<TextView>(R.id.tv_canticle_nick) }

        assertEquals("Praise", rows[0].findViewById<TextView>(R.id.tv_title).text.toString())
        // The counts 3, 2 and 1 from the bundled data show as plural and then singular, so the
        // last reads "1 hymn" and not "1 hymns".
        assertEquals(listOf("3 hymns", "2 hymns", "1 hymn"), rows.take(3).map { count(it).text.toString() })
        // Lent was added with the count "0", and a zero count hides the count line instead of
        // showing a number.
        assertEquals(View.GONE, count(rows[3]).visibility)
        assertNotNull(rows[0].findViewById<ImageView>(R.id.iv_icon).drawable)
    }
}
