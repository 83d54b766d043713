package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import valnolor.churchhymnal.R
import valnolor.churchhymnal.utils.Constants

/**
 * The hymn text settings that the hymn, canticle and psalm screens read, and the tune option.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
        // The fonts to pick from are the files of assets/fonts, where the screens load them from.
        val fonts = requireContext().assets.list("fonts").orEmpty()
        findPreference<ListPreference>(Constants.KEY_PREF_FONTS)?.apply {
            entries = fonts
            entryValues = fonts
        }
    }
}
