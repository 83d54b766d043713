package valnolor.churchhymnal.dialogs

import android.app.Activity
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.DialogLayoutBinding

/**
 * A dialog with a title, a search box that filters the list, and the list of items (one
 * spinner_items_view row each). A tap passes the item and its position in the full list, not the
 * filtered one, to the listener and closes the dialog. The list is read when the dialog is shown,
 * so items may be filled after construction.
 */
class SpinnerDialog(
    private val activity: Activity?,
    private val items: ArrayList<String>,
    private val title: String,
    private val style: Int
) {
    private var cancellable = false
    private var showKeyboard = false
    private var onSpinnerItemClick: ((item: String, position: Int) -> Unit)? = null

    fun setCancellable(cancellable: Boolean) {
        this.cancellable = cancellable
    }

    fun setShowKeyboard(showKeyboard: Boolean) {
        this.showKeyboard = showKeyboard
    }

    fun bindOnSpinnerListener(onSpinnerItemClick: (item: String, position: Int) -> Unit) {
        this.onSpinnerItemClick = onSpinnerItemClick
    }

    fun showSpinnerDialog() {
        val binding = DialogLayoutBinding.inflate(activity!!.layoutInflater)
        binding.spinnerTitle.text = title
        // ArrayAdapter filters a copy, so items keeps every entry in its order.
        val adapter = ArrayAdapter(activity, R.layout.spinner_items_view, items)
        binding.list.adapter = adapter
        binding.list.emptyView = binding.emptyLiturgy

        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(cancellable)
            .create()
        dialog.window!!.attributes.windowAnimations = style
        dialog.window!!.setSoftInputMode(
            if (showKeyboard) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            else WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )

        binding.searchBox.doAfterTextChanged { adapter.filter.filter(it) }
        binding.list.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)!!
            onSpinnerItemClick?.invoke(item, items.indexOf(item))
            dialog.dismiss()
        }
        binding.close.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
