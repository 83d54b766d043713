/*
 * Holds one lectionary entry as text fields, and implementing Serializable lets an instance go
 * through Java object serialization.
 */
package valnolor.churchhymnal.models

import java.io.Serializable

/**
 * Fields default to empty strings; theme alone is read-only, and three sentence fields also accept
 * null.
 */
data class Lectionary(
        var date: String = "",
        var season: String = "",
        val theme: String = "",
        var collect: String = "",
        var psalm: String = "",
        var old_testa: String = "",
        var new_testa: String = "",
        var gospel: String = "",
        var epistle: String = "",
        var introductory_sentence: String? = "",
        var introductory_sentence_verse: String = "",
        var post_communion_sentence: String? = "",
        var post_communion_sentence_verse: String? = ""
): Serializable
