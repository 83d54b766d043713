/*
 * Immutable three-string record; the data class supplies equals, hashCode, copy and componentN.
 */
package valnolor.churchhymnal.models

data class IntroSlide(
    val title: String,
    val description: String,
    val icon: String
)
