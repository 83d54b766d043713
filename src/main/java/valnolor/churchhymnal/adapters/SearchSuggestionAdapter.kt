/*
 * Shows one cursor row per suggestion: newView inflates a row and stores its binding in the view's
 * tag, and bindView takes the binding back from the tag and sets the text from the
 * SUGGEST_COLUMN_TEXT_1 column.
 */
package valnolor.churchhymnal.adapters

import android.app.SearchManager
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cursoradapter.widget.CursorAdapter
import valnolor.churchhymnal.databinding.SearchSuggestionItemBinding

/**
 * Rows of the SearchView's dropdown: the saved recent queries from SuggestionProvider, one
 * search_suggestion_item each.
 */
class SearchSuggestionAdapter(context: Context?, cursor: Cursor?, flags: Int) :
    CursorAdapter(context, cursor, flags) {

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        val binding = SearchSuggestionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.tag = binding
        return binding.root
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val binding = view.tag as SearchSuggestionItemBinding
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no such column.
        binding.tvSuggestionItemTitle.text =
            cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1))
    }

    /**
     * The query text of the suggestion at this position.
     */
    fun getSuggestionText(position: Int): String? {
        // getItem moves the adapter's cursor to this position and returns it; with no valid cursor
        // it returns null and the cast throws.
        val cursor = getItem(position) as Cursor
        return cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1))
    }
}
