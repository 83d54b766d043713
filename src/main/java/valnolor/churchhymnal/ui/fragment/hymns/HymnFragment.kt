/*
 * Displays one hymn, chosen by the hymnNo and hymnType navigation arguments. onCreateView inflates
 * the binding and opens a readable database. onViewCreated then reads the arguments, starts the
 * tune player, wires the favourite button, runs the tune-info and lyrics queries against that
 * shared database, closes it, and records the hymn as recent. loadTune fills or hides the tune
 * fields, and loadHymn builds one stanza view per non-chorus row and fills the header and a
 * separate chorus panel, styled from shared preferences. Double-tapping the stanzas toggles the
 * chorus panel, with mHideChorus holding that choice, and the header and chorus arrows toggle
 * their sections with an animated transition.
 */
package valnolor.churchhymnal.ui.fragment.hymns

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.google.android.material.textview.MaterialTextView
import com.like.LikeButton
import com.like.OnLikeListener

import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.FragmentHymnBinding
import valnolor.churchhymnal.databinding.LayoutStanzaBinding
import valnolor.churchhymnal.databinding.MediaLayoutBinding
import valnolor.churchhymnal.extensions.isVisible
import valnolor.churchhymnal.utils.Tools
import valnolor.churchhymnal.utils.TunePlayer

/**
 * Shows a hymn's details: lyrics, chorus and tune info.
 */
class HymnFragment : Fragment() {

    private var mPlayer: MediaPlayer? = null
    private var mediaAction: Group? = null
    private var mediaLayoutBinding: MediaLayoutBinding? = null

    private val seekHandler = Handler()
    lateinit var inlineHelp: TextView
    /**
     * Set by the double-tap handler; while true, loadHymn leaves the chorus panel hidden even when
     * the hymn has a chorus row.
     */
    internal var mHideChorus: Boolean = false
    private var mGestureDetector: GestureDetector? = null

    private var _binding: FragmentHymnBinding? = null
    /**
     * Non-null view of _binding; reading it while _binding is null throws, so it is usable only
     * after onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private lateinit var args: HymnFragmentArgs
    private lateinit var hymnNo: TextView
    private lateinit var title: TextView
    private lateinit var category: TextView
    private lateinit var author: TextView
    private lateinit var verse: TextView
    private lateinit var chorus: TextView
    private lateinit var chorusTitle: TextView
    private lateinit var chorusDividerTop: View
    private lateinit var chorusDividerBottom: View
    private lateinit var tuneLayout: ConstraintLayout
    private var isViewOn: Boolean = false
    private lateinit var favBtn: LikeButton
    /**
     * Shared by getHymnTuneInfo and getHymnLyrics; onViewCreated closes it once both have run, so
     * neither query can run again on it afterwards.
     */
    private var database: SQLiteDatabase? = null
    /**
     * hymn and hymnType are set from the navigation arguments in onViewCreated and key every query
     * and every favourite and recent write; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hymn: String
    private lateinit var hymnType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds a partial wake lock tagged with the app name; with reference counting off, a
        // single release would cancel any number of acquire calls.
        val wl = (requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                resources.getString(R.string.app_name)
            )
        wl.setReferenceCounted(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentHymnBinding.inflate(inflater, container, false)
        // The readable database opened here serves both queries for this view, which close it.
        database = DatabaseHelper(requireContext()).readableDatabase

        bindViews()

        return binding.root
    }

    /**
     * Caches the header views from the binding and attaches the back, tune-info and chorus click
     * handlers, so it must run after _binding is inflated; the chorus text views are cached later,
     * in loadHymn.
     */
    private fun bindViews() {
        hymnNo = binding.hymnHeader.tvHymnNo
        title = binding.hymnHeader.tvHymnTitle
        category = binding.hymnHeader.tvHymnCategory
        author = binding.hymnHeader.tvHymnAuthor
        verse = binding.hymnHeader.tvHymnBible.apply {
            isSelected = true
        }
        inlineHelp = binding.inlineHelp
        tuneLayout = binding.hymnHeader.hiddenView
        favBtn = binding.hymnHeader.favourite

        // Returns to the previous destination through the activity's nav host rather than
        // finishing the activity.
        binding.hymnHeader.ivBack.setOnClickListener {
            requireActivity().findNavController(R.id.nav_host_fragment).navigateUp()
        }

        binding.hymnHeader.ivMore.setOnClickListener {
            if (tuneLayout.isVisible) {
                // The delayed transition is started before the visibility change so AutoTransition
                // can animate the collapse; changing visibility first would make the section jump
                // instead.
                TransitionManager.beginDelayedTransition(
                    binding.hymnHeader.layoutParent,
                    AutoTransition()
                )
                tuneLayout.visibility = View.GONE
                binding.hymnHeader.ivMore.setImageResource(R.drawable.ic_baseline_expand_more_24)
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.hymnHeader.layoutParent,
                    AutoTransition()
                )
                tuneLayout.visibility = View.VISIBLE
                binding.hymnHeader.ivMore.setImageResource(R.drawable.ic_baseline_expand_less_24)
            }
        }

