/*
 * Spinner adapter whose drop-down rows take the text colour, padding and background colour given
 * to its constructor, while the collapsed view is left to ArrayAdapter.
 */
package valnolor.churchhymnal.adapters

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class MyArrayAdapter<T>(context: Context, res: Int, items: Array<T>, val textColor: Int, val backgroundColor: Int, val padding: Int) :
    ArrayAdapter<T>(context, res, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each row is built with getView, so it comes from res. res must hold a TextView with id
        // text1, or the cast fails.
        val view: View = super.getView(position, convertView, parent)
        val textView = view.findViewById<View>(android.R.id.text1) as TextView
        textView.setTextColor(textColor)
        textView.setPadding(padding, padding, padding, padding)
        textView.background = ColorDrawable(backgroundColor)
        return view
    }

}
