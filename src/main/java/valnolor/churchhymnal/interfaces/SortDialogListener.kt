/*
 * Single callback that passes the chosen sort type as an Int.
 */
package valnolor.churchhymnal.interfaces

interface SortDialogListener {
    fun onSortTypeSelected(which: Int)
}
