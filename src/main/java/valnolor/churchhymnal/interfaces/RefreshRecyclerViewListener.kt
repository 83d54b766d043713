/*
 * Single no-argument callback asking the implementer to refresh its items.
 */
package valnolor.churchhymnal.interfaces

interface RefreshRecyclerViewListener {
    fun refreshItems()
}
