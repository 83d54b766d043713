/*
 * Collects the names and values shared across the app: SQLite table and column names, SQL
 * fragments for column types and sort order, preference keys, ad and update settings, hymn type
 * codes and date patterns. Most entries are compile-time constants inside the Constants object. A
 * second set of keys and helpers sits at top level and is used without the object prefix. A few
 * vars in the object hold state for the whole process that any caller can read and change. The
 * thread helpers move work off the main thread, and the two list functions build a new list of
 * date patterns on each call.
 */
package valnolor.churchhymnal.utils

import android.os.Looper

/**
 * A singleton, so each const here is inlined where it is used, and changing one means rebuilding
 * the code that uses it.
 */
object Constants {
    /**
     * Each type fragment starts with a space, and INTEGER_TYPE also ends with one. A column name
     * followed by a fragment therefore forms a valid column definition without adding spacing.
     */
    const val INTEGER_TYPE = " INTEGER "
    const val TEXT_TYPE = " TEXT"
    const val TEXT_TYPE_NOT_NULL = " TEXT NOT NULL"
    const val SEPARATOR = ", "
    /**
     * Holds the fully qualified class name of the androidx DialogFragment, used as a text tag.
     */
    const val FRAGMENT_DIALOG_TAG = "androidx.fragment.app.DialogFragment"



    // Database Name & Version
    const val DATABASE_NAME = "ChurchHymnal.db"
    const val DATABASE_VERSION = 8

    // Table Names
    const val HYMNS_TABLE = "tbl_hymns"
    const val CANTICLE_TABLE = "tbl_canticles"
    const val AUTHOR_TABLE = "tbl_authors"
    const val STANZA_TABLE = "tbl_stanzas"
    const val CANTICLE_STANZA_TABLE = "tbl_stanzas_canticle"
    const val TUNE_INFO_TABLE = "tbl_hymn_tune_info"
    const val MEDIA_TABLE = "tbl_hymn_media"
    const val PSALMS_TABLE = "tbl_marked_psalms"
    const val CATEGORY_TABLE = "tbl_categories"
    const val FAVOURITE_TABLE = "tbl_favourite"
    const val RECENT_TABLE = "tbl_recent"
    const val NOTIFICATIONS_TABLE = "tbl_notifications"

    // Common Columns
    const val COLUMN_NAME_CANTICLE_ID = "cant_id"
    const val COLUMN_NAME_CREATION_DATE = "date"
    const val COLUMN_NAME_CREATION_STORY = "story"
    const val COLUMN_NAME_AUTHOR = "author"
    const val COLUMN_NAME_AUTHOR_BD = "bd"
    const val COLUMN_NAME_AUTHOR_PROFILE = "profile"
    const val COLUMN_NAME_AUTHOR_IMG = "img"
    const val COLUMN_NAME_HYMN_MEDIA = "media"
    const val COLUMN_NAME_HYMN_MIDI = "media_midi"
    const val COLUMN_NAME_HYMN_SCORE = "media_score"
    const val COLUMN_NAME_HYMN_NUMBER = "hymn_no"
    const val COLUMN_NAME_HYMN_NUMBER_NICK = "hymn_nick"
    const val COLUMN_NAME_CANTICLE_NICK = "cant_nick"
    const val COLUMN_NAME_HYMN_TYPE = "hymn_type"
    const val COLUMN_NAME_CATEGORY = "category"
    const val COLUMN_NAME_HYMNS_COUNT = "hymn_count"

    // Bible Verses
    const val COLUMN_NAME_HYMN_BIBLE_VERSE = "bible_verse"
    const val COLUMN_NAME_PSALM_VERSE_NUMBER = "psalm_verse_number"
    const val COLUMN_NAME_PSALM_CHAPTER = "psalm_chapter"
    const val COLUMN_NAME_PSALM_VERSE = "psalm_verse"

    // Foreign keys and canticle stanzas
    const val COLUMN_NAME_HYMN_CATEGORY_ID = "category_id"
    const val COLUMN_NAME_HYMN_AUTHOR_ID = "author_id"
    const val COLUMN_NAME_CANTICLE_STANZA_NUMBER = "canticle_stanza_number"
    const val COLUMN_NAME_CANTICLE_STANZA = "canticle_stanza"