        // Collapses or expands the chorus text, swapping the arrow icon to match the new state.
        binding.ivExpand.setOnClickListener {
            if (binding.chorusScrollView.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(
                    binding.chorusContainer,
                    AutoTransition()
                )
                binding.chorusScrollView.visibility = View.GONE
                binding.ivExpand.setImageResource(R.drawable.ic_baseline_expand_more_24)
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.chorusContainer,
                    AutoTransition()
                )
                binding.ivExpand.setImageResource(R.drawable.ic_baseline_expand_less_24)
                binding.chorusScrollView.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is loaded and only an error is logged.
        arguments?.let { bundle ->
            args = HymnFragmentArgs.fromBundle(bundle)
            hymn = args.hymnNo
            hymnType = args.hymnType
            // Hands the media view and the hymn keys to TunePlayer, which is built and loaded once
            // per view creation.
            TunePlayer(requireActivity() as AppCompatActivity, binding.viewMedia, hymnType, hymn).onLoad()

            // Seeds the button from the stored favourite state so the listeners below fire only on
            // user toggles.
            favBtn.setLiked(DatabaseHelper(requireContext()).isFavourite(hymn, hymnType))
            favBtn.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton) {
                    DatabaseHelper(requireContext()).addTo(hymn, hymnType, "tbl_favourite")
                    Toast.makeText(
                        activity,
                        getString(R.string.added_to_favorites),
                        Toast.LENGTH_SHORT
                    ).show()
                    favBtn.setLiked(true)
                }

                override fun unLiked(likeButton: LikeButton) {
                    DatabaseHelper(requireContext()).removeFavourite(hymn, hymnType)
                    Toast.makeText(
                        activity,
                        getString(R.string.removed_from_favorites),
                        Toast.LENGTH_SHORT
                    ).show()
                    favBtn.setLiked(false)
                }
            })

            // Tune info is loaded before the lyrics, and both must finish before the shared
            // database is closed on the next step.
            getHymnTuneInfo()
            getHymnLyrics()
            // Both queries are done, so the database opened in onCreateView is closed.
            database!!.close()
            // Record the opened hymn in the recent table.
            addToRecent(hymn)
        } ?: run {
            Log.e("Hymn", "HymnFragment did not receive hymnNo")
        }
    }

    /**
     * Stores the hymn together with the current hymnType, so hymnType must already be set when
     * this is called.
     */
    private fun addToRecent(hymnNo: String) {
        DatabaseHelper(requireContext()).addTo(
            hymnNo,
            hymnType,
            "tbl_recent"
        )
    }

    /**
     * Fills the header and the lyric views from the cursor rows. Rows with stanza number "0" go
     * into the chorus panel, and every other row is inflated as its own stanza view, in cursor
     * order. Typeface, size and colour are read once from preferences and applied to each row.
     */
    private fun loadHymn(cursor: Cursor) {
        val chorusContainer = binding.chorusContainer
        val stanzasContainer = binding.stanzasContainer

        val preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // A new detector is created on each load and replaces the previous one.
        mGestureDetector = GestureDetector(
            activity,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning false leaves the first down event unconsumed, so the scroll view still
                // receives it for normal scrolling.
                override fun onDown(e: MotionEvent): Boolean {
                    return false
                }

                // If the chorus is showing, it is hidden and that choice is remembered. Otherwise
                // it is shown again only when the chorus text is non-empty, so hymns without a
                // chorus never reveal an empty panel.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (chorusContainer.visibility == View.VISIBLE) {
                        chorusContainer.visibility = View.GONE
                        mHideChorus = true
                    } else {
                        val chorus = chorusContainer.findViewById(R.id.chorus) as TextView
                        if (!TextUtils.isEmpty(chorus.text)) {
                            chorusContainer.visibility = View.VISIBLE
                            mHideChorus = false
                            val editor = preferences.edit()
                            // Once the user has used the double-tap gesture, the inline help is
                            // turned off permanently through the preference and hidden right away.
                            editor.putBoolean("show_inline_help", false)
                            editor.apply()
                            inlineHelp.visibility = View.GONE
                        }
                    }
                    return true
                }
            })
        // Every touch on the stanza list goes through the detector, and the detector's result
        // decides whether the event counts as consumed.
        binding.stanzaScrollView.setOnTouchListener { _, event -> mGestureDetector!!.onTouchEvent(event) }

        val showInlineHelp = preferences.getBoolean("show_inline_help", true)

        val fontName = preferences.getString(
            "pref_hymn_fonts",
            resources.getString(R.string.pref_default_font)
        )

        // The font file is looked up as fonts/<name> in the assets; createFromAsset throws if no
        // such file exists.
        val typefaceFromAssets = Typeface.createFromAsset(resources.assets, "fonts/$fontName")

        // The size preference is stored as a string and parsed here, so a value like "18" gives
        // 18f; a missing or non-numeric value throws.
        val fontSize = preferences.getString(
            "pref_hymn_font_size",
            this.resources.getString(R.string.pref_default_font_size)
        )!!.toFloat()

        // In dark mode the user's colour preference is ignored and a fixed light colour is used.
        val foregroundColor =
            if (!Tools.isDarkMode(requireContext()))
                preferences.getInt("pref_hymn_font_color", Color.BLACK)
            else
                resources.getColor(R.color.church_hymnal_white_100, null)

        // Dividers use a brighter shade of the text colour.
        val hsv = FloatArray(3)
        Color.colorToHSV(foregroundColor, hsv)
        // Lifts the brightness toward full: black (V=0) becomes V=0.2, V=0.5 becomes 0.6, and
        // white (V=1) stays 1.0.
        hsv[2] = hsv[2] * 0.8f + 0.2f

        val dividerColor = Color.HSVToColor(hsv)

        // An empty cursor leaves any existing stanza views in place; the container is cleared only
        // when there is at least one row.
        if (cursor.moveToFirst()) {
            stanzasContainer.removeAllViews()
            do {
                val stanzaBinding = LayoutStanzaBinding
                    .inflate(LayoutInflater.from(context))

                val stanzaBodyTextView = stanzaBinding.stanzaBody
                val stanzaNumberTextView = stanzaBinding.stanzaNumber
                val leftDivider = stanzaBinding.stanzaDividerLeft
                val rightDivider = stanzaBinding.stanzaDividerRight

                // Columns are read by position, so these indices depend on the column order in
                // getHymnLyrics: 0 stanza_number, 1 stanza, 5 hymn_title, 6 category, 7 author, 8
                // bible_verse, 9 hymn_nick.
                val stanzaVerse = cursor.getString(8)
                val stanzaAuthor = cursor.getString(7)

                // The header is rewritten on every row, so the last row's values stand; the number
                // field shows hymn_nick, not hymn_no.
                hymnNo.text = cursor.getString(9)
                title.text = cursor.getString(5)
                category.text = cursor.getString(6)

                // A null or empty author falls back to the anonymous label.
                stanzaAuthor?.takeUnless { it.isEmpty() }?.let {
                    author.text = it
                } ?: kotlin.run {
                    author.text = requireContext().resources.getString(R.string.anonymous)
                }

                // A null or blank verse hides the whole verse row; otherwise the verse is rendered
                // as legacy-mode HTML.
                binding.hymnHeader.verseLayout.visibility =
                    if (stanzaVerse.isNullOrBlank()) View.GONE else View.VISIBLE
                verse.text = HtmlCompat.fromHtml(stanzaVerse.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Turns each literal two-character backslash-n sequence in the stored text into a
                // real line break.
                val stanza: String = cursor.getString(1).replace(
                    "\\n",
                    "\n"
                )
                val stanzaNumber: String = cursor.getString(0)
                // Stanza number "0" marks the chorus.
                if (stanzaNumber == "0") {
                    chorusTitle = binding.chorusTitle
                    chorus = binding.chorus
                    chorusDividerTop = binding.chorusDividerTop
                    chorusDividerBottom = binding.chorusDividerBottom
                    val chorusOldValue = chorus.text
                    // %S upper-cases both arguments. The old value is non-empty only when the
                    // chorus already has text, and in that case the check below keeps the existing
                    // text anyway.
                    val chorusPrettified: String = if (!TextUtils.isEmpty(chorusOldValue))
                        String.format(
                            "%S%S",
                            chorusOldValue,
                            "\n--------------------\n"
                        )
                    else
                        ""
                    val chorusValue = String.format(
                        resources
                            .getString(R.string.chorus_str), chorusPrettified, stanza
                    )
                    // Only the first chorus row fills the panel; later chorus rows change only its
                    // styling.
                    if (chorus.text.toString() == "") {
                        chorus.text = chorusValue
                    }
                    chorusTitle.setTextColor(foregroundColor)
                    chorus.setTextColor(foregroundColor)
                    chorusDividerTop.setBackgroundColor(dividerColor)
                    chorusDividerBottom.setBackgroundColor(dividerColor)
                    leftDivider.setBackgroundColor(dividerColor)
                    rightDivider.setBackgroundColor(dividerColor)
                    chorusTitle.typeface = typefaceFromAssets
                    chorusTitle.textSize = fontSize + 1f
                    chorus.typeface = typefaceFromAssets
                    chorus.textSize = fontSize
                    // Inline help is shown only for hymns that have a chorus and only while the
                    // preference is still on.
                    if (showInlineHelp) {
                        inlineHelp.visibility = View.VISIBLE
                    }
                    if (!mHideChorus) {
                        chorusContainer.visibility = View.VISIBLE
                    }
                } else {
                    // Non-chorus rows get their own inflated stanza view, appended in cursor
                    // order.
                    Log.d("Stanzas", stanza)
                    stanzaNumberTextView.text = stanzaNumber
                    stanzaBodyTextView.text = stanza
                    stanzaNumberTextView.typeface = typefaceFromAssets
                    stanzaNumberTextView.textSize = fontSize
                    stanzaBodyTextView.typeface = typefaceFromAssets
                    stanzaBodyTextView.textSize = fontSize
                    stanzaNumberTextView.setTextColor(foregroundColor)
                    stanzaBodyTextView.setTextColor(foregroundColor)
                    stanzasContainer.addView(stanzaBinding.root)
                }
            } while (cursor.moveToNext())
        }
    }

    /**
     * Queries every row of hymns_view for the current hymn and type and passes the cursor to
     * loadHymn, closing it afterwards. The order of this column list must match the positional
     * indices that loadHymn reads.
     */
    private fun getHymnLyrics() {
        val columns = arrayOf(
            "stanza_number",
            "stanza",
            "is_chorus",
            "hymn_no",
            "hymn_type",
            "hymn_title",
            "category",
            "author",
            "bible_verse",
            "hymn_nick"
        )
        val whereClause = "hymn_no = ? AND hymn_type = ?"
        // The hymn values are passed as selection arguments, so they are bound to the placeholders
        // rather than spliced into the SQL.
        val cursorHymn = database!!.query(
            "hymns_view",
            columns,
            whereClause,
            arrayOf(hymn, hymnType),
            null,
            null,
            null
        )
        this.loadHymn(cursorHymn)
        cursorHymn.close()
    }

    /**
     * Reads the tune rows for the current hymn and type and hands them to loadTune, which looks up
     * each column by name, so this list's order does not matter there.
     */
    private fun getHymnTuneInfo() {
        val columns = arrayOf(
            "hymn_no",
            "hymn_type",
            "tune_title",
            "tune_key",
            "tune_meter",
            "tune_composer"
        )
        val whereClause = "hymn_no = ? AND hymn_type = ?"
        val cursorHymn = database!!.query(
            "tbl_hymn_tune_info",
            columns,
            whereClause,
            arrayOf(hymn, hymnType),
            null,
            null,
            null
        )
        this.loadTune(cursorHymn)
        cursorHymn.close()
    }

    /**
     * For each tune row, writes each non-empty field into its view and hides the group of any
     * empty one. If a hymn has several rows, the last row's text stands, while a group hidden by
     * an earlier row stays hidden.
     */
    private fun loadTune(cursorTune: Cursor) {
        val tuneView = binding.hymnHeader.hymnTuneInfoContainer
        if (cursorTune.moveToFirst()) {
            do {
                val title: MaterialTextView = tuneView.tvTuneTitleData
                val composer: MaterialTextView = tuneView.tvTuneComposerData
                val key: MaterialTextView = tuneView.tvTuneKeyData
                val meter: MaterialTextView = tuneView.tvTuneMeterData
                val tuneTitle: String? = cursorTune.getString(
                    cursorTune.getColumnIndexOrThrow(
                        "tune_title"
                    )
                )
                val tuneComposer: String? = cursorTune.getString(
                    cursorTune.getColumnIndexOrThrow(
                        "tune_composer"
                    )
                )
                val tuneKey: String? = cursorTune.getString(
                    cursorTune.getColumnIndexOrThrow(
                        "tune_key"
                    )
                )
                val tuneMeter: String? = cursorTune.getString(
                    cursorTune.getColumnIndexOrThrow(
                        "tune_meter"
                    )
                )
                if (tuneTitle.isNullOrEmpty()) {
                    tuneView.groupTune.visibility = View.GONE
                } else {
                    title.text = tuneTitle
                }
                if (tuneComposer.isNullOrEmpty()) {
                    tuneView.groupComposer.visibility = View.GONE
                } else {
                    composer.text = tuneComposer
                }
                if (tuneKey.isNullOrEmpty()) {
                    tuneView.groupKey.visibility = View.GONE
                } else {
                    key.text = tuneKey
                }
                if (tuneMeter.isNullOrEmpty()) {
                    tuneView.groupMeter.visibility = View.GONE
                } else {
                    meter.text = tuneMeter
                }
                // The non-short-circuit and evaluates all four checks. When every field is empty,
                // the whole tune block is hidden and the expand arrow is disabled, so the user
                // cannot open an empty section.
                if (tuneTitle.isNullOrEmpty() and tuneComposer.isNullOrEmpty() and
                    tuneKey.isNullOrEmpty() and tuneMeter.isNullOrEmpty()
                ) {
                    tuneView.tuneInfo.visibility = View.GONE
                    binding.hymnHeader.ivMore.isEnabled = false
                }
            } while (cursorTune.moveToNext())
        }
    }
}
