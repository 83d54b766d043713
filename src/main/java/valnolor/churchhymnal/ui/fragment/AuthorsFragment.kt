/*
 * Shows the authors in a three-column grid behind a shimmer placeholder until a background
 * database load finishes. It then lets the user filter the grid from a toolbar search view and
 * open an author's screen. onCreateView starts the load, registers the search menu for the view's
 * lifecycle and creates Methods with a listener that turns a position into navigation carrying
 * that author's id. The adapter's item clicks reach Methods.showInterAd. onDestroyView cancels the
 * load and drops the binding.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import valnolor.churchhymnal.R
import valnolor.churchhymnal.adapters.AuthorsAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentAuthorsBinding
import valnolor.churchhymnal.interfaces.ClickListenerAuthorList
import valnolor.churchhymnal.interfaces.InterAdListener
import valnolor.churchhymnal.models.Authors
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.view.EmptiableRecyclerView

@Suppress("DEPRECATION")
class AuthorsFragment : Fragment() {
  private var _binding: FragmentAuthorsBinding? = null
  /**
   * Throws a NullPointerException if used before onCreateView or after onDestroyView, while
   * _binding is null.
   */
  private val binding get() = _binding!!

  private lateinit var authorsRecyclerView: EmptiableRecyclerView
  var gridLayoutManager: GridLayoutManager? = null
  /**
   * Filled on a background thread, then handed to the adapter on the main thread; it is cleared
   * before each fill so a second load does not duplicate entries.
   */
  private val authors = ArrayList<Authors>()
  var authorsAdapter: AuthorsAdapter? = null
  private var searchView: SearchView? = null
  private var frameLayout: FrameLayout? = null
  private lateinit var shimmer: ShimmerFrameLayout
  private var job: Job? = null
  var methods: Methods? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentAuthorsBinding.inflate(inflater, container, false)

    shimmer = binding.shimmerViewContainer
    authorsRecyclerView = binding.recyclerViewAuthor
    authorsRecyclerView.setEmptyView(binding.emptyAuthors)

    loadAuthors()

    val mMenuHost: MenuHost = requireActivity()
    // Tying the provider to viewLifecycleOwner at RESUMED adds the search menu only while the view
    // is resumed and removes it when the view is destroyed.
    mMenuHost.addMenuProvider(object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first drops any items already in the menu, leaving only the search menu.
        menu.clear()
        menuInflater.inflate(R.menu.search_menu, menu)
        searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        (searchView!!.findViewById<View>(com.like.view.R.id.search_mag_icon) as ImageView).setImageResource(
          R.drawable.ic_search
        )
        val searchAutoComplete =
          searchView!!.findViewById<View>(com.like.view.R.id.search_src_text) as AutoCompleteTextView
        searchAutoComplete.setTextColor(
          ResourcesCompat.getColor(
            resources,
            R.color.church_hymnal_white_100, null
          )
        )
        searchAutoComplete.setHintTextColor(
          ResourcesCompat.getColor(
            resources,
            R.color.church_hymnal_white_100, null
          )
        )
        searchView!!.queryHint = "Search Authors"
        // queryTextListener is a property initialised when the fragment is constructed, so it is
        // already set by the time the menu is created.
        searchView!!.setOnQueryTextListener(queryTextListener)
      }

      override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
      }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)

    methods = Methods(activity, object : InterAdListener {
      override fun onClick(position: Int, type: String?) {
        // The author is looked up through the adapter, not the authors list, so the position is
        // read against whatever the adapter holds at that moment.
        val authorId = authorsAdapter!!.getAuthor(position).id

        val action =
          AuthorsFragmentDirections.actionAuthorsFragmentToAuthorFragment(authorId)
        findNavController().navigate(action)
      }
    })

    return binding.root
  }

  private fun loadAuthors() {
    // This scope is not bound to the fragment's lifecycle; the stored job is the only handle that
    // can cancel it.
    job = CoroutineScope(Dispatchers.Default).launch {
      // Holds the shimmer on screen for three seconds before the database is read.
      delay(3000)
      authors.clear()
      // requireContext throws IllegalStateException if the fragment is no longer attached when the
      // read starts.
      authors.addAll(DatabaseHelper(requireContext()).getAuthors())
      // Creating the adapter and changing views must happen on the main thread, and not at all
      // once onDestroyView has cancelled the job.
      withContext(Dispatchers.Main) {
        authorsAdapter = AuthorsAdapter(
          requireContext(),
          authors,
          object : ClickListenerAuthorList {
            override fun onClick(position: Int) {
              methods?.showInterAd(position, "")
            }
          })
        authorsAdapter?.notifyItemRangeChanged(0, authors.size)
        gridLayoutManager = GridLayoutManager(activity, 3)
        // Headers fill a whole row: with 3 spans, a header takes all 3 and each ordinary author
        // takes 1, giving three authors per row.
        gridLayoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          override fun getSpanSize(position: Int): Int {
            val isHeader = authorsAdapter!!.isHeader(position)
            return if (isHeader) gridLayoutManager!!.spanCount else 1 // 1 is the span for normal columns
          }
        }
        authorsRecyclerView.layoutManager = gridLayoutManager
        authorsRecyclerView.itemAnimator = DefaultItemAnimator()
        authorsRecyclerView.setHasFixedSize(true)
        authorsRecyclerView.adapter = authorsAdapter
        // The list is shown and the shimmer hidden only after the adapter is attached, so the
        // placeholder never gives way to an empty grid.
        binding.recyclerViewAuthor.visibility = View.VISIBLE
        shimmer.visibility = View.GONE
      }
    }
  }


  private var queryTextListener: SearchView.OnQueryTextListener =
    object : SearchView.OnQueryTextListener {
      override fun onQueryTextChange(newText: String): Boolean {
        // The adapter exists only after the load finishes; text typed before then is ignored and
        // is not filtered later.
        if (authorsAdapter != null) {
          // Changes that arrive while the search view is collapsed are ignored.
          if (!searchView!!.isIconified) {
            authorsAdapter!!.filter.filter(newText)
            authorsAdapter!!.notifyDataSetChanged()
          }
        }
        return true
      }

      override fun onQueryTextSubmit(s: String): Boolean {
        // Returning false leaves submission to the SearchView's default handling.
        return false
      }
    }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cancelling interrupts the pending delay. Once the database read has started, it runs to the
    // end, but the views are no longer touched. A stop alone lets the load finish.
    job?.cancel()
    // Releasing the binding stops the fragment from holding the destroyed view hierarchy.
    _binding = null

    // shimmer still points to the old view, so it can be stopped here even though the binding is
    // already null.
    shimmer.stopShimmer()
  }

  override fun onStop() {
    super.onStop()
    Log.d("Author:", "Author Stop")
  }
}
