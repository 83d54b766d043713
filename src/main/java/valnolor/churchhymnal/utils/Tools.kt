package valnolor.churchhymnal.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import valnolor.churchhymnal.R

/**
 * Sharing, store and mail intents, the night-mode check and the lectionary dates. Lectionary dates
 * are stored as DATE_FORMAT_FOUR and shown as DATE_FORMAT_FIVE.
 */
object Tools {
    private const val FEEDBACK_EMAIL = "feedback@example.com"
    private const val DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=YOUR_DEVELOPER_ID"

    fun share(context: Context, subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)))
    }

    /**
     * Opens the app's store page in the store app, or in the browser when no store app is there.
     */
    fun rateThisApp(activity: Activity) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
    }

    fun moreApp(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DEVELOPER_PAGE)))
    }

    fun sendFeedback(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_EMAIL"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_app))
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_email_client)))
    }

    fun isDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES

    /**
     * Today's date as full text, e.g. "5 March 2024".
     */
    fun fullDate(): String = SimpleDateFormat(DATE_FORMAT_FIVE, Locale.getDefault()).format(Date())

    /**
     * Whether a stored lectionary [date] is today.
     */
    fun today(date: String): Boolean =
        date == SimpleDateFormat(DATE_FORMAT_FOUR, Locale.US).format(Date())

    /**
     * A stored lectionary [date] as full text, the form fullDate gives for today.
     */
    fun convertToFullDate(date: String): String {
        val parsed = SimpleDateFormat(DATE_FORMAT_FOUR, Locale.US).parse(date)!!
        return SimpleDateFormat(DATE_FORMAT_FIVE, Locale.getDefault()).format(parsed)
    }
}
