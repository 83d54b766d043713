/*
 * Click callback pair; the long-click handler returns a Boolean to its caller.
 */
package valnolor.churchhymnal.interfaces

interface ClickListenerHymnList {
    fun onClick(position: Int)
    fun onItemLongClicked(position: Int): Boolean
}
