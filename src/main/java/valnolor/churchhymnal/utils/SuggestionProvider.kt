/*
 * Content provider that saves recent search queries for suggestions, registered under its
 * authority with query mode plus a second text line.
 */
package valnolor.churchhymnal.utils

import android.content.SearchRecentSuggestionsProvider

class SuggestionProvider : SearchRecentSuggestionsProvider() {

  init { setupSuggestions(AUTHORITY, MODE) }

   companion object {
        const val AUTHORITY = "valnolor.churchhymnal.SuggestionProvider"
        const val MODE: Int = DATABASE_MODE_QUERIES or DATABASE_MODE_2LINES
    }
}
