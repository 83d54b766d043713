/*
 * Shows the hymn list in a recycler, reading it from DatabaseHelper on a background coroutine
 * behind a shimmer placeholder and handing it to a HymnsAdapter on the main thread. A row click
 * reaches the listener given to HymnsAdapter, which calls Methods.showInterAd. The InterAdListener
 * given to Methods looks up the hymn by position and navigates to the hymn screen with its number
 * and type. A menu provider tied to the view lifecycle adds a search box that filters the adapter
 * and saves and offers recent queries, plus goto, sort and clear-history actions. Choosing a sort
 * stores the sort type and loads the list again; onDestroyView cancels the pending load and drops
 * the binding.
 */
package valnolor.churchhymnal.ui.fragment.hymns

import android.app.SearchManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import valnolor.churchhymnal.R
import valnolor.churchhymnal.adapters.HymnsAdapter
import valnolor.churchhymnal.adapters.SearchSuggestionAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentHymnsBinding
import valnolor.churchhymnal.dialogs.SortDialog
import valnolor.churchhymnal.extensions.hideKeyboard
import valnolor.churchhymnal.interfaces.ClickListenerHymnList
import valnolor.churchhymnal.interfaces.InterAdListener
import valnolor.churchhymnal.interfaces.SortDialogListener
import valnolor.churchhymnal.models.Hymns
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.utils.SuggestionProvider
import valnolor.churchhymnal.utils.setDivider
import valnolor.churchhymnal.view.EmptiableRecyclerView

/**
 * Implements SortDialogListener; onSortTypeSelected at the end of the class is the path that
 * re-sorts and reloads the list.
 */
class HymnsFragment : Fragment(), SortDialogListener {

    private var searchView: SearchView? = null
    private var mSelectedHymnTextView: EditText? = null
    private var dialPadMore: ImageView? = null
    private var dialPadClearChar: ImageView? = null
    private var dialPadInput: EditText? = null
    /**
     * One list instance is handed to every adapter this fragment builds; each load clears and
     * refills it rather than replacing it.
     */
    private val hymns = ArrayList<Hymns>()
    private lateinit var hymnsRecyclerView: EmptiableRecyclerView
    private var hymnsAdapter: HymnsAdapter? = null
    private var methods: Methods? = null
    private var mSuggestionAdapter: SearchSuggestionAdapter? = null
    private var newValue = 0
    private var databaseHelper: DatabaseHelper? = null

    var job: Job? = null
    private lateinit var shimmer: ShimmerFrameLayout
    private var mSortType: Int = -1
    private var hymnType:String? ="ch"

    private val TAG = "HymnsFragment"
    private var _binding: FragmentHymnsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentHymnsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        hymnsRecyclerView = binding.hymnsRecycler
        hymnsRecyclerView.setEmptyView(binding.emptyHymns)
        shimmer = binding.shimmerViewContainer

        // Initialize DatabaseHelper and load hymns
        databaseHelper = DatabaseHelper(requireContext())
        // Views and databaseHelper must be set before this call, because it uses the shimmer at
        // once and the helper inside its coroutine. Methods is assigned after loadHymns returns,
        // which is well before the delayed read can build the adapter whose click listener reads
        // it.
        loadHymns()
        methods = Methods(
            activity,
            object : InterAdListener {
                // Maps the position to a hymn through hymnsAdapter.getHymn, so the position must
                // index the adapter's current items.
                override fun onClick(position: Int, type: String?) {

                    // Get the clicked hymn
                    val hymn = hymnsAdapter!!.getHymn(position)

                    // Create the navigation action
                    val action =
                        HymnsFragmentDirections.actionHymnsFragmentToHymnFragment(
                            hymnNo = hymn.hymnNo,
                            hymnType = hymn.hymnType
                        )
                    findNavController().navigate(action)

                }
            }
        )

        // Registered against viewLifecycleOwner at RESUMED, so the menu items appear only while
        // the view is resumed and the provider goes away with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing first keeps the inflated hymns menu from stacking on whatever items the
                // menu already held.
                menu.clear()
                menuInflater.inflate(R.menu.hymns_menus, menu)

                // Associate searchable configuration with the SearchView
                val searchItem = menu.findItem(R.id.menu_search)
                val searchView = searchItem.actionView as SearchView
                val autoCompleteTextView = searchView.findViewById<View>(
                    androidx.appcompat.R.id.search_src_text
                ) as AutoCompleteTextView
                // Recent-query suggestions drop down after a single typed character.
                autoCompleteTextView.threshold = 1
                val searchManager = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager

