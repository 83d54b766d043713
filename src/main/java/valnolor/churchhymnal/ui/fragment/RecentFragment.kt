/*
 * Shows the recently viewed hymns from the database in a list, where the user can open a hymn,
 * select several to remove, or clear them all. Data flows from DatabaseHelper.getRecent through
 * loadHymns into the shared hymns list and a newly built HymnsAdapter. Every removal writes to the
 * database on the IO dispatcher and then calls loadHymns again. A long click opens an action mode,
 * and while it is open, clicks toggle selections held by the adapter. Other taps go through
 * Methods.showInterAd, whose listener navigates to the hymn screen.
 */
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
import valnolor.churchhymnal.databinding.FragmentRecentBinding
import valnolor.churchhymnal.interfaces.ClickListenerHymnList
import valnolor.churchhymnal.interfaces.InterAdListener
import valnolor.churchhymnal.models.Hymns
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.utils.setDivider
import valnolor.churchhymnal.view.EmptiableRecyclerView

class RecentFragment : Fragment() {
    private var _binding: FragmentRecentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var methods: Methods? = null

    /**
     * One list instance is handed to every adapter built in loadHymns; it is cleared and refilled,
     * never replaced.
     */
    private val hymns = ArrayList<Hymns>()
    private var hymnsAdapter: HymnsAdapter? = null

    /**
     * Non-null only while selection mode is open, and that decides whether a list click toggles a
     * selection or opens the hymn.
     */
    private var mActionMode: ActionMode? = null
    private val mActionModeCallback = ActionModeCallback()

    private val mSortType = -1
    var job: Job? = null
    private var hymnsSize = 0

    private lateinit var hymnsRecyclerView: EmptiableRecyclerView
    private lateinit var shimmer: ShimmerFrameLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentBinding.inflate(inflater, container, false)

        hymnsRecyclerView = binding.recentRecycler
        hymnsRecyclerView.setEmptyView(binding.emptyHymns)
        shimmer = binding.shimmerViewContainer

        // The load's main-thread part cannot run until onCreateView returns, so methods is already
        // assigned when the adapter's click listener can first use it.
        loadHymns()

        val menuHost: MenuHost = requireActivity()
        // Tied to viewLifecycleOwner at RESUMED, so the item shows only while the fragment is
        // resumed and is removed with the view.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing first drops items added by the activity or other providers, leaving
                // only the remove-all action.
                menu.clear()
                menuInflater.inflate(R.menu.menu_remove_all, menu)
                menu.findItem(R.id.action_remove_all)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_remove_all -> {
                        // An existing but empty adapter consumes the click without a dialog; if no
                        // load has finished yet (adapter null), the dialog still opens.
                        if (hymnsAdapter != null && hymnsAdapter!!.itemCount == 0) {
                            true
                        } else {
                            removeAllRecent()
                            true
                        }
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        methods = Methods(activity, object : InterAdListener {
            override fun onClick(position: Int, type: String?) {
                // The position is resolved against the current adapter, and its type and number
                // become the navigation arguments.
                val hymnNo = hymnsAdapter!!.getHymn(position).hymnNo
                val hymnType = hymnsAdapter!!.getHymn(position).hymnType
                val action = RecentFragmentDirections.actionRecentFragmentToHymnFragment(hymnType, hymnNo)
                findNavController().navigate(action)
            }
        })

        return binding.root
    }

