/*
 * Builds the navigation request from the authors screen to one author, carrying the chosen author
 * id as its only argument.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import valnolor.churchhymnal.R

class AuthorsFragmentDirections private constructor() {
    companion object {
        fun actionAuthorsFragmentToAuthorFragment(authorId: Int): NavDirections =
            ActionAuthorsFragmentToAuthorFragment(authorId)
    }

    private data class ActionAuthorsFragmentToAuthorFragment(
        val authorId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_authorsFragment_to_authorFragment

        override val arguments: Bundle
            get() {
                // The bundle is rebuilt on each read, so it always holds the current authorId
                // under the key author_id.
                return bundleOf(
                    "author_id" to authorId
                )
            }
    }
}
