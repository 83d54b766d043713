/*
 * Single-method callback that receives the Int position of a click.
 */
package valnolor.churchhymnal.interfaces

interface ClickListenerAuthorList {
    fun onClick(position: Int)
}
