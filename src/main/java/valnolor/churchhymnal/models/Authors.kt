/*
 * Immutable author record; bio and bd default to empty strings when omitted.
 */
package valnolor.churchhymnal.models

data class Authors(val id: Int,
                   val author: String,
                   val bio: String = "",
                   val img: String,
                   val bd: String = "") {

}
