/*
 * Shows the stanzas of one canticle as a vertical list of inflated rows. onCreate reads the
 * canticle id from the navigation arguments. onCreateView inflates the binding and opens a
 * readable database. onViewCreated then queries the stanza table with that id and closes both the
 * cursor and the database. Each row is styled from the shared preferences for font file, size and
 * color.
 */
package valnolor.churchhymnal.ui.fragment

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentCanticleBinding
import valnolor.churchhymnal.utils.Tools

class CanticleFragment : Fragment() {
    private var _binding: FragmentCanticleBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * This is assigned only when arguments exist. The query reads it, so a fragment created
     * without arguments throws when the view is created.
     */
    private lateinit var canticleId: String
    private var canticle: String? = null
    private var verseLayout: ConstraintLayout? = null
    private var database: SQLiteDatabase? = null
    private lateinit var args: CanticleFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.args = CanticleFragmentArgs.fromBundle(it)
            canticleId = args.canticleId
            canticle = args.canticle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCanticleBinding.inflate(inflater, container, false)
        // Opened here so it is already set when onViewCreated runs the query, which closes it.
        database = DatabaseHelper(requireContext()).readableDatabase
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCanticleLyrics()
    }

    private fun getCanticleLyrics() {
        val columns = arrayOf("canticle_stanza", "canticle_stanza_number")
        val selection = "cant_id = ?"
        // Selects the stanza text and number for rows whose cant_id equals canticleId, passed as a
        // bound argument rather than pasted into the SQL. No ordering is given, so rows come in
        // whatever order the database returns.
        val cursor = database!!.query(
            "tbl_stanzas_canticle", columns, selection, arrayOf(canticleId), null, null, null
        )

        loadCanticle(cursor)
        cursor.close()
        database!!.close()
    }

    private fun loadCanticle(cursor: Cursor) {
        // Get the layout inflater
        val inflater = requireActivity().layoutInflater
        val rootView = view

        // When called from onViewCreated, the fragment's view is already set, so this branch runs.
        if (rootView != null) {
            val verseContainer = rootView.findViewById<View>(R.id.stanzas_container) as LinearLayout
            val prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())

            // Get font face
            val font = prefs.getString("pref_hymn_fonts", resources.getString(R.string.pref_default_font))
            // The preference holds a file name under the assets fonts folder. For example, a value
            // of a.ttf loads fonts/a.ttf.
            val fontFace = Typeface.createFromAsset(resources.assets, "fonts/$font")

            // Get font size
            val fontSize = prefs.getString("pref_hymn_font_size", resources.getString(R.string.pref_default_font_size))!!.toFloat()

            // Get text color
            val systemDarkMode = Tools.isDarkMode(requireContext())
            val defaultTextColor = if (systemDarkMode) resources.getColor(R.color.church_hymnal_white_100, null) else Color.BLACK
            // In dark mode the saved color preference is ignored and church_hymnal_white_100 is
            // used. Otherwise the saved color is used, defaulting to black when none is stored.
            val fontColor = if (systemDarkMode) defaultTextColor else prefs.getInt("pref_hymn_font_color", defaultTextColor)
            val bgHsv = FloatArray(3)
            Color.colorToHSV(fontColor, bgHsv)
            bgHsv[2] = bgHsv[2] * 0.8f + 0.2f // value component
            Color.HSVToColor(bgHsv)

            // Old rows are cleared only when the query returns at least one row. An empty result
            // leaves the container as it was.
            if (cursor.moveToFirst()) {
                verseContainer.removeAllViews()
                do {
                    // Inflate the appropriate layout from XML
                    val canticle = inflater.inflate(R.layout.canticle, null) as ConstraintLayout

                    // Get the text views
                    val verseTextView = canticle.findViewById<View>(R.id.canticle_body) as TextView
                    val verseNumberTextView = canticle.findViewById<View>(R.id.canticle_number) as TextView

                    // Get the text and replace literal newline \ and n characters with newline characters
                    val verse = cursor.getString(0).replace("\\n", "\n")
                    // Index 1 is canticle_stanza_number because the cursor's column indexes follow
                    // the order of the columns array.
                    val verse_number = cursor.getString(1)

                    // Assign the text values
                    verseNumberTextView.text = verse_number
                    verseTextView.text = verse

                    // Set text font and size
                    verseNumberTextView.typeface = fontFace
                    verseNumberTextView.textSize = fontSize
                    verseTextView.typeface = fontFace
                    verseTextView.textSize = fontSize

                    // Set colors
                    verseNumberTextView.setTextColor(fontColor)
                    verseTextView.setTextColor(fontColor)

                    // Add to view
                    verseContainer.addView(canticle)

                    // Keep processing
                } while (cursor.moveToNext())
            }
        }
    }
}