    fun loadHymns() {
        // Called after removals as well as from onCreateView. The view changes are posted to the
        // main thread, so any thread can call it.
        requireActivity().runOnUiThread {
            hymnsRecyclerView.visibility = View.GONE
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        }
        // Only the most recent load is kept here, so onDestroyView cancels just that one.
        job = CoroutineScope(Dispatchers.Default).launch {
            // Keeps the shimmer placeholder on screen for at least two seconds before the query
            // runs.
            delay(2000)

            val recent = DatabaseHelper(requireActivity()).getRecent(false)

            withContext(Dispatchers.Main) {
                // The shared list, which the shown adapter reads, is cleared and refilled on the
                // main thread before a fresh adapter is built around it.
                hymns.clear()
                hymns.addAll(recent)
                hymnsAdapter = HymnsAdapter(
                    requireActivity(), hymns,
                    object : ClickListenerHymnList {
                        override fun onClick(position: Int) {
                            if (mActionMode != null) {
                                toggleSelection(position)
                            } else {
                                methods?.showInterAd(position, "")
                            }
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
                // A fresh layout manager is attached on each reload, along with the new adapter.
                hymnsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                hymnsRecyclerView.visibility = View.VISIBLE
                shimmer.visibility = View.GONE
            }
        }
    }

    fun initializeActionMode() {
        if (mActionMode == null) {
            // Starting the mode calls onCreateActionMode on the shared callback, which inflates
            // the selection menu.
            mActionMode = (activity as MainActivity?)!!.startSupportActionMode(mActionModeCallback)
        }
    }

    fun toggleSelection(position: Int) {
        // For example, a long click on row 3 starts the mode and selects it, giving "1 selected";
        // tapping row 3 again drops the count to 0 and finishes the mode.
        hymnsAdapter!!.toggleSelection(position)
        invalidateActionMode()
    }

    private fun invalidateActionMode() {
        val selectedItemCount = hymnsAdapter!!.selectedItemCount
        if (selectedItemCount == 0) {
            // Finishing runs onDestroyActionMode, which clears the selections and sets mActionMode
            // back to null.
            mActionMode!!.finish()
        } else {
            // With rows 1 and 4 selected, the title reads "2 selected".
            mActionMode!!.title = String.format("%d selected", selectedItemCount)
            mActionMode!!.invalidate()
        }
    }

    private fun removeItem(position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The position is looked up in whatever adapter exists when the coroutine runs. The
            // list is then reloaded, unless the view is gone.
            val hymn = hymnsAdapter!!.getHymn(position)
            withContext(Dispatchers.IO) { DatabaseHelper(requireActivity()).removeRecent(hymn.hymnNo, hymn.hymnType) }
            loadHymns()
        }
    }

    fun removeItems(positions: List<Int>) {
        // A single position takes the per-hymn removal, and any other count goes to the batch
        // removal.
        if (positions.size == 1) {
            removeItem(positions[0])
        } else {
            removeRange(positions)
        }
    }

    private fun removeRange(positions: List<Int>) {
        // The selected hymns are removed, then one reload.
        viewLifecycleOwner.lifecycleScope.launch {
            // Positions are turned into hymns on the main thread before the IO switch, so the
            // database call gets number and type pairs rather than row indexes.
            val selected = positions.map { hymnsAdapter!!.getHymn(it) }
            withContext(Dispatchers.IO) { DatabaseHelper(requireActivity()).removeRecentRange(selected) }
            loadHymns()
        }
    }

    private fun removeAllRecent() {
        val builder = MaterialAlertDialogBuilder(
            requireActivity(), R.style.Theme_ChurchHymnal_Dialog_Rounded)
        builder.setTitle(requireActivity().resources
            .getString(R.string.remove_all_from_recent))
        builder.setIcon(R.drawable.ic_action_discard)
        // Only the accept button changes data, by clearing the table off the main thread and then
        // reloading; decline just closes the dialog.
        builder.setPositiveButton(
            requireActivity().resources.getString(R.string.favorites_confirm_accept)
        ) { dialog: DialogInterface?, which: Int ->
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) { DatabaseHelper(requireActivity()).removeAllRecent() }
                loadHymns()
            }
        }
        builder.setNegativeButton(
            requireActivity().resources.getString(R.string.confirm_decline)
        ) { dialog: DialogInterface, which: Int -> dialog.cancel() }
        builder.show()
    }

    inner class ActionModeCallback : ActionMode.Callback {
        private val TAG = ActionModeCallback::class.java.simpleName

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.favorites_menu_selected, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false reports that the menu was not changed, so nothing is redrawn.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId == R.id.favorites_selected_action_remove) {
                // lifecycleScope dispatches on Main.immediate, so the removal coroutine reads the
                // hymns at these positions before mode.finish() clears the selections.
                removeItems(hymnsAdapter!!.selectedItems)
                mode.finish()
                return true
            }
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Clears the adapter's selection state and animation index, and then nulls the mode so
            // the next long click opens a new one.
            hymnsAdapter!!.clearSelections()
            hymnsAdapter!!.resetAnimationIndex()

            mActionMode = null
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("Recent:", "Recent Stop")
    }

    override fun onPause() {
        // Stops the placeholder animation while paused; only the next loadHymns call restarts it.
        shimmer.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending load so it does not touch the view after it is destroyed; a stop alone
        // lets it finish. The removals run in the view's scope and end with it.
        job?.cancel()
        // Drops the binding so the destroyed view hierarchy is not held past this point.
        _binding = null
    }
}
