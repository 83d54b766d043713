/*
 * Lists stored notifications in a RecyclerView, showing a shimmer placeholder first. The adapter
 * is built over the notifications list when the view is created. Once resumed, loadNotifications()
 * waits three seconds on the IO dispatcher, refills that list from DatabaseHelper and notifies the
 * adapter on the UI thread. Only after that is the recycler configured and given the adapter and
 * its empty view.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import valnolor.churchhymnal.adapters.NotificationsAdapter
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentNotificationsBinding
import valnolor.churchhymnal.models.Notification
import valnolor.churchhymnal.view.EmptiableRecyclerView

class NotificationsFragment : Fragment() {

    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!

    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var notificationsRecyclerView: EmptiableRecyclerView
    private var adapter: NotificationsAdapter? = null
    /**
     * This list is shared with the adapter and cleared before each refill, so repeated loads
     * replace its contents rather than append to them.
     */
    private val notifications: ArrayList<Notification> = ArrayList<Notification>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        adapter = NotificationsAdapter(requireContext(), notifications)
        shimmer = binding.shimmerViewContainer
        shimmer.startShimmer()

        lifecycleScope.launchWhenResumed {
            loadNotifications()

            notificationsRecyclerView = binding.notificationRecycler
            notificationsRecyclerView.setEmptyView(binding.emptyNotifications)
            notificationsRecyclerView.setHasFixedSize(true)
            notificationsRecyclerView.itemAnimator = DefaultItemAnimator()
            notificationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            notificationsRecyclerView.adapter = adapter
        }
        return binding.root
    }

    private suspend fun loadNotifications() {
        withContext(Dispatchers.IO) {
            // Keeps the shimmer on screen for at least 3000 ms before querying the database;
            // requireContext() then throws if the fragment was detached during the wait.
            delay(3000)
            notifications.clear()
            notifications.addAll(DatabaseHelper(requireContext()).getNotifications())
            requireActivity().runOnUiThread {
                adapter?.notifyItemRangeChanged(0, notifications.size)
            }
        }
    }

    /**
     * The shimmer runs from onCreateView until the fragment pauses; nothing else in this class
     * stops it.
     */
    override fun onPause() {
        shimmer.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        _binding = null
    }

}