                searchView.setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))
                searchView.setIconifiedByDefault(true)
                val dropDownAnchor =
                    searchView.findViewById<View>(autoCompleteTextView.getDropDownAnchor())
                // Each time the anchor is laid out, the drop-down is widened to the full screen
                // width in pixels.
                dropDownAnchor.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    autoCompleteTextView.setDropDownWidth(resources.displayMetrics.widthPixels)
                }
                // Set an adapter for the SuggestionsAdapter
                mSuggestionAdapter =
                    SearchSuggestionAdapter(activity, null, 0)
                searchView.suggestionsAdapter = mSuggestionAdapter

                searchView.setOnQueryTextListener(queryTextListener)
                searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
                    override fun onSuggestionSelect(position: Int): Boolean {
                        // False leaves keyboard selection of a suggestion to SearchView's default
                        // handling.
                        return false
                    }

                    override fun onSuggestionClick(position: Int): Boolean {
                        // Return the "clicked item" that is the complete search string
                        val suggestion = mSuggestionAdapter?.getSuggestionText(
                            position
                        )
                        // Puts the suggestion into the box without submitting it; the text change
                        // then runs queryTextListener, which filters the list. Returning true
                        // stops SearchView's own suggestion-click handling.
                        searchView.setQuery(suggestion, false)
                        return true
                    }
                })
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_goto -> {
                        // Show the Quick Goto dialog
                        findNavController().navigate(R.id.actionDialogQuickGotoFragment)
                        // This return exits onMenuItemSelected directly, not only the when branch.
                        return true
                    }
                    R.id.action_sort -> {
                        val mSortDialog = SortDialog()
                        // Gives the dialog this fragment, a SortDialogListener, as its target with
                        // request code 1.
                        mSortDialog.setTargetFragment(this@HymnsFragment, 1)
                        mSortDialog.show(fragmentManager!!, "sortDialog")
                        return true
                    }
                    R.id.menu_clear_history -> {
                        // Authority and mode must match those used when saving.
                        val clearHistory = SearchRecentSuggestions(
                            requireContext(),
                            SuggestionProvider.AUTHORITY,
                            SuggestionProvider.MODE
                        )
                        clearHistory.clearHistory()
                        return true
                    }
                    else -> false
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Load hymns from the database and update the RecyclerView.
     */
    private fun loadHymns() {
        // Swaps the list for the shimmer placeholder; when called on the main thread this block
        // runs at once, before the coroutine starts.
        requireActivity().runOnUiThread {
            hymnsRecyclerView.setVisibility(View.GONE)
            shimmer.setVisibility(View.VISIBLE)
            shimmer.startShimmer()

        }
        // Database read runs off the main thread; the Job is kept so onDestroyView can cancel it.
        job = CoroutineScope(Dispatchers.Default).launch {
            // The read waits two seconds first, so the shimmer stays up at least that long; a
            // cancel during the wait ends the job before any database access.
            delay(2000)
            // Read with the current sort type, -1 until a sort is chosen.
            val sortedHymns = databaseHelper!!.getHymns(mSortType)
            // Now, update the UI on the main thread, unless the job was cancelled
            withContext(Dispatchers.Main) {
                // The list the shown adapter reads is refilled in place here, on the main thread.
                hymns.clear()
                hymns.addAll(sortedHymns)
                // Each load builds a new adapter over the same list; a row click passes the row
                // position and an empty type string to Methods.showInterAd.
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

                    }

                )
                hymnsRecyclerView.adapter = hymnsAdapter
                hymnsAdapter?.notifyDataSetChanged()
                hymnsRecyclerView.setDivider(R.drawable.divider)
                hymnsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                hymnsRecyclerView.visibility = View.VISIBLE
                shimmer.setVisibility(View.GONE)
            }
        }
    }
    /**
     * Query text listener that filters the hymns by the search query
     */
    private val queryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            // Every change of text, each partial word included, is saved as a recent query further
            // down.
            val suggestions = SearchRecentSuggestions(
                this@HymnsFragment.activity,
                SuggestionProvider.AUTHORITY,
                SuggestionProvider.MODE
            )
            // Fetches matching past queries for the drop-down; a null cursor leaves the adapter's
            // current cursor in place.
            val cursor = getRecentSuggestions(newText)
            if (cursor != null && mSuggestionAdapter != null) {
                mSuggestionAdapter!!.swapCursor(cursor)
            }

            // hymnsAdapter is set only once the first load has finished; until then only the
            // query is saved.
            hymnsAdapter?.filter?.filter(newText)
            hymnsAdapter?.notifyDataSetChanged()
            suggestions.saveRecentQuery(newText, null)
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            hideKeyboard()
            // Returning false leaves the submit to SearchView's default handling once the keyboard
            // is hidden.
            return false
        }
    }

    /**
     * return the Cursor pointing to the suggested words.
     * @param query the search query
     * @return a cursor to the list of suggested words.
     */
    fun getRecentSuggestions(query: String?): Cursor? {
        // Targets SuggestionProvider's authority with SearchManager's suggestion query path, which
        // is the path the recent-suggestions data is queried on.
        val uriBuilder = Uri.Builder().scheme("content")
            .authority(SuggestionProvider.AUTHORITY)
        // Append to it.
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY)
        // Construct the complete query URI.
        val selArgs = arrayOf(query)
        val uri = uriBuilder.build()
        // The typed text goes to the provider as the only selection argument, and the selection
        // holds just its placeholder. The result may be null, which the caller checks.
        return requireActivity().contentResolver.query(
            uri, null, " ?", selArgs,
            null
        )
    }


    override fun onStop() {
        super.onStop()
        Log.d("Hymns:", "Hymns Stop")
    }


    override fun onPause() {
        // Stops the shimmer animation when the fragment pauses; the next loadHymns starts it
        // again.
        shimmer.stopShimmer()
        super.onPause()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending load so it does not touch views after they are destroyed; a stop alone
        // lets it finish.
        job?.cancel()
        _binding = null
    }

    /**
     * Stores the chosen sort index and reloads. The coroutine reads mSortType only after its
     * delay, so whatever value is current at that moment is the one used.
     */
    override fun onSortTypeSelected(which: Int) {
        mSortType = which
        Log.d("TAG", "onSortTypeSelected: $mSortType")
        loadHymns()
    }
}
