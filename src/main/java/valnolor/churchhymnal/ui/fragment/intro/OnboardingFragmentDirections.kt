/*
 * Supplies the argument-free navigation action that the onboarding screen uses to reach the home
 * screen.
 */
package valnolor.churchhymnal.ui.fragment.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import valnolor.churchhymnal.R

class OnboardingFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_homeFragment)
  }
}
