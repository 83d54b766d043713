/*
 * Callback contract that hands the clicked position to the implementer as an Int.
 */
package valnolor.churchhymnal.interfaces

interface ClickListenerCanticleList {
    fun onClick(position: Int)
}
