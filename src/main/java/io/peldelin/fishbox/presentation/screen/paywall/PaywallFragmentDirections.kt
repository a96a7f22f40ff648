/*
 * Offers the global paywall navigation action for this screen by forwarding to AppNavDirections,
 * using the same GET_FISHING_SPOTS default as PaywallFragmentArgs.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import androidx.navigation.NavDirections
import io.peldelin.fishbox.AppNavDirections

class PaywallFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPaywallFragment(transitionFrom: String, initialContent: InitialContent =
        InitialContent.GET_FISHING_SPOTS): NavDirections =
        AppNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
