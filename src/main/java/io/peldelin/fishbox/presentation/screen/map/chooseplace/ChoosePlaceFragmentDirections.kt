/*
 * Offers a single navigation action from this screen to the paywall. It forwards to the app-wide
 * AppNavDirections, with initialContent defaulting to GET_FISHING_SPOTS.
 */
package io.peldelin.fishbox.presentation.screen.map.chooseplace

import androidx.navigation.NavDirections

import io.peldelin.fishbox.AppNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class ChoosePlaceFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPaywallFragment(transitionFrom: String, initialContent: InitialContent =
        InitialContent.GET_FISHING_SPOTS): NavDirections = AppNavDirections.actionGlobalPaywallFragment(transitionFrom,
        initialContent)
  }
}
