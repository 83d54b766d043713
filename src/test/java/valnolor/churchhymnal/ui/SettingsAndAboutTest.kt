/*
 * Opens Settings from Home, picks list entries through their dialogs and checks two things: what
 * lands in the default SharedPreferences, and how the Psalms reading screen applies it. It then
 * checks the About screen. The font size is stored as a string and parsed as a float, and the
 * colour is stored as an int, so the assertions fix those stored types.
 */
package valnolor.churchhymnal.ui

import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import valnolor.churchhymnal.AppDriver
import valnolor.churchhymnal.R
import valnolor.churchhymnal.ui.activity.MainActivity
import valnolor.churchhymnal.ui.fragment.AboutFragment
import valnolor.churchhymnal.ui.fragment.SettingsFragment

/** Settings stores what the hymn screens read, in the types they read it; About. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndAboutTest {
    private fun openSettings(activity: MainActivity): PreferenceFragmentCompat {
        // The Settings entry sits on Home. The cast fails the test if any other fragment opens.
        AppDriver.click(activity.findViewById(R.id.v_settings))
        return AppDriver.screen(activity) as SettingsFragment
    }

    /** Taps the setting [key], then the [item]-th entry of its list. */
    private fun choose(settings: PreferenceFragmentCompat, key: String, item: Int) {
        settings.findPreference<Preference>(key)!!.performClick()
        AppDriver.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
        AppDriver.idle()
    }

    @Test
    fun chosenFontSizeAndColourAreStoredAndShapeTheReadingScreens() {
        val activity = AppDriver.launch().get()
        var settings = openSettings(activity)
        // Before any choice, the font summary shows the file name.
        assertEquals("work_sans.ttf", settings.findPreference<Preference>("pref_hymn_fonts")!!.summary)
        choose(settings, "pref_hymn_font_size", 2)
        choose(settings, "pref_hymn_font_color", 2)

        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // Entry 2 of the size list stores "22", which reads back as 22f.
        assertEquals(22f, preferences.getString("pref_hymn_font_size", null)!!.toFloat())
        assertEquals(0xFF1565C0.toInt(), preferences.getInt("pref_hymn_font_color", 0))
        // Back on the screen later, the stored colour shows as the chosen one.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        // This is a new SettingsFragment, so its Blue summary has to come from the stored int and
        // not from the dialog that just closed.
        settings = openSettings(activity)
        assertEquals("Blue", settings.findPreference<Preference>("pref_hymn_font_color")!!.summary)

        // The reading screens draw their text with them.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.click(activity.findViewById(R.id.v_psalms))
        val grid = activity.findViewById<GridView>(R.id.chapters)
        // Position 0 opens the first psalm; only its first verse row is checked.
        grid.performItemClick(null, 0, 0L)
        AppDriver.idle()
        val verse = activity.findViewById<LinearLayout>(R.id.verse_container).getChildAt(0).findViewById<TextView>(R.id.verse)
        // TextView reports its size in pixels, so the stored 22 is taken as sp and scaled by
        // scaledDensity.
        assertEquals(22f * activity.resources.displayMetrics.scaledDensity, verse.textSize)
        assertEquals(0xFF1565C0.toInt(), verse.currentTextColor)
    }

    @Test
    fun aboutShowsTheAppNameAndVersion() {
        val activity = AppDriver.launch().get()
        AppDriver.click(activity.findViewById(R.id.v_about))
        assertEquals(AboutFragment::class.java, AppDriver.screen(activity).javaClass)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals("Church Hymnal", activity.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Version 5.0", activity.findViewById<TextView>(R.id.app_title).text.toString())
    }
}
