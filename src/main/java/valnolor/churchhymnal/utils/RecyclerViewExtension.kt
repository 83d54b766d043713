/*
 * Adds a RecyclerView extension that installs a vertical DividerItemDecoration drawn with the
 * given drawable resource.
 */
package valnolor.churchhymnal.utils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * @param drawableRes drawable reference to display as divider
 */
fun RecyclerView.setDivider(drawableRes: Int) {

    val divider = DividerItemDecoration(
        this.context,
        DividerItemDecoration.VERTICAL
    )

    val drawable = ContextCompat.getDrawable(
        this.context,
        drawableRes
    )

    // If the resource gives no drawable, no decoration is added at all.
    if (drawable != null) {

        divider.setDrawable(drawable)

        this.addItemDecoration(divider)
    }
}
