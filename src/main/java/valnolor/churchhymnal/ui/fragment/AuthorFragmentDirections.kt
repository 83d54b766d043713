/*
 * Builds the navigation action from the author screen to the hymn screen, pairing its action id
 * with a Bundle of the hymn type and number as strings. Only the companion factory creates it, and
 * callers see plain NavDirections.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import valnolor.churchhymnal.R

class AuthorFragmentDirections private constructor() {
  private data class ActionAuthorFragmentToHymnFragment(
    val hymnType: String,
    val hymnNo: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_authorFragment_to_hymnFragment

    /**
     * A fresh Bundle is built on every read of arguments.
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
    fun actionAuthorFragmentToHymnFragment(hymnType: String, hymnNo: String): NavDirections =
        ActionAuthorFragmentToHymnFragment(hymnType, hymnNo)
  }
}
