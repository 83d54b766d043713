package valnolor.churchhymnal.utils

import android.os.Looper

/**
 * Threads without a Looper get null from myLooper(), so they count as not main.
 */
fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

/**
 * Runs the callback on a new thread only when called from the main thread; otherwise it runs
 * inline on the caller's thread.
 */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (isOnMainThread()) {
        Thread {
            callback()
        }.start()
    } else {
        callback()
    }
}

/**
 * These strings are persisted preference keys, so changing a value orphans settings already saved
 * under the old key.
 */
const val PREFS_KEY = "Prefs"
const val LAST_ICON_COLOR = "last_icon_color"
const val TEXT_COLOR = "text_color"
const val BACKGROUND_COLOR = "background_color"
const val PRIMARY_COLOR = "primary_color_2"
const val ACCENT_COLOR = "accent_color"
const val APP_ICON_COLOR = "app_icon_color"
const val NAVIGATION_BAR_COLOR = "navigation_bar_color"
const val LAST_VERSION = "last_version"
const val APP_LAUNCHER_NAME = "app_launcher_name"
const val APP_ICON_IDS = "app_icon_ids"
const val APP_ID = "app_id"
const val APP_RUN_COUNT = "app_run_count"
const val CUSTOM_TEXT_COLOR = "custom_text_color"
const val CUSTOM_BACKGROUND_COLOR = "custom_background_color"
const val CUSTOM_PRIMARY_COLOR = "custom_primary_color"
const val CUSTOM_ACCENT_COLOR = "custom_accent_color"
const val CUSTOM_APP_ICON_COLOR = "custom_app_icon_color"
const val CUSTOM_NAVIGATION_BAR_COLOR = "custom_navigation_bar_color"
const val FAVORITES = "favorites"
const val COLOR_PICKER_RECENT_COLORS = "color_picker_recent_colors"
const val APP_VERSION_NAME = "app_version_name"
const val IS_USING_SHARED_THEME = "is_using_shared_theme"
const val IS_USING_AUTO_THEME = "is_using_auto_theme"
const val INITIAL_WIDGET_HEIGHT = "initial_widget_height"
const val WIDGET_BG_COLOR = "widget_bg_color"
const val WIDGET_TEXT_COLOR = "widget_text_color"
const val USE_24_HOUR_FORMAT = "use_24_hour_format"
const val IS_USING_MODIFIED_APP_ICON = "is_using_modified_app_icon"
const val IS_USING_SYSTEM_THEME = "is_using_system_theme"
const val PREVENT_PHONE_FROM_SLEEPING = "prevent_phone_from_sleeping"
const val SKIP_DELETE_CONFIRMATION = "skip_delete_confirmation"
const val ENABLE_PULL_TO_REFRESH = "enable_pull_to_refresh"
const val SORT_ORDER = "sort_order"
const val SUNDAY_FIRST = "sunday_first"
const val SCROLL_HORIZONTALLY = "scroll_horizontally"

/**
 * As an ARGB int, -0xcccccd equals 0xFF333333.
 */
val DARK_GREY = -0xcccccd

const val DEFAULT_NAVIGATION_BAR_COLOR = "default_navigation_bar_color"
const val INVALID_NAVIGATION_BAR_COLOR = -1

/**
 * Alpha fractions in the range 0 to 1.
 */
const val HIGHER_ALPHA = 0.75f
const val MEDIUM_ALPHA = 0.5f
const val LOWER_ALPHA = 0.25f

const val DATE_FORMAT_ONE = "dd.MM.yyyy"
const val DATE_FORMAT_TWO = "dd/MM/yyyy"
const val DATE_FORMAT_THREE = "MM/dd/yyyy"
const val DATE_FORMAT_FOUR = "yyyy-MM-dd"
const val DATE_FORMAT_FIVE = "d MMMM yyyy"
const val DATE_FORMAT_SIX = "MMMM d yyyy"
const val DATE_FORMAT_SEVEN = "MM-dd-yyyy"
const val DATE_FORMAT_EIGHT = "dd-MM-yyyy"
const val DATE_FORMAT_NINE = "yyyyMMdd"
const val DATE_FORMAT_TEN = "yyyy.MM.dd"
const val DATE_FORMAT_ELEVEN = "yy-MM-dd"
const val DATE_FORMAT_TWELVE = "yyMMdd"
const val DATE_FORMAT_THIRTEEN = "yy.MM.dd"
const val DATE_FORMAT_FOURTEEN = "yy/MM/dd"

/**
 * Includes year-less patterns. Each call returns a new mutable list, so callers may change it
 * freely.
 */
fun getDateFormats() = arrayListOf(
    "--MM-dd", DATE_FORMAT_FOUR, DATE_FORMAT_NINE, DATE_FORMAT_TEN, DATE_FORMAT_ELEVEN,
    DATE_FORMAT_TWELVE, DATE_FORMAT_THIRTEEN, DATE_FORMAT_FOURTEEN, "MM-dd", "MMdd", "MM/dd", "MM.dd"
)

/**
 * Only the patterns from getDateFormats that contain a year.
 */
fun getDateFormatsWithYear() = arrayListOf(DATE_FORMAT_FOUR, DATE_FORMAT_NINE, DATE_FORMAT_TEN, DATE_FORMAT_ELEVEN,
    DATE_FORMAT_TWELVE, DATE_FORMAT_THIRTEEN, DATE_FORMAT_FOURTEEN)