    // Tune Information
    const val COLUMN_NAME_HYMN_METER = "hymn_meter"
    const val COLUMN_NAME_HYMN_TUNE = "tune_title"
    const val COLUMN_NAME_HYMN_TUNE_KEY = "tune_key"
    const val COLUMN_NAME_HYMN_TUNE_METER = "tune_meter"
    const val COLUMN_NAME_HYMN_TUNE_COMPOSER = "tune_composer"

    // User Preferences
    const val KEY_PREF_FONT_SIZE = "pref_hymn_font_size"
    const val KEY_PREF_FONTS = "pref_hymn_fonts"
    const val KEY_PREF_FONT_COLOR = "pref_hymn_font_color"
    const val KEY_PREF_HYMN_BACKGROUND_COLOR = "pref_hymn_background_color"
    const val KEY_PREF_USE_TEXTURE = "pref_use_texture_switch"
    const val KEY_PREF_SHOW_STATUS_BAR ="pref_show_status_bar"
    const val KEY_PREF_ANGLICANISM ="pref_show_anglicanism"
    const val KEY_PREF_SHARE="pref_share"
    const val KEY_PREF_FEEDBACK = "pref_send_feedback"
    const val KEY_PREF_UPDATE = "pref_update"
    const val KEY_PREF_ABOUT="pref_about"
    const val KEY_PREF_IS_FIRST_OPEN = "pref_use_first_open"
    const val KEY_PREF_SHOW_FAVORITES="pref_show_favorites"
    const val KEY_PREF_HYMNS_CATEGORY = "pref_hymns_category"
    const val KEY_PREF_APP_VERSION = "pref_app_version"

    // FONT SIZE
    const val FONT_SIZE_SMALL = 0
    const val FONT_SIZE_MEDIUM = 1
    const val FONT_SIZE_LARGE = 2
    const val FONT_SIZE_EXTRA_LARGE = 3

    // Sort the data from the database.
    const val HYMNS_DEFAULT_SORT_ORDER = " ORDER BY h.hymn_title COLLATE LOCALIZED ASC"
    const val SORT_BY_HYMN_NUMBER = " ORDER BY h.hymn_no COLLATE LOCALIZED ASC"
    const val CANTICLE_DEFAULT_SORT_ORDER = "canticle COLLATE LOCALIZED ASC"
    const val AUTHOR_DEFAULT_SORT_ORDER = "author COLLATE LOCALIZED ASC"
    const val CATEGORY_DEFAULT_SORT_ORDER = "category COLLATE LOCALIZED ASC"
    /**
     * Sorting by _id descending lists the highest ids first, which puts the newest rows on top
     * when ids grow with each insert.
     */
    const val RECENT_DEFAULT_SORT_ORDER = "_id DESC"
    const val FAVOURITE_DEFAULT_SORT_ORDER = "_id DESC"

    const val SHOW_HYMNS_CAT_ONLY = "show_hymns_category_only"
    /**
     * The vars in this object are shared by every caller in the process. They go back to these
     * starting values whenever the process restarts, and no synchronization guards them.
     */
    var isRepeat = false

    const val POSITION = 0

    const val publisherAdID = "YOUR_ADMOB_APP_ID"

    const val bannerAdID = "YOUR_BANNER_AD_UNIT_ID"
    var bannerAdShowTime = 3000
    var adCount = 0
    var search_item = ""

    const val bannerAdType = "admob"

    const val interstitialAdID = "YOUR_INTERSTITIAL_AD_UNIT_ID"

    const val interstitialAdType = "admob"

    const val nativeAdID = "YOUR_NATIVE_AD_UNIT_ID"
    const val interstitialAdShow = 2
    const val nativeAdShow = 6
    const val rotateSpeed = 25000
    const val CHORUS_VISIBILITY = "chorus_visibility"
    const val FONT_SIZE = "font_size"
    const val SHOW_INLINE_HELP = "show_inline_help"
    const val MY_REQUEST_CODE = 666

