/*
 * Shows the liturgy as local HTML pages in a WebView, with a table-of-contents dialog for jumping
 * between sections. Once the screen resumes, init() loads liturgy.html behind a blocking progress
 * dialog, and addItemsFromJSON() fills two parallel label and path lists from a raw JSON resource.
 * The options menu opens the dialog, and the chosen position indexes the path list to build the
 * page URL.
 */
package valnolor.churchhymnal.ui.fragment

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray

import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.FragmentWebViewBinding
import valnolor.churchhymnal.dialogs.SpinnerDialog
import valnolor.churchhymnal.utils.Constants

class LiturgyFragment : Fragment() {

    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding!!
    /**
     * Labels and page paths are kept index-aligned: entry i of each list comes from the same JSON
     * object, which the spinner listener relies on when it reads liturgyMenusHref[position].
     */
    private val liturgyMenus = ArrayList<String>()
    private val liturgyMenusHref = ArrayList<String>()

    private lateinit var progressDialog: ProgressDialog
    private lateinit var spinnerDialog: SpinnerDialog
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(layoutInflater, container, false)
        webView = binding.webView
        progressBar = binding.progressBar
        webView.setBackgroundColor(Color.TRANSPARENT)
        spinnerDialog = SpinnerDialog(
                activity,
                liturgyMenus,
                "Table of Contents",
                R.style.DialogAnimations_SmileWindow
        )
        spinnerDialog.setCancellable(true)
        spinnerDialog.setShowKeyboard(false)
        // A selected position p loads Constants.BASE_PATH plus liturgyMenusHref[p], so picking the
        // third label opens the page named by the third JSON object's content_src.
        spinnerDialog.bindOnSpinnerListener { item, position -> webView.loadUrl(Constants.BASE_PATH + liturgyMenusHref[position]) }

        // Runs once the fragment reaches RESUMED: init() runs first on the main thread, then the
        // JSON parse runs on the IO dispatcher.
        lifecycleScope.launchWhenResumed {
            init()
            addItemsFromJSON()
        }

        setHasOptionsMenu(true)
        return binding.root
    }

    private fun init() {
        val webSettings = webView.settings
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webView.webViewClient = MyWebViewClient()
        webView.loadUrl(Constants.BASE_PATH + "liturgy.html")
        webView.requestFocus()

        progressDialog = ProgressDialog(requireContext())
        // mutate() gives this drawable its own state, so the colour filter tints only the dialog's
        // spinner and not other progress bars that share the same drawable.
        val indeterminateDrawable = ProgressBar(requireContext()).indeterminateDrawable.mutate()
        val color = ContextCompat.getColor(requireContext(), R.color.churchHymnal_secondary)
        val mode = PorterDuff.Mode.SRC_IN
        indeterminateDrawable.colorFilter = PorterDuffColorFilter(color, mode)
        progressDialog.setIndeterminateDrawable(indeterminateDrawable)
        progressDialog.setMessage(getString(R.string.liturgy) + " Loading...")
        // The user cannot cancel it; it goes away only through onPageFinished or onDestroyView.
        progressDialog.setCancelable(false)
        progressDialog.show()

        // Replaces the client set above; only hides the loading dialog once the page is ready
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    // This runs after every finished page, not just the first; the catch keeps a
                    // failing dismiss from crashing the fragment.
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each array element must hold the string fields linkText and content_src, or getString throws
     * and ends the coroutine. Entries are appended to the existing lists without clearing them.
     */
    private suspend fun addItemsFromJSON() {
        withContext(Dispatchers.IO) {
            val jsonDataString = readJSONDataFromFile()
            val jsonArray = JSONArray(jsonDataString)

            for (i in 0 until jsonArray.length()) {
                val itemObj = jsonArray.getJSONObject(i)
                val linkText = itemObj.getString("linkText")
                val name = itemObj.getString("content_src")
                liturgyMenus.add(linkText)
                liturgyMenusHref.add(name)
            }
        }
    }

    /**
     * Reads the liturgymenu raw resource as UTF-8 and joins its lines with the line breaks
     * dropped, which JSONArray parses the same way. The finally block closes the stream even if
     * reading throws, and the IOException still reaches the caller.
     */
    @Throws(IOException::class)
    private fun readJSONDataFromFile(): String {
        var inputStream: InputStream? = null
        val builder = StringBuilder()
        try {
            var jsonString: String?
            inputStream = resources.openRawResource(R.raw.liturgymenu)
            val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
            while (reader.readLine().also { jsonString = it } != null) {
                builder.append(jsonString)
            }
        } finally {
            inputStream?.close()
        }
        return String(builder)
    }

    class MyWebViewClient : WebViewClient() {
        private lateinit var url: String
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            url = request?.url.toString()
            if (url == "file:///android_asset/liturgy.html") {
                url = "$url?mode=app"
            }
            view?.loadUrl(url)
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu before inflating menu_liturgy, so only this fragment's
        // items remain.
        menu.clear()
        inflater.inflate(R.menu.menu_liturgy, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.table_of_content -> spinnerDialog.showSpinnerDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A page still loading leaves the dialog up; it goes with the view. init() makes it only
        // once the screen has resumed.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        // After this, reading binding throws, because its getter asserts non-null.
        _binding = null
    }
}
