/*
 * Shows hymn categories next to the hymns of the chosen category, and opens a hymn's screen when
 * one is tapped. After the fragment resumes, categories are read from DatabaseHelper on a
 * background dispatcher while the hymns of Constants.HYMN_CATEGORY load. Each load keeps a shimmer
 * placeholder up until its data is on screen. Picking a category reruns the hymn load with that
 * category's id, refills the shared hymns list and rebuilds the hymns adapter. A hymn tap goes
 * through Methods.showInterAd, and the InterAdListener handed to Methods navigates using the
 * tapped hymn's type and number.
 */
package valnolor.churchhymnal.ui.fragment

import android.content.ContentValues
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import valnolor.churchhymnal.R
import valnolor.churchhymnal.adapters.CategoryAdapter2
import valnolor.churchhymnal.adapters.CategoryHymnsAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentCategoriesBinding
import valnolor.churchhymnal.interfaces.ClickListenerHymnList
import valnolor.churchhymnal.interfaces.InterAdListener
import valnolor.churchhymnal.models.Category
import valnolor.churchhymnal.models.Hymns
import valnolor.churchhymnal.utils.Constants
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.utils.setDivider

class CategoryFragment : Fragment(), CategoryAdapter2.OnCategorySelectedListener {
    private var _binding: FragmentCategoriesBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView has set
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    lateinit var categoryAdapter: CategoryAdapter2
    private lateinit var hymnsAdapter: CategoryHymnsAdapter

    /**
     * Holds only the most recently launched load, because both the categories load and each
     * category tap overwrite it.
     */
    private var job: Job? = null

    /**
     * Both lists are handed to their adapters and are cleared and refilled in place, so every
     * adapter built over them reads this same instance.
     */
    private val categories = ArrayList<Category>()
    private val hymns = ArrayList<Hymns>()
    private lateinit var hymnsShimmer: ShimmerFrameLayout
    private lateinit var categoriesShimmer: ShimmerFrameLayout
    private lateinit var categoriesRecycler: RecyclerView
    private lateinit var hymnsRecycler: RecyclerView
    var methods: Methods? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        hymnsShimmer = binding.shimmerViewContainerHymns
        categoriesShimmer = binding.shimmerViewContainerCategories
        categoriesRecycler = binding.categoriesRecycler
        hymnsRecycler = binding.hymnsRecycler

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The block starts only once the fragment is resumed. loadCategories returns as soon as it
        // launches its own job, so the default hymn load runs alongside the categories load rather
        // than after it.
        lifecycleScope.launchWhenResumed {
            loadCategories()
            loadCategoryHymns()
        }

        methods = Methods(activity, object : InterAdListener {
            override fun onClick(position: Int, type: String) {
                // The position indexes the current hymnsAdapter, which is replaced on every hymn
                // load, so a tap maps to the list now on screen.
                val hymn = hymnsAdapter.getHymn(position)
                val hymnNo: String = hymn.hymnNo
                val hymnType = hymn.hymnType
                val action =
                    CategoryFragmentDirections.actionCategoryFragmentToHymnFragment(
                        hymnType,
                        hymnNo
                    )
                findNavController().navigate(action)
            }
        })


    }

    private fun loadCategories() {
        // The database read runs off the main thread, and every view change runs in
        // withContext(Dispatchers.Main). Keeping the Job lets onDestroyView cancel it.
        job = CoroutineScope(Dispatchers.Default).launch {
            // The category list stays hidden behind its shimmer for at least this second. A cancel
            // during the wait skips the database read entirely.
            delay(1000)
            categories.clear()
            categories.addAll(DatabaseHelper(requireActivity()).getCategories())


            withContext(Dispatchers.Main) {

                // A new adapter and layout manager are set on every run instead of updating an
                // existing adapter.
                categoryAdapter = CategoryAdapter2(requireActivity(), categories)
                categoryAdapter.setCategorySelectedListener(this@CategoryFragment)
                categoryAdapter.notifyItemRangeChanged(0, categories.size)
                categoriesRecycler.layoutManager = LinearLayoutManager(requireActivity())
                categoriesRecycler.adapter = categoryAdapter
                categoriesRecycler.setDivider(R.drawable.recycler_view_divider)
                categoriesRecycler.visibility = View.VISIBLE
                categoriesShimmer.visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("Category:", "Category Stop")
    }

    override fun onPause() {
        super.onPause()
        // Only the categories shimmer is stopped here, and the hymns shimmer is left to the next
        // hymn load to hide.
        categoriesShimmer.stopShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A stop alone lets the categories load finish. The category taps' loads run in the view's
        // scope and end with it too.
        job?.cancel()
        categoriesShimmer.stopShimmer()
    }

    override fun onCategorySelected(position: Int, category: Category) {
        job = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The flag is set before the hymns load, but the row is redrawn only after the load,
            // through notifyItemChanged(position) on the main thread.
            category.isSelected = true
            Log.d(ContentValues.TAG, "onCategorySelected: " + category + ".id")

            loadCategoryHymns(category.id)
            withContext(Dispatchers.Main) { categoryAdapter.notifyItemChanged(position) }
        }
    }


    /**
     * The default category is what the initial load in onViewCreated uses. The query runs on the IO
     * dispatcher, and views and the list the adapter shows are touched only on the main thread, so
     * any dispatcher can call this.
     */
    suspend fun loadCategoryHymns(category: String = Constants.HYMN_CATEGORY) {
        withContext(Dispatchers.Main) {
            hymnsRecycler.visibility = View.GONE
            hymnsShimmer.visibility = View.VISIBLE
            hymnsShimmer.startShimmer()
        }

        // Every hymn load, including each category tap, keeps the shimmer showing for at least
        // these two seconds before the query runs.
        delay(2000)

        val categoryHymns = withContext(Dispatchers.IO) {
            // requireActivity throws IllegalStateException if the fragment has been detached by
            // the time this runs.
            DatabaseHelper(requireActivity()).getHymnsByCategory(category)
        }

        withContext(Dispatchers.Main) {
            // Clearing, refilling and swapping the adapter all happen in one main-thread block, so
            // the attached adapter is never asked to draw a half-filled list.
            hymns.clear()
            hymns.addAll(categoryHymns)
            hymnsAdapter = CategoryHymnsAdapter(requireActivity(),
                hymns,
                object : ClickListenerHymnList {
                    override fun onClick(position: Int) {
                        methods?.showInterAd(position, "")
                    }

                    override fun onItemLongClicked(position: Int): Boolean {
                        return false
                    }
                })
            hymnsAdapter.notifyItemRangeChanged(0, categories.size)

            hymnsRecycler.setDivider(R.drawable.recycler_view_divider)
            hymnsRecycler.layoutManager = LinearLayoutManager(requireActivity())
            hymnsRecycler.adapter = hymnsAdapter

            hymnsRecycler.visibility = View.VISIBLE
            hymnsShimmer.visibility = View.GONE

        }
    }
}
