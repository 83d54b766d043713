package valnolor.churchhymnal.utils.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import valnolor.churchhymnal.utils.Constants

/**
 * App flags kept in the default shared preferences, where the settings screen edits them too.
 */
class SharedPref(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * True until onboarding has been finished once.
     */
    var isFirstTimeLaunch: Boolean
        get() = preferences.getBoolean(Constants.KEY_PREF_IS_FIRST_OPEN, true)
        set(value) = preferences.edit().putBoolean(Constants.KEY_PREF_IS_FIRST_OPEN, value).apply()

    /**
     * Whether a hymn's tune is made ready to play when the hymn opens; off by default.
     */
    val playTuneOnStart: Boolean
        get() = preferences.getBoolean(KEY_PREF_PLAY_TUNE_ON_START, false)

    companion object {
        const val KEY_PREF_PLAY_TUNE_ON_START = "pref_play_tune_on_start"
    }
}
