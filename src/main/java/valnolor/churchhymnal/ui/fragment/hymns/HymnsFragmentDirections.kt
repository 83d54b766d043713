/*
 * Builds the navigation request from the hymn list to a single hymn, carrying the hymn's type and
 * number as string arguments under the hymnsFragment-to-hymnFragment action.
 */
package valnolor.churchhymnal.ui.fragment.hymns

import android.os.Bundle

import androidx.navigation.NavDirections

import valnolor.churchhymnal.R

class HymnsFragmentDirections private constructor() {
  companion object {
    fun actionHymnsFragmentToHymnFragment(hymnType: String, hymnNo: String): NavDirections =
        ActionHymnsFragmentToHymnFragment(hymnType, hymnNo)
  }

  private data class ActionHymnsFragmentToHymnFragment(
    val hymnType: String,
    val hymnNo: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_hymnsFragment_to_hymnFragment

    /**
     * Built anew on each access; the keys hymnType and hymnNo must match the argument names the
     * destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("hymnType", this.hymnType)
      result.putString("hymnNo", this.hymnNo)
      return result
    }
  }
}
