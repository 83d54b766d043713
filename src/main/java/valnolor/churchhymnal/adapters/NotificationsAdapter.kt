/*
 * Binds a list of notifications to RecyclerView rows, showing each one's title, message and icon.
 * The adapter keeps the list it was given and reads it by index, so changes to that list show only
 * after the caller notifies the adapter.
 */
package valnolor.churchhymnal.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.ArrayList

import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.ItemNotificationBinding
import valnolor.churchhymnal.models.Notification

class NotificationsAdapter(private val context: Context, private val notification: ArrayList<Notification>)
    : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    /**
     * Holds the three views from one inflated item binding, so binding a row does not look them up
     * again.
     */
    inner class ViewHolder(binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        val notification = binding.tvNotification
        val message = binding.tvMessage
        val icon = binding.ivNotification
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.notification.text = notification[position].title
        holder.message.text = notification[position].message
        val img = notification[position].img
        // Load the remote image when one is set, otherwise show the default icon
        if (img.isNotEmpty()) {
            Picasso.get().load(img).placeholder(R.drawable.ic_notification)
                    .error(R.drawable.ic_notification).into(holder.icon)
        } else {
            // The default drawable also goes through Picasso, so this request replaces any image
            // still loading into a recycled holder.
            Picasso.get().load(R.drawable.ic_notification).placeholder(R.drawable.ic_notification)
                    .into(holder.icon)
        }
    }

    override fun getItemCount(): Int {
        return notification.size
    }
}
