/*
 * Builds the navigation request that leads from the favourites screen to the hymn screen, carrying
 * a hymn type and a hymn number as string arguments.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import valnolor.churchhymnal.R

class FavouritesFragmentDirections private constructor() {
  private data class ActionFavouritesFragmentToHymnFragment(
    public val hymnType: String,
    public val hymnNo: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_favouritesFragment_to_hymnFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "hymnType" and "hymnNo" are the names under which the receiving screen finds
        // these two values, the same as for the category screen's request.
        result.putString("hymnType", this.hymnType)
        result.putString("hymnNo", this.hymnNo)
        return result
      }
  }

  public companion object {
    public fun actionFavouritesFragmentToHymnFragment(hymnType: String, hymnNo: String):
        NavDirections = ActionFavouritesFragmentToHymnFragment(hymnType, hymnNo)
  }
}
