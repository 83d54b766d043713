/*
 * Shows a bundled HTML page on Anglicanism in a transparent WebView while a non-cancelable
 * progress dialog covers the load. onCreateView binds the layout and calls init. init sets zoom,
 * starts loading the asset page, builds the dialog with a tinted spinner and installs a client
 * whose onPageFinished closes it. loadUrl only starts the load, so the dialog is already up by the
 * time the page-finished callback arrives. onDestroyView also dismisses the dialog.
 */
package valnolor.churchhymnal.ui.fragment

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.FragmentWebViewBinding

class AnglicanismFragment : Fragment() {
    private var _binding: FragmentWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is then null.
     */
    private val binding get() = _binding!!

    private lateinit var webView: WebView
    private lateinit var progressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWebViewBinding.inflate(layoutInflater, container, false)

        webView = binding.webView
        // Transparent, so the fragment's own background shows until the page draws.
        webView.setBackgroundColor(Color.TRANSPARENT)

        init()
        return binding.root
    }

    private fun init() {

        // Enable zooming without showing the on-screen zoom controls
        webView.settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
        }

        // Set the WebViewClient to handle URL loading
        webView.webViewClient = MyWebViewClient()

        // Load the bundled HTML page
        webView.loadUrl("file:///android_asset/anglicanism.html")

        webView.requestFocus()

        progressDialog = ProgressDialog(requireContext())
        val indeterminateDrawable: Drawable =
            ProgressBar(requireContext()).indeterminateDrawable.mutate()
        val color = ContextCompat.getColor(requireContext(), R.color.churchHymnal_secondary)

        // SRC_IN keeps the spinner's shape from its alpha and paints it in the secondary color.
        val mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
        indeterminateDrawable.colorFilter = PorterDuffColorFilter(color, mode)
        progressDialog.setIndeterminateDrawable(indeterminateDrawable)
        // If title_anglicanism were "Anglicanism", the message would read "Anglicanism
        // Loading...".
        progressDialog.setMessage(getString(R.string.title_anglicanism) + " Loading...")
        // Back presses cannot close the dialog, so only onPageFinished or onDestroyView takes it
        // down.
        progressDialog.setCancelable(false)
        progressDialog.show()

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    // The try/catch keeps a failed dismiss, for example after the window is gone,
                    // from crashing the WebView callback.
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A page still loading leaves the dialog up; it goes with the view.
        progressDialog.dismiss()
        _binding = null
    }

    class MyWebViewClient : WebViewClient()
    {
        private lateinit var url: String
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {

            url = request?.url.toString()

            if (url == "file:///android_asset/anglicanism.html"){
                url = "$url?mode=app"
            }
            view?.loadUrl(url)
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
