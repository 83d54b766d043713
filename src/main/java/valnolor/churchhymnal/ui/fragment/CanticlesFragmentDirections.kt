/*
 * Builds the navigation action from the canticle list to a single canticle and packs the
 * canticle's text and id into the argument Bundle.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import valnolor.churchhymnal.R

/**
 * The private constructor leaves the companion factory as the only way to get the action.
 */
class CanticlesFragmentDirections private constructor() {
  private data class ActionCanticlesFragmentToCanticleFragment(
    val canticle: String,
    val canticleId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_canticlesFragment_to_canticleFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads.
        result.putString("canticle", this.canticle)
        result.putString("canticle_id", this.canticleId)
        return result
      }
  }

  companion object {
    fun actionCanticlesFragmentToCanticleFragment(canticle: String, canticleId: String):
        NavDirections = ActionCanticlesFragmentToCanticleFragment(canticle, canticleId)
  }
}
