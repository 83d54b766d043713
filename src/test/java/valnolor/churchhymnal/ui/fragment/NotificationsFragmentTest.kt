/*
 * Stores two notifications before launch, taps Home's bell, and checks that the list shows both
 * with their titles and messages and hides the empty view. The rows are compared as a set of title
 * and message pairs, so the order of the list does not matter. Waiting for position 1 makes sure
 * both rows are bound.
 */
package valnolor.churchhymnal.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.NotificationController

/** Notifications: the bell on Home lists the stored notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    @Test
    fun bellListsTheStoredNotifications() {
        // The controller gets its context first; the inserts go through it afterwards.
        NotificationController.notification(AppDriver.context)
        NotificationController.insertData("Advent", "Advent hymns added", "")
        NotificationController.insertData("Lent", "Lent hymns added", "")

        val activity = AppDriver.launch().get()
        AppDriver.click(activity.findViewById(R.id.notificationView))
        val list = activity.findViewById<RecyclerView>(R.id.notification_recycler)
        AppDriver.waitFor(8000) { list.findViewHolderForAdapterPosition(1) != null }

        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(
            setOf("Advent" to "Advent hymns added", "Lent" to "Lent hymns added"),
            rows.map {
                it.findViewById<TextView>(R.id.tv_notification).text.toString() to
                    it.findViewById<TextView>(R.id.tv_message).text.toString()
            }.toSet()
        )
        // With stored rows, the empty-list view is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_notifications).visibility)
    }
}
