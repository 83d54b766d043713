package valnolor.churchhymnal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.preference.ListPreference

/**
 * A list of colours given as "#RRGGBB" entry values that stores the chosen colour as an int, the
 * form the hymn, canticle and psalm screens read.
 */
class ColorPickerPreference(context: Context, attrs: AttributeSet?) : ListPreference(context, attrs) {

    override fun persistString(value: String?): Boolean = persistInt(Color.parseColor(value))

    override fun getPersistedString(defaultReturnValue: String?): String? =
        if (sharedPreferences?.contains(key) == true) {
            String.format("#%06X", getPersistedInt(Color.BLACK) and 0xFFFFFF)
        } else {
            defaultReturnValue
        }
}
