/*
 * Shows one psalm chapter as a vertical list of verses read from the local database. onCreate
 * takes the chapter number from the navigation arguments, onCreateView inflates the binding and
 * opens a readable database, and onViewCreated queries tbl_marked_psalms for that chapter's rows.
 * Each row becomes an inflated verse_list_item whose number and text take their font, size and
 * colour from the default shared preferences, and it is appended to verse_container. The cursor
 * and database are closed once the rows are laid out, so the query has to run after onCreateView
 * has opened the database.
 */
package valnolor.churchhymnal.ui.fragment

import android.annotation.SuppressLint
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

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentPsalmBinding
import valnolor.churchhymnal.utils.Tools

class PsalmFragment : Fragment() {
    private var _binding: FragmentPsalmBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private lateinit var args: PsalmFragmentArgs
    private lateinit var database: SQLiteDatabase
    /**
     * The psalm chapter number; it stays 0 when no arguments bundle was passed.
     */
    private var chapter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            args = PsalmFragmentArgs.fromBundle(it)
            // The argument is named verse but holds the chapter number; tapping the third cell of
            // the chapter grid passes 3.
            chapter = args.verse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPsalmBinding.inflate(inflater, container, false)
        // Opened each time the view is created, before onViewCreated runs the query, which
        // closes it.
        database = DatabaseHelper(requireContext()).readableDatabase
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPsalmLyrics()
    }

    private fun getPsalmLyrics() {
        val columns = arrayOf("psalm_verse_number", "psalm_verse")
        // With chapter 23 the clause reads psalm_chapter = 23.
        val where =
            "psalm_chapter = " + chapter
        // No sort order is given, so rows come back in whatever order the table yields.
        val cursor = database.query(
            "tbl_marked_psalms",
            columns, where, null, null, null, null
        )
        loadPsalm(cursor)
        // The cursor is closed only after loadPsalm has walked every row.
        cursor.close()
        database.close()
    }

    @SuppressLint("InflateParams")
    private fun loadPsalm(cursor: Cursor) {
        val inflater =
            requireActivity().layoutInflater
        // If the fragment has no view, no verses are added, and getPsalmLyrics still closes the
        // cursor and database.
        val view = view ?: return
        val verseLayout = view.findViewById<LinearLayout>(R.id.verse_container)
        val sp =
            PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val fontName =
            sp.getString("pref_hymn_fonts", resources.getString(R.string.pref_default_font))
        // The asset path is fonts/ plus the stored name, and createFromAsset throws if no such
        // file exists.
        val font = Typeface.createFromAsset(resources.assets, "fonts/$fontName")
        // The size is stored as a string preference and parsed here; a missing key falls back to
        // the default resource, and a non-numeric value throws NumberFormatException.
        val fontSize = sp.getString(
            "pref_hymn_font_size",
            resources.getString(R.string.pref_default_font_size)
        )!!.toFloat()
        // In dark mode the stored colour preference is ignored and a fixed resource colour is
        // used.
        val fontColor = if (!Tools.isDarkMode(requireContext())) {
            sp.getInt("pref_hymn_font_color", Color.BLACK)
        } else {
            resources.getColor(R.color.church_hymnal_white_100, null)
        }

        val hsv = FloatArray(3)
        Color.colorToHSV(fontColor, hsv)
        hsv[2] = hsv[2] * 0.8f + 0.2f // value component
        val color = Color.HSVToColor(hsv)
        // An empty result leaves verse_container as it was, because the old children are removed
        // only when at least one row exists.
        if (cursor.moveToFirst()) {
            verseLayout.removeAllViews()
            do {

                //inflate the layout for a verse
                val psalm_verse = inflater
                    .inflate(R.layout.verse_list_item, null) as LinearLayout

                //get the references to the views
                val verse = psalm_verse.findViewById<TextView>(R.id.verse)
                val verseNumberView = psalm_verse.findViewById<TextView>(R.id.verseNumber)
                // The column indices follow the columns array: 0 is psalm_verse_number and 1 is
                // psalm_verse.
                val verse_number = cursor.getString(0)
                var verse_text = cursor.getString(1)
                // The stored text holds a backslash followed by n, and this turns each such pair
                // into a real line break.
                verse_text = verse_text.replace("\\n", "\n")
                verseNumberView.text = verse_number
                verse.text = verse_text
                verseNumberView.typeface = font
                // A textSize assignment takes its value in scaled pixels (sp).
                verse.textSize = fontSize
                verse.typeface = font
                verseNumberView.textSize = fontSize
                verseNumberView.setTextColor(fontColor)
                verse.setTextColor(fontColor)

                //add the verse to the list
                verseLayout.addView(psalm_verse)
            } while (cursor.moveToNext())
        }
    }
}