    // App update
    const val appUpdateURL = ""
    const val appUpdateMsg = ""
    /**
     * These flags are const, so changing any of them requires a new build; they cannot change at
     * runtime.
     */
    const val isUpdate = false
    const val showUpdateDialog = true
    const val appVersion = "5"
    const val APP_UPDATE_CANCEL = false

    
    // Views
    const val HYMNS_VIEW = "hymns_view"
    const val AUTHORS_VIEW = "authors_view"
    /**
     * The WebView URL prefix that points to files bundled in the APK's assets folder.
     */
    const val BASE_PATH = "file:///android_asset/"

    
    // Hymns Type
    const val SH = "SH"
    const val CH = "CH"
    const val CHI = "CHI"
    const val CS = "CS"

    
    // Lectionary 
    const val HYMN_CATEGORY = "1"
    const val lectionary = "lectionary"
    const val season_greeting = "season_greeting"


    // Columns
    const val COLUMN_NAME_HYMN_TITLE = "hymn_title"
    const val COLUMN_NAME_STANZA = "stanza"
    const val COLUMN_NAME_CANTICLE = "canticle"
    const val COLUMN_NAME_IS_CHORUS = "is_chorus"
    const val COLUMN_NAME_STANZA_NUMBER = "stanza_number"


    // Columns
    const val COLUMN_NAME_NOTIFICATIONS_ID = "id"
    const val COLUMN_NAME_NOTIFICATIONS_TITLE = "title"
    const val COLUMN_NAME_NOTIFICATIONS_MESSAGE = "message"
    const val COLUMN_NAME_NOTIFICATIONS_READ_STATUS = "read"
    const val COLUMN_NAME_NOTIFICATIONS_IMG = "img"

}

/**
 * Looper.myLooper() returns null on a thread without a looper, so such threads count as not being
 * on the main thread.
 */
fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

/**
 * When called from the main thread, this starts a new raw Thread and returns at once. Each call
 * gets its own thread, with no pool and no ordering between calls. When called from any other
 * thread, the callback runs synchronously there, so the caller waits until it finishes.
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
 * These top-level keys live outside Constants, so they are referenced by bare name.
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

val DARK_GREY = -0xcccccd

const val DEFAULT_NAVIGATION_BAR_COLOR = "default_navigation_bar_color"
const val INVALID_NAVIGATION_BAR_COLOR = -1

/**
 * Alpha fractions range from 0 (transparent) to 1 (opaque), in three fixed steps.
 */
const val HIGHER_ALPHA = 0.75f
const val MEDIUM_ALPHA = 0.5f
const val LOWER_ALPHA = 0.25f

/**
 * These are SimpleDateFormat-style patterns. MM is the month and mm would be minutes, MMMM spells
 * out the month name in the locale, and yy gives a two-digit year.
 */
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
 * Every call returns a new ArrayList, so a caller can change its copy without affecting others.
 * The list holds only patterns that start with the year, plus five patterns without a year, such
 * as "--MM-dd" and "MMdd". The day-first and month-first-with-year patterns ONE, TWO, THREE, FIVE,
 * SIX, SEVEN and EIGHT are left out.
 */
fun getDateFormats() = arrayListOf(
    "--MM-dd", DATE_FORMAT_FOUR, DATE_FORMAT_NINE, DATE_FORMAT_TEN, DATE_FORMAT_ELEVEN,
    DATE_FORMAT_TWELVE, DATE_FORMAT_THIRTEEN, DATE_FORMAT_FOURTEEN, "MM-dd", "MMdd", "MM/dd", "MM.dd"
)

/**
 * The same seven year-bearing patterns as getDateFormats, in the same order, without the five
 * patterns that lack a year.
 */
fun getDateFormatsWithYear() = arrayListOf(DATE_FORMAT_FOUR, DATE_FORMAT_NINE, DATE_FORMAT_TEN, DATE_FORMAT_ELEVEN,
    DATE_FORMAT_TWELVE, DATE_FORMAT_THIRTEEN, DATE_FORMAT_FOURTEEN)
