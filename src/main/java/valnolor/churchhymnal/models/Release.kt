package valnolor.churchhymnal.models

/**
 * The Release data class.
 */
data class Release(val id: Int, val textId: Int)
