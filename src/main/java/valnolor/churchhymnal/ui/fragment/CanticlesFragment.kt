/*
 * Shows a list of canticles read from a local database, with a shimmer placeholder until the data
 * arrives. Once the fragment is resumed, a background coroutine waits three seconds, refills the
 * canticle list from DatabaseHelper, then on the main thread builds the adapter, attaches it and
 * swaps the shimmer for the list. A row tap passes its position to Methods.showInterAd. The
 * InterAdListener given to Methods maps a position back to a canticle and navigates to the
 * canticle screen. The job field is shared with onDestroyView, which cancels the load before the
 * binding is cleared.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import valnolor.churchhymnal.adapters.CanticlesAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentCanticlesBinding
import valnolor.churchhymnal.interfaces.ClickListenerCanticleList
import valnolor.churchhymnal.interfaces.InterAdListener
import valnolor.churchhymnal.models.Canticle
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.view.EmptiableRecyclerView

class CanticlesFragment : Fragment() {

    private var _binding: FragmentCanticlesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    /**
     * The same list instance is handed to the adapter, so refilling it changes what the adapter
     * shows.
     */
    private val canticles: ArrayList<Canticle> = arrayListOf()
    private var canticlesAdapter: CanticlesAdapter? = null

    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var canticlesRecyclerView: EmptiableRecyclerView

    /**
     * Set in onViewCreated; the adapter's click handler uses a safe call, so a tap while it is
     * null does nothing.
     */
    var methods: Methods? = null
    var job: Job? = null

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCanticlesBinding.inflate(inflater, container, false)

        // SHIMMERS -------------------------------------------------------------------------------
        shimmer = binding.shimmerViewContainerCanticles

        canticlesRecyclerView = binding.recyclerViewCanticles
        canticlesRecyclerView.setEmptyView(binding.emptyCanticles)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load Data
        lifecycleScope.launchWhenResumed {
            loadCanticles()
        }

        // Methods Class Initialization
        methods = Methods(activity, object : InterAdListener {
            override fun onClick(position: Int, type: String) {
                val canticle = canticlesAdapter!!.getCanticle(position)

                // The canticle's text and id become the destination's "canticle" and "canticle_id"
                // arguments.
                val action = CanticlesFragmentDirections.actionCanticlesFragmentToCanticleFragment(canticle.canticle, canticle.id)
                findNavController().navigate(action)
            }
        })
    }

    private fun loadCanticles() {
        // Not tied to the fragment lifecycle, so the job is kept so that onDestroyView can cancel
        // it.
        job = CoroutineScope(Dispatchers.Default).launch {
            // Keeps the shimmer on screen for at least three seconds before the query runs.
            delay(3000)
            // Clearing first makes a repeated load replace the list instead of appending
            // duplicates.
            canticles.clear()
            canticles.addAll(DatabaseHelper(requireActivity()).getCanticles())
            // The adapter and views must be changed on the main thread, not on the Default
            // dispatcher, and not once the job is cancelled.
            withContext(Dispatchers.Main) {
                canticlesAdapter = CanticlesAdapter(
                    requireActivity(),
                    canticles,
                    object : ClickListenerCanticleList {
                        override fun onClick(position: Int) {
                            methods?.showInterAd(position, "")
                        }
                    })

                canticlesAdapter?.notifyItemRangeChanged(0, canticles.size)
                canticlesRecyclerView.setAdapter(canticlesAdapter)
                // A LinearLayoutManager with its defaults lays the rows out as a vertical list.
                canticlesRecyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))

                canticlesRecyclerView.visibility = View.VISIBLE
                // This is the only place the shimmer is hidden, so it stays visible until a load
                // completes.
                shimmer.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        shimmer.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A stop alone lets the load finish; the view's end cancels it.
        job?.cancel()
        // Cleared after the cancel so that later binding access fails rather than touching a
        // destroyed view.
        _binding = null
    }
}
