/*
 * Packs a hymn type and number into the navigation action from the quick go-to dial pad to the
 * hymn screen. The action class is private, so callers get it only through the companion factory,
 * typed as NavDirections.
 */
package valnolor.churchhymnal.dialogs

import android.os.Bundle

import androidx.navigation.NavDirections

import valnolor.churchhymnal.R

/**
 * Builds the action from the quick go-to dial pad to the hymn screen.
 */
class QuickGotoHymnDialogDirections private constructor() {
    private data class ActionActionDialogQuickGotoFragmentToHymnFragment(
        val hymnType: String,
        val hymnNo: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_actionDialogQuickGotoFragment_to_hymnFragment

        /**
         * A new Bundle is built on each read, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("hymnType", this.hymnType)
                result.putString("hymnNo", this.hymnNo)
                return result
            }
    }

    companion object {
        fun actionActionDialogQuickGotoFragmentToHymnFragment(
            hymnType: String,
            hymnNo: String
        ): NavDirections = ActionActionDialogQuickGotoFragmentToHymnFragment(hymnType, hymnNo)
    }
}
