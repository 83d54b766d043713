package valnolor.churchhymnal.extensions

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * Inserts [char] at the cursor, which then stands after it.
 */
fun EditText.addCharacter(char: Char) {
    text.insert(selectionStart, char.toString())
}

/**
 * A key press (ACTION_DOWN) of [keyCode], for dispatchKeyEvent.
 */
fun EditText.getKeyEvent(keyCode: Int): KeyEvent = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)

fun Fragment.hideKeyboard() {
    val inputMethodManager =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * The short buzz of a key press.
 */
fun View.performHapticFeedback() {
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}
