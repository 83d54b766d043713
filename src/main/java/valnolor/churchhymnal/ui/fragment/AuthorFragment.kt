/*
 * Displays one author's profile and the hymns credited to them, and opens a hymn when a row is
 * tapped. onCreateView opens a readable database. onViewCreated reads authorId from the navigation
 * arguments, fills the profile WebView and heading synchronously from tbl_authors, and then closes
 * that database. Once the fragment is resumed, a coroutine shows a shimmer placeholder, waits two
 * seconds, loads the author's hymns on the IO dispatcher through a fresh DatabaseHelper and
 * installs the list adapter. Row taps go to methods.showInterAd, and the InterAdListener given to
 * Methods is what navigates to HymnFragment.
 */
package valnolor.churchhymnal.ui.fragment

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import valnolor.churchhymnal.R
import valnolor.churchhymnal.adapters.HymnsAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentAuthorBinding
import valnolor.churchhymnal.interfaces.ClickListenerHymnList
import valnolor.churchhymnal.interfaces.InterAdListener
import valnolor.churchhymnal.models.Hymns
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.utils.setDivider

class AuthorFragment : Fragment() {
    private var _binding: FragmentAuthorBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter receives this same list, and loadAuthorHymns clears and refills it on each run.
     */
    private val hymns = ArrayList<Hymns>()
    private var args: AuthorFragmentArgs? = null

    private lateinit var database: SQLiteDatabase
    private var hymnsAdapter: HymnsAdapter? = null

    /**
     * Assigned in onViewCreated; the row click handler reaches it through a safe call, so the call
     * is skipped while it is null.
     */
    var methods: Methods? = null

    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it from the arguments.
     */
    private var authorId by Delegates.notNull<Int>()
    private lateinit var authorName: String

    private lateinit var wvProfile: WebView
    private lateinit var authorHymns: TextView
    private lateinit var hymnsRecycler: RecyclerView
    private lateinit var hymnsShimmer: ShimmerFrameLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthorBinding.inflate(inflater, container, false)
        database = DatabaseHelper(requireContext()).readableDatabase
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wvProfile = binding.includeProfileLayout.wvProfile
        authorHymns = binding.includeProfileLayout.tvAuthorHymns
        hymnsRecycler = binding.includeProfileLayout.recyclerViewAuthorHymns
        hymnsShimmer = binding.includeProfileLayout.shimmerViewContainer

        val arguments = arguments
        // Without arguments the method returns early, so authorId stays unset and neither the
        // profile query nor the hymn load runs.
        if (arguments == null) {
            Log.e("Hymn", "HymnFragment did not receive hymnNo")
            return
        }

        args = AuthorFragmentArgs.fromBundle(arguments)
        authorId = args!!.authorId
        getAuthorDetails()

        // Now that `authorId` is initialized, launch the hymns loading.
        lifecycleScope.launchWhenResumed {
            loadAuthorHymns()
        }

        methods = Methods(activity, object : InterAdListener {
            override fun onClick(position: Int, type: String) {
                // The position indexes the adapter's list, which is the same hymns list that
                // loadAuthorHymns filled.
                val hymn = hymnsAdapter!!.getHymn(position)
                val hymnNo = hymn.hymnNo
                val hymnType = hymn.hymnType
                // The action carries the hymn's type and number, which the HymnFragment
                // destination receives as its arguments.
                val action = AuthorFragmentDirections.actionAuthorFragmentToHymnFragment(
                    hymnType,
                    hymnNo
                )
                findNavController().navigate(action)
            }
        })

    }

    /**
     * Walks every row the cursor returns. With several rows, the last row's name and heading win,
     * and each non-empty profile is loaded into the WebView in turn.
     */
    private fun getAuthorDetails(cursor: Cursor) {
        if (cursor.moveToFirst()) {
            do {
                authorName = cursor.getString(0)
                val profile = cursor.getString(1)
                if (profile.isNotEmpty()) {
                    // Wraps the stored profile in a body with justified text, so it reads as a
                    // block paragraph.
                    val html =
                        "<html><body style='text-align:justify'>" + profile + "</body></html>"
                    // Base64 lets loadData take the HTML without characters such as '#' or '%' in
                    // the profile being read as URL syntax.
                    val encodedHtml: String = Base64.encodeToString(
                        html.toByteArray(Charsets.UTF_8),
                        Base64.NO_PADDING
                    )
                    wvProfile.loadData(encodedHtml, "text/html", "base64")
                }
                val s: String = resources.getString(R.string.hymns_by)
                // hymns_by is used as a format string; if it were "Hymns by %s" and the author
                // were Smith, the heading would be "Hymns by Smith".
                authorHymns.text = String.format(s, authorName)
            } while (cursor.moveToNext())
        }
    }

    private fun getAuthorDetails() {
        val columns = arrayOf("author", "profile")
        // authorId is an Int, so the filter is a plain number, e.g. id 12 gives "_id = 12".
        val selection = "_id = $authorId"
        val cursor =
            database.query("tbl_authors", columns, selection, null, null, null, null)
        getAuthorDetails(cursor)
        cursor.close()
        // The database opened in onCreateView serves only this query.
        database.close()
    }

    private suspend fun loadAuthorHymns() {
        // Cleared first so that a rerun does not append duplicates to rows already in the list.
        hymns.clear()

        // lifecycleScope runs on the main dispatcher, so runOnUiThread executes this block at once
        // rather than posting it.
        requireActivity().runOnUiThread {
            hymnsRecycler.visibility = View.GONE
            hymnsShimmer.visibility = View.VISIBLE
            hymnsShimmer.startShimmer()
        }

        // A fixed two-second pause keeps the shimmer visible before the query starts; delay
        // suspends, so the main thread stays free.
        delay(2000)

        // A new DatabaseHelper is needed because getAuthorDetails has already closed the database
        // opened in onCreateView. The query runs on IO, and the rows are added after returning to
        // the main thread.
        hymns.addAll(withContext(Dispatchers.IO) { DatabaseHelper(requireActivity()).getHymnsByAuthor(authorId) })

        // Update UI on the main thread
        requireActivity().runOnUiThread {
            hymnsAdapter = HymnsAdapter(
                requireActivity(),
                hymns,
                object : ClickListenerHymnList {
                    override fun onClick(position: Int) {
                        methods?.showInterAd(position, "")
                    }

                    override fun onItemLongClicked(position: Int): Boolean {
                        return false
                    }
                })

            hymnsAdapter!!.notifyItemRangeChanged(0, hymns.size)
            hymnsRecycler.setDivider(R.drawable.recycler_view_divider)
            hymnsRecycler.layoutManager = LinearLayoutManager(requireActivity())
            // The adapter is attached only after the list is full, so the first layout pass sees
            // every row.
            hymnsRecycler.adapter = hymnsAdapter

            hymnsRecycler.visibility = View.VISIBLE
            hymnsShimmer.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The host activity is cast to MainActivity, and the action bar shows authorName, which
        // was read from the tbl_authors row.
        val supportActionBar = (activity as MainActivity?)!!.supportActionBar
        supportActionBar!!.title = authorName
    }

}
