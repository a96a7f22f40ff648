/*
 * Navigation actions reachable from the splash screen. The two local actions wrap a graph action
 * id with no arguments, and the global paywall action is handed to AppNavDirections.
 */
package io.peldelin.fishbox.presentation.screen.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.peldelin.fishbox.AppNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class SplashFragmentDirections private constructor() {
  public companion object {
    public fun actionSplashFragmentToOnBoardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingFragment)

    public fun actionSplashFragmentToMapNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_map_nav)

    /**
     * When no initial content is given, this falls back to the fishing-spots content, and
     * transitionFrom is passed through unchanged.
     */
    public fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
        AppNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
