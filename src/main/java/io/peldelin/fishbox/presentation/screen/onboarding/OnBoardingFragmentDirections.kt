/*
 * Builds the navigation directions for leaving onboarding. One is a plain action to the map graph.
 * The other is a paywall action that delegates to the app-wide global directions, taking a
 * transition source and an initial content that defaults to fishing spots.
 */
package io.peldelin.fishbox.presentation.screen.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.peldelin.fishbox.AppNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class OnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingFragmentToMapNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_map_nav)

    fun actionGlobalPaywallFragment(
      transitionFrom: String,
      initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS,
    ): NavDirections = AppNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
