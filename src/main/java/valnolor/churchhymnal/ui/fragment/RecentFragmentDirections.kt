/*
 * Builds the navigation action from the recent list to the hymn screen, carrying the hymn type and
 * hymn number as two string arguments.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import valnolor.churchhymnal.R

class RecentFragmentDirections private constructor() {
    private data class ActionRecentFragmentToHymnFragment(
        val hymnType: String,
        val hymnNo: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_recentFragment_to_hymnFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, holding both strings under keys named
                // after the fields.
                val result = Bundle()
                result.putString("hymnType", this.hymnType)
                result.putString("hymnNo", this.hymnNo)
                return result
            }
    }

    companion object {
        fun actionRecentFragmentToHymnFragment(hymnType: String, hymnNo: String): NavDirections =
            ActionRecentFragmentToHymnFragment(hymnType, hymnNo)
    }
}
