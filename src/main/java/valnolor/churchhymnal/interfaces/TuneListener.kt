/*
 * Pair of no-argument callbacks, one for load and one for destroy.
 */
package valnolor.churchhymnal.interfaces

interface TuneListener {
    fun onLoad()
    fun onDestroy()
}
