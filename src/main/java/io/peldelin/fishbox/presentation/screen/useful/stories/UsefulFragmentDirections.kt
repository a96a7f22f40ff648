/*
 * Builds the navigation actions for the useful screen. The knots route carries no arguments, and
 * the paywall route hands its two arguments to the shared UsefulNavDirections. The private
 * constructor leaves only the companion functions usable.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.UsefulNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class UsefulFragmentDirections private constructor() {
  companion object {
    fun toKnotCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_knotCategoriesFragment)

    fun actionGlobalPaywallFragment(transitionFrom: String, initialContent: InitialContent =
        InitialContent.GET_FISHING_SPOTS): NavDirections =
        UsefulNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
