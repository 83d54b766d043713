/*
 * Keeps a RecyclerView and its empty-state view in step. An observer registered on the current
 * adapter calls updateEmptyView on resets, inserts and removals, and setAdapter and setEmptyView
 * call it too. So the empty view may be given before or after the adapter.
 */
package valnolor.churchhymnal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows the view given to setEmptyView, and hides itself, while its adapter
 * has no items. With no adapter yet, the empty view stays hidden.
 */
class EmptiableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var emptyView: View? = null

    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregister from the old adapter first, otherwise that adapter's changes would keep
        // toggling this view.
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        updateEmptyView()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        updateEmptyView()
    }

    private fun updateEmptyView() {
        val emptyView = emptyView ?: return
        val adapter = adapter
        val empty = adapter != null && adapter.itemCount == 0
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        // With no adapter, the list's own visibility is left as it is.
        if (adapter != null) {
            visibility = if (empty) View.GONE else View.VISIBLE
        }
    }
}
