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
import valnolor.churchhymnal.R
import valnolor.churchhymnal.adapters.CategoryAdapter2
import valnolor.churchhymnal.adapters.CategoryHymnsAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentCategoriesBinding
import valnolor.churchhymnal.interfaces.ClickListenerHymnList
import valnolor.churchhymnal.interfaces.InterAdListener
import valnolor.churchhymnal.models.Category
import valnolor.churchhymnal.models.Hymns
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.utils.setDivider

class CategoryFragment : Fragment(), CategoryAdapter2.OnCategorySelectedListener {
    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is null, which is the case before
     * onCreateView has run.
     */
    private val binding get() = checkNotNull(_binding)

    lateinit var categoryAdapter: CategoryAdapter2
    private lateinit var hymnsAdapter: CategoryHymnsAdapter

    private var job: Job? = null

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

        // The block starts only once the fragment is resumed. loadCategories returns right after
        // launching its own coroutine, so the default hymn list loads alongside the categories.
        lifecycleScope.launchWhenResumed {
            loadCategories()
            loadCategoryHymns()
        }

        // A tap on a hymn goes through showInterAd, which reports back here with the same
        // position. The hymn is then read from whichever hymnsAdapter is current at that moment.
        methods = Methods(activity, object : InterAdListener {
            override fun onClick(position: Int, type: String) {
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
        // The database read runs off the main thread, and every view change is posted through
        // runOnUiThread. Keeping the Job lets onStop cancel it.
        job = CoroutineScope(Dispatchers.Default).launch {
            // Keeps the category shimmer on screen for at least one second before the query runs.
            delay(1000)
            categories.clear()
            categories.addAll(DatabaseHelper(requireActivity()).getCategories())


            requireActivity().runOnUiThread {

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
        // Cancels only the load stored last, because each load reassigns job.
        job?.cancel()
        Log.d("Category:", "Category Stop")
    }

    override fun onPause() {
        super.onPause()
        categoriesShimmer.stopShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        categoriesShimmer.stopShimmer()
    }

    override fun setOnCategorySelectedListener(position: Int, category: Category) {
        // The row is redrawn only after the new hymns have loaded, so at least two seconds after
        // the tap.
        job = CoroutineScope(Dispatchers.IO).launch {
            category.isSelected = true
            Log.d(ContentValues.TAG, "setOnCategorySelectedListener: " + category + ".id")

            loadCategoryHymns(category.id)
            requireActivity().runOnUiThread { categoryAdapter.notifyItemChanged(position) }
        }
    }


    /**
     * The default "1" is what the initial load in onViewCreated uses. Views are touched only via
     * runOnUiThread, so any dispatcher can call this.
     */
    suspend fun loadCategoryHymns(category: String = "1") {
        hymns.clear()

        requireActivity().runOnUiThread {
            hymnsRecycler.visibility = View.GONE
            hymnsShimmer.visibility = View.VISIBLE
            hymnsShimmer.startShimmer()
        }

        // Holds the hymn shimmer for at least two seconds on every load.
        delay(2000)

        hymns.addAll(DatabaseHelper(requireActivity()).getHymnsByCategory(category))

        requireActivity().runOnUiThread {
            hymnsAdapter = CategoryHymnsAdapter(requireActivity(),
                hymns,
                object : ClickListenerHymnList {
                    override fun onClick(position: Int) {
                        // If methods is still null, the tap does nothing.
                        methods?.showInterAd(position, "")
                    }

                    override fun onItemLongClicked(position: Int): Boolean {
                        // Returning false leaves long-clicks unconsumed.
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
