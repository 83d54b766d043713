/*
 * Shows a numeric dial pad at the bottom of the screen for typing a hymn number and opening that
 * hymn. onCreate inflates the layout and wires every key, so the view exists by the time
 * onCreateDialog wraps it in a Material alert dialog. Digit keys go through dialPadPressed, which
 * accepts a digit only if the resulting number fits the range of the hymnal held in hymnType. The
 * overflow menu switches hymnType and re-enters the typed digits. hymnNo mirrors the field after
 * each edit, and the done key either opens the hymn screen with hymnType and hymnNo or shows a
 * toast when nothing is entered.
 */
package valnolor.churchhymnal.dialogs

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.extensions.addCharacter
import valnolor.churchhymnal.extensions.getKeyEvent
import valnolor.churchhymnal.extensions.performHapticFeedback

class QuickGotoHymnDialog : DialogFragment() {

    private lateinit var mDialogView: ConstraintLayout
    private lateinit var databaseHelper: DatabaseHelper
    /**
     * Starts as "CH", so the pad opens with the 1..807 range; the menu sets only "CH", "CS" and
     * "SH", which are the three values dialPadPressed tests.
     */
    private var hymnType = "CH"
    private lateinit var dialPadInput: EditText
    private lateinit var dialPadClearChar: ImageView
    private lateinit var dialPadMore: ImageView

