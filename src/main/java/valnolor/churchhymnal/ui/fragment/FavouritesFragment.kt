package valnolor.churchhymnal.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ActionMode
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import valnolor.churchhymnal.R
import valnolor.churchhymnal.adapters.HymnsAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentFavouritesBinding
import valnolor.churchhymnal.interfaces.ClickListenerHymnList
import valnolor.churchhymnal.interfaces.InterAdListener
import valnolor.churchhymnal.models.Hymns
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.utils.setDivider
import valnolor.churchhymnal.view.EmptiableRecyclerView

class FavouritesFragment : Fragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentFavouritesBinding? = null
    private val binding get() = _binding!!

    /**
     * Cleared and refilled in place on each load, then handed to the new adapter.
     */
    private val hymns = ArrayList<Hymns>()
    /*** coroutines*/
    private var job: Job? = null
    /*Sort type*/
    private val mSortType: Int = -1
    /*** For Action Mode*/
    var mActionMode: ActionMode? = null
    @JvmField
    var methods: Methods? = null
    private val mActionModeCallback = ActionModeCallback()

    private var hymnsAdapter: HymnsAdapter? = null
    private lateinit var hymnsRecyclerView: EmptiableRecyclerView
    private lateinit var shimmer: ShimmerFrameLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavouritesBinding.inflate(inflater, container, false)
        hymnsRecyclerView = binding.favoritesRecyclerView
        hymnsRecyclerView.setEmptyView(binding.emptyFavorites)
        shimmer = binding.shimmerViewContainer
        // The load waits until the fragment reaches RESUMED.
        lifecycleScope.launchWhenResumed {
            loadFavouriteHymns()
        }
        (requireActivity() as MenuHost).addMenuProvider(object: MenuProvider {
            // Registered with viewLifecycleOwner at RESUMED, so these items exist only while the
            // view is resumed.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clear menu to avoid doubling items if needed
                menu.clear()

                menuInflater.inflate(R.menu.menu_remove_all, menu)
                menu.findItem(R.id.action_remove_all)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                when(menuItem.itemId) {
                    R.id.action_remove_all -> {
                        // An empty loaded list consumes the click without a dialog. If the adapter
                        // has not been built yet, the dialog still opens.
                        if (hymnsAdapter != null && hymnsAdapter!!.itemCount == 0) {
                            return true
                        }
                        removeAllFavourites()
                        return true
                    }
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        methods = Methods(requireActivity(), object : InterAdListener {
            override fun onClick(position: Int, type: String) {
                // The position passed to showInterAd comes back here and is looked up in the
                // adapter when the callback runs.
                val hymn = hymnsAdapter!!.getHymn(position)
                val hymnNo = hymn.hymnNo
                val hymnType = hymn.hymnType
                val action = FavouritesFragmentDirections
                    .actionFavouritesFragmentToHymnFragment(hymnType, hymnNo)
                findNavController().navigate(action)
            }
        })
        return binding.root
    }

    fun loadFavouriteHymns() {
        // Removals call this once their write is done. View changes are posted to the main thread,
        // so any thread can call it.
        requireActivity().runOnUiThread {
            hymnsRecyclerView.visibility = View.GONE
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        }
        // Queries on a background dispatcher and does view work back on the main thread. The job
        // is kept so onDestroyView can cancel it, and cancelling during the delay skips the query.
        job = CoroutineScope(Dispatchers.Default).launch {
            // Keeps the shimmer on screen for at least 2 seconds before the list appears.
            delay(2000)
            val favourites = DatabaseHelper(requireActivity()).getFavourites(false)
            withContext(Dispatchers.Main) {
                // The list the shown adapter reads changes only here, on the main thread.
                hymns.clear()
                hymns.addAll(favourites)
                hymnsAdapter = HymnsAdapter(
                    requireActivity(),
                    hymns,
                    object : ClickListenerHymnList {
                        override fun onClick(position: Int) {
                            // While an action mode is active, taps change the selection instead of
                            // opening the hymn.
                            if (mActionMode != null) {
                                toggleSelection(position)
                                return
                            }
                            methods?.showInterAd(position, "")
                        }

                        override fun onItemLongClicked(position: Int): Boolean {
                            initializeActionMode()
                            toggleSelection(position)
                            return true
                        }
                    })
                hymnsAdapter?.notifyItemRangeChanged(0, hymns.size)
                hymnsRecyclerView.setDivider(R.drawable.divider)
                hymnsRecyclerView.adapter = hymnsAdapter
                hymnsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                hymnsRecyclerView.visibility = View.VISIBLE
                shimmer.visibility = View.GONE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_remove_all) {
            removeAllFavourites()
        }
        return super.onOptionsItemSelected(item)
    }

    /*** For removing all favourite*/
    private fun removeAllFavourites() {
        val builder = MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.Theme_ChurchHymnal_Dialog_Rounded
        )
        builder.setTitle(
            requireActivity().resources.getString(
                R.string.removed_from_favorites
            )
        )
        builder.setIcon(R.drawable.ic_action_discard)
        builder.setPositiveButton(
            requireActivity().resources.getString(
                R.string.favorites_confirm_accept
            )
        ) { dialogInterface: DialogInterface?, i: Int ->
            /*Remove favourites in a another thread*/
            viewLifecycleOwner.lifecycleScope.launch {
                // Remove all
                withContext(Dispatchers.IO) { DatabaseHelper(requireActivity()).removeAllFavourite() }
                // Reloads so the list reflects the emptied favourites, unless the view is gone.
                loadFavouriteHymns()
            }
        }
        builder.setNegativeButton(
            requireActivity().resources.getString(
                R.string.confirm_decline
            )
        ) { dialogInterface: DialogInterface, i: Int -> dialogInterface.cancel() }
        builder.show()
    }

    /*** Manage multiple selection starts*/
    fun initializeActionMode() {
        // Allows only one action mode at a time. The cast requires the host activity to be
        // MainActivity.
        if (mActionMode == null) {
            mActionMode = (activity as MainActivity).startSupportActionMode(mActionModeCallback)
        }
    }

    // toggling the selection of the view.
    fun toggleSelection(position: Int) {
        hymnsAdapter!!.toggleSelection(position)
        invalidateActionMode()
    }

    // Invalidating the ActionMode to reflect the changes.
    private fun invalidateActionMode() {
        val count = hymnsAdapter!!.selectedItemCount
        // Deselecting the last item ends the mode, and onDestroyActionMode then resets mActionMode
        // to null.
        if (count == 0) {
            mActionMode!!.finish()
        } else {
            // For example, three selected rows give the title "3 selected".
            mActionMode!!.title = String.format("%d selected", count)
            mActionMode!!.invalidate()
        }
    }

    inner class ActionModeCallback : ActionMode.Callback {
        private val TAG = ActionModeCallback::class.java.simpleName

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.favorites_menu_selected, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            //Similar to menu handling in OptionsMenu
            if (item.itemId == R.id.favorites_selected_action_remove) {
                // finish() runs onDestroyActionMode, which clears the adapter selection, so the
                // selected positions are read before it.
                removeItems(hymnsAdapter!!.selectedItems)
                mode.finish()
                return true
            }
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        // Clearing the selection when the action mode ends
        override fun onDestroyActionMode(mode: ActionMode) {
            // Resetting to null lets the next long press start a new action mode.
            hymnsAdapter!!.clearSelections()
            mActionMode = null
        }
    }

    /*** Delete items*/
    private fun removeItem(position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val hymn = hymnsAdapter!!.getHymn(position)
            withContext(Dispatchers.IO) { DatabaseHelper(requireActivity()).removeFavourite(hymn.hymnNo, hymn.hymnType) }
            loadFavouriteHymns()
        }
    }

    fun removeItems(positions: List<Int>) {
        // One position goes through removeFavourite; any other count, including an empty list,
        // goes through removeRange, which removes nothing when empty.
        if (positions.size == 1) {
            removeItem(positions[0])
            return
        } else {
            removeRange(positions)
        }
    }

    private fun removeRange(positions: List<Int>) {
        // The selected hymns are removed, then one reload, as in Recent.
        viewLifecycleOwner.lifecycleScope.launch {
            val selected = positions.map { hymnsAdapter!!.getHymn(it) }
            withContext(Dispatchers.IO) { DatabaseHelper(requireActivity()).removeFavouriteRange(selected) }
            loadFavouriteHymns()
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("Favourite:", "Favourite Stop")
    }

    override fun onPause() {
        shimmer.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A stop alone lets the load finish. The view's end cancels it; the removals run in the
        // view's scope, so their reloads end with it too.
        job?.cancel()
        // After this, reading binding throws until onCreateView inflates again.
        _binding = null
    }

}
