/*
 * Robolectric tests that open each bundled page from its Home tile, then check three things: the
 * WebView's last loaded URL, that the asset file is present, and that a progress dialog with the
 * page's own message stays up until onPageFinished is called by hand through the shadow's
 * WebViewClient. The Liturgy test also drives the table-of-contents dialog from the toolbar. It
 * waits for its four entries, narrows them with the search box and clicks the one row left. Each
 * test launches its own MainActivity through open.
 */
package valnolor.churchhymnal.ui.fragment

import android.app.ProgressDialog
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.R
import valnolor.churchhymnal.ui.activity.MainActivity

/** The bundled pages: Liturgy with its table of contents, Litany and Anglicanism. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    /**
     * Launches MainActivity, taps the given Home tile and returns the activity with the screen's
     * WebView; the activity is needed only to reach the toolbar menu.
     */
    private fun open(tile: Int): Pair<MainActivity, WebView> {
        val activity = AppDriver.launch().get()
        AppDriver.click(activity.findViewById(tile))
        return activity to activity.findViewById(R.id.webView)
    }

    /** The page asked for is bundled, and its loading dialog stays up until the page has finished. */
    private fun assertLoads(webView: WebView, page: String, message: String) {
        val url = "file:///android_asset/$page"
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Opening the asset throws if no such page is bundled, so this line fails the test for a
        // missing file; the stream is closed at once.
        AppDriver.context.assets.open(page).close()
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals(message, shadowOf(dialog).message.toString())
        // Robolectric's WebView never finishes a load by itself, so the test calls the client's
        // onPageFinished as the engine would; that call is what must dismiss the dialog.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun liturgyLoadsAndItsTableOfContentsLoadsThePickedEntry() {
        val (activity, webView) = open(R.id.v_liturgy)
        assertLoads(webView, "liturgy.html", "Liturgy Loading...")

        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.table_of_content, 0)
        AppDriver.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<ListView>(R.id.list)
        // The contents list fills after the dialog shows, so the test waits for all four entries
        // before reading them.
        AppDriver.waitFor { list.adapter.count == 4 }
        assertEquals(
            listOf("Morning Prayer", "Evening Prayer", "The Holy Communion", "The Litany"),
            (0 until 4).map { list.adapter.getItem(it) }
        )

        // The search narrows the list; the pick is looked up in the full list.
        dialog.findViewById<EditText>(R.id.searchBox).setText("litany")
        // With "litany" typed, the filtered adapter holds one entry, The Litany, at position 0. In
        // the full list position 0 is Morning Prayer, so loading litany.html proves the click did
        // not go to the first full-list entry.
        AppDriver.waitFor { list.adapter.count == 1 }
        list.performItemClick(null, 0, 0L)
        AppDriver.idle()
        // A pick both closes the dialog and loads the page.
        assertFalse(dialog.isShowing)
        assertEquals("file:///android_asset/litany.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun litanyLoads() {
        assertLoads(open(R.id.v_litany).second, "litany.html", "Litany Loading...")
    }

    @Test
    fun anglicanismLoads() {
        assertLoads(open(R.id.v_anglicanism).second, "anglicanism.html", "Anglicanism Loading...")
    }
}
