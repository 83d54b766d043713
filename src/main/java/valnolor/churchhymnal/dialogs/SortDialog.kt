package valnolor.churchhymnal.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import valnolor.churchhymnal.R
import valnolor.churchhymnal.interfaces.SortDialogListener

/**
 * Asks for the hymn order from R.array.sort_type and passes it to the target fragment, which must
 * be a SortDialogListener: 1 for "By number", 2 for "By title" (DatabaseHelper.getHymns orders by
 * number only for 1).
 */
class SortDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.sort_by)
            .setSingleChoiceItems(R.array.sort_type, -1) { _, which ->
                (targetFragment as SortDialogListener).onSortTypeSelected(which + 1)
                dismiss()
            }
            .create()
    }
}
