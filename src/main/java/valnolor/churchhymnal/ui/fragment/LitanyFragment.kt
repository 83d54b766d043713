/*
 * Shows the litany page bundled in the app's assets inside a WebView, with a blocking progress
 * dialog while it loads. onCreateView inflates the binding and calls init, which configures zoom,
 * installs a client, starts loading the asset and shows the dialog. The client set last dismisses
 * the dialog when the page finishes. onDestroyView dismisses the dialog and drops the binding, so
 * binding must not be used after that.
 */
package valnolor.churchhymnal.ui.fragment

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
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

class LitanyFragment : Fragment() {

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Both are set during onCreateView, which onDestroyView relies on when it dismisses the
     * dialog.
     */
    private lateinit var webView:WebView
    private lateinit var progressDialog:ProgressDialog

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(layoutInflater,container,false)
        webView = binding.webView
        // The background is transparent so whatever lies behind the WebView shows through around
        // the page.
        webView.setBackgroundColor(Color.TRANSPARENT)

        init()
        return binding.root
    }

    private fun init() {

        val settings = webView.settings
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        webView.webViewClient = MyWebViewClient()
        webView.loadUrl("file:///android_asset/litany.html")
        webView.requestFocus()
        progressDialog = ProgressDialog(requireContext())
        val progressBar = ProgressBar(requireContext())
        val indeterminateDrawable = progressBar.indeterminateDrawable.mutate()
        // The spinner is tinted with the secondary colour.
        indeterminateDrawable.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(requireContext(), R.color.churchHymnal_secondary),
            PorterDuff.Mode.SRC_IN
        )
        progressDialog.setIndeterminateDrawable(indeterminateDrawable)
        progressDialog.setMessage(getString(R.string.litany)+" Loading...")
        // The dialog cannot be cancelled, so the user cannot close it; it stays until the page
        // finishes or the view is destroyed.
        progressDialog.setCancelable(false)
        progressDialog.show()

        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Any exception from dismiss is printed rather than thrown out of the callback.
                try {
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    class MyWebViewClient : WebViewClient() {
        private lateinit var url: String
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest? ): Boolean {
            url = request?.url.toString()
            if (url == "file:///android_asset/litany.html") {
                url = "$url?mode=app"
            }
            view?.loadUrl(url)
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A page still loading leaves the dialog up; it goes with the view.
        progressDialog.dismiss()
        _binding = null
    }
}
