/*
 * Builds and shows a confirmation dialog on construction, with no further call needed: the
 * author_prev text view shows the message, the positive button runs the callback, and the negative
 * button only dismisses.
 */
package valnolor.churchhymnal.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

import valnolor.churchhymnal.R

class AuthorPrevDialog(
    activity: Activity,
    message: String = "",
    messageId: Int = R.string.proceed_with_deletion,
    positive: Int = R.string.yes,
    negative: Int = R.string.no,
    val cancelOnTouchOutside: Boolean = true,
    val callback: () -> Unit
) {

    init {
        @SuppressLint("InflateParams") val view = activity.layoutInflater.inflate(R.layout.author_prev, null)
        val tvAuthor: TextView = view.findViewById(R.id.tv_author)

        // An empty message falls back to the messageId string resource.
        tvAuthor.text = message.ifEmpty { activity.resources.getString(messageId) }

        AlertDialog.Builder(activity)
            .setView(view)
            .setPositiveButton(positive) { _, _ -> callback() }
            .setNegativeButton(negative, null)
            .create().apply {
                // Touching outside cancels without running the callback, unless this is disabled.
                setCanceledOnTouchOutside(cancelOnTouchOutside)
                show()
            }
    }

}