    /**
     * Holds the candidate number from the latest key press, including a digit that was then
     * rejected.
     */
    private var newValue = 0
    /**
     * Null before any digit is typed and after a full clear; becomes "" when the last digit is
     * deleted one at a time, which is why the done key checks for both.
     */
    private var hymnNo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = requireActivity().layoutInflater
        databaseHelper = DatabaseHelper(requireContext())
        // Inflated with no parent because the alert dialog supplies the container in
        // onCreateDialog.
        mDialogView = inflater.inflate(R.layout.dialog_dialpad, null) as ConstraintLayout
        val dialpad0holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_0_holder)
        val dialpaddoneholder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_done_holder)
        val dialpad1holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_1_holder)
        val dialpad2holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_2_holder)
        val dialpad3holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_3_holder)
        val dialpad4holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_4_holder)
        val dialpad5holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_5_holder)
        val dialpad6holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_6_holder)
        val dialpad7holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_7_holder)
        val dialpad8holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_8_holder)
        val dialpad9holder = mDialogView.findViewById<RelativeLayout>(R.id.dialpad_9_holder)
        dialPadInput = mDialogView.findViewById(R.id.dialpad_input)
        dialPadClearChar = mDialogView.findViewById(R.id.dialpad_clear_char)
        dialPadMore = mDialogView.findViewById(R.id.dialpad_more)
        dialPadMore.setOnClickListener { view ->
            //creating a popup menu
            val popup = PopupMenu(requireContext(), view)
            //inflating menu from xml resource
            val menu = popup.menu
            popup.menuInflater.inflate(R.menu.dial_pad_menu, menu)
            // An exclusive checkable group makes the three hymnals behave as radio choices.
            menu.setGroupCheckable(R.id.group_choice, true, true)
            //displaying the popup
            popup.show()
            // Checks the item for the current hymnType so the user sees which range is active; any
            // other value leaves nothing checked.
            when (hymnType) {
                "CH" -> menu.findItem(R.id.ch).isChecked = true
                "CS" -> menu.findItem(R.id.cs).isChecked = true
                "SH" -> menu.findItem(R.id.sh).isChecked = true
            }
            // Picking a hymnal changes hymnType, then the digits already typed are pressed again
            // under the new range, so "500" typed for CH becomes "50" for CS.
            popup.setOnMenuItemClickListener { item: MenuItem ->
                return@setOnMenuItemClickListener when (item.itemId) {
                    R.id.ch -> {
                        hymnType = "CH"
                        true
                    }
                    R.id.cs -> {
                        hymnType = "CS"
                        true
                    }
                    R.id.sh -> {
                        hymnType = "SH"
                        true
                    }
                    else -> false
                }.also {
                    // Read before clearInput empties the field and nulls hymnNo; the digits are
                    // then fed back one by one, so each is checked against the new range.
                    val typed = dialPadInput.text.toString()
                    clearInput()
                    typed.forEach { digit -> dialPadPressed(digit) }
                }
            }
        }
        dialpad0holder.setOnClickListener { dialPadPressed('0') }
        dialpad1holder.setOnClickListener { dialPadPressed('1') }
        dialpad2holder.setOnClickListener { dialPadPressed('2') }
        dialpad3holder.setOnClickListener { dialPadPressed('3') }
        dialpad4holder.setOnClickListener { dialPadPressed('4') }
        dialpad5holder.setOnClickListener { dialPadPressed('5') }
        dialpad6holder.setOnClickListener { dialPadPressed('6') }
        dialpad7holder.setOnClickListener { dialPadPressed('7') }
        dialpad8holder.setOnClickListener { dialPadPressed('8') }
        dialpad9holder.setOnClickListener { dialPadPressed('9') }
        dialPadClearChar.setOnClickListener { view -> clearChar(view) }
        // Returning true consumes the long press, so the single-character delete click does not
        // also fire.
        dialPadClearChar.setOnLongClickListener {
            clearInput()
            true
        }
        dialpaddoneholder.setOnClickListener {
            Log.d("TAG", "hymnType: $hymnType")
            // Covers both null (nothing typed yet, or cleared) and "" (deleted down to nothing).
            if (hymnNo.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.empty_hymn_number),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The hymnNo!! below holds because the check above returns early for null.
            findNavController().navigate(
                QuickGotoHymnDialogDirections.actionActionDialogQuickGotoFragmentToHymnFragment(
                    hymnType,
                    hymnNo!!
                )
            )
        }
    }

    /**
     * Relies on onCreate having already built mDialogView, which setView attaches to the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Theme_ChurchHymnal_MaterialAlertDialog_custom
        )
        builder.setView(mDialogView)
        val dialog = builder.create()
        val window = dialog.window
        // Anchors the dialog to the bottom edge of the screen.
        window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
        return dialog
    }

    // Appends the digit only while the resulting number stays within the selected hymnal's range
    private fun dialPadPressed(digit: Char) {
        var currentInputValue = dialPadInput.text.toString()
        currentInputValue = String.format("%s%s", currentInputValue, digit)
        // The field holds at most three digits under every range, so this worst case of four
        // characters fits in an Int. Example: with "" in CH, pressing '0' gives 0, which is
        // outside 1..807, so a leading zero is never accepted. With "80", pressing '8' gives 808
        // and is rejected, while '7' gives 807 and is added.
        newValue = currentInputValue.toInt()
        if (hymnType == "CH") {
            if (newValue in 1..807) {
                dialPadInput.addCharacter(digit)
            }
        } else if (hymnType == "CS") {
            if (newValue in 1..102) {
                dialPadInput.addCharacter(digit)
            }
        } else if (hymnType == "SH") {
            if (newValue in 1..111) {
                dialPadInput.addCharacter(digit)
            }
        }
        // Re-read after the range check so hymnNo matches the field whether or not the digit was
        // accepted.
        hymnNo = dialPadInput.text.toString()
    }

    private fun clearChar(v: View) {
        // Sends the delete key event built by getKeyEvent, so the EditText removes the character
        // before its cursor as a backspace would.
        dialPadInput.dispatchKeyEvent(dialPadInput.getKeyEvent(KeyEvent.KEYCODE_DEL))
        // Leaves "" rather than null once the last character is gone.
        hymnNo = dialPadInput.text.toString()
        v.performHapticFeedback()
    }

    private fun clearInput() {
        // Also resets hymnNo to null, so the done key shows the empty-number toast.
        dialPadInput.setText("")
        hymnNo = null
    }
}
