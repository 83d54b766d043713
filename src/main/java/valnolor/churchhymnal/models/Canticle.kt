/*
 * Immutable three-string record; the data class generates equals, hashCode and copy.
 */
package valnolor.churchhymnal.models

data class Canticle(val id: String,
                    val canticle: String,
                    val nick: String) {

}
