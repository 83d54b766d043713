/*
 * Builds the NavDirections that move from the home screen to each of its destinations, one factory
 * per navigation action id. Actions that carry no data are wrapped in ActionOnlyNavDirections with
 * only the id. The hymn and collect actions use private data classes that pack their strings into
 * an arguments Bundle, and callers reach all of them only through the companion factories.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import valnolor.churchhymnal.R

/**
 * The private constructor means no instance is ever made; everything is reached through the
 * companion object.
 */
class HomeFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same collect text compare equal. It stays private,
     * so callers see only NavDirections.
     */
    private data class ActionHomeFragmentToCollectFragment(
        val collect: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_collectFragment

        /**
         * A new Bundle is built on each read, and the key "collect" is the name under which the
         * value travels to the destination.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("collect", collect)
        }
    }

    private data class ActionHomeFragmentToHymnFragment(
        val hymnType: String,
        val hymnNo: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_hymnFragment

        /**
         * For example, hymnType "a" and hymnNo "12" give a Bundle holding those two strings under
         * the keys "hymnType" and "hymnNo"; hymnNo stays text, not a number.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("hymnType", hymnType)
            putString("hymnNo", hymnNo)
        }
    }

    /**
     * Each parameterless factory yields directions whose arguments are empty, so only the hymn and
     * collect actions pass data.
     */
    companion object {
        fun actionHomeFragmentToNotificationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationsFragment)

        fun actionHomeFragmentToHymnsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_hymnsFragment)

        fun actionHomeFragmentToLiturgyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_liturgyFragment)

        fun actionHomeFragmentToAnglicanismFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_anglicanismFragment)

        fun actionHomeFragmentToLitanyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_litanyFragment)

        fun actionHomeFragmentToPsalmsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_psalmsFragment)

        fun actionHomeFragmentToCanticlesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_canticlesFragment)

        fun actionHomeFragmentToFavouritesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_favouritesFragment)

        fun actionHomeFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_aboutFragment)

        fun actionHomeFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

        fun actionHomeFragmentToHymnFragment(hymnType: String, hymnNo: String): NavDirections =
            ActionHomeFragmentToHymnFragment(hymnType, hymnNo)

        fun actionHomeFragmentToCollectFragment(collect: String): NavDirections =
            ActionHomeFragmentToCollectFragment(collect)
    }
}
