/*
 * Builds the navigation action from the chapter grid to the single-psalm screen, packing the
 * chapter number under the key verse, which PsalmFragmentArgs reads back.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import valnolor.churchhymnal.R

class PsalmsFragmentDirections private constructor() {
    private data class ActionPsalmsFragmentToPsalmFragment(
        val verse: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_psalmsFragment_to_psalmFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read of arguments.
                val result = Bundle()
                result.putInt("verse", this.verse)
                return result
            }
    }

    companion object {
        fun actionPsalmsFragmentToPsalmFragment(verse: Int = 1): NavDirections =
            ActionPsalmsFragmentToPsalmFragment(verse)
    }
}
