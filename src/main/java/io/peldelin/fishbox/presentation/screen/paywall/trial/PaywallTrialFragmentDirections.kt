/*
 * Exposes the global paywall navigation action for the trial paywall fragment, delegating to
 * AppNavDirections with the same arguments and the same GET_FISHING_SPOTS default.
 */
package io.peldelin.fishbox.presentation.screen.paywall.trial

import androidx.navigation.NavDirections
import io.peldelin.fishbox.AppNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class PaywallTrialFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPaywallFragment(transitionFrom: String, initialContent: InitialContent =
        InitialContent.GET_FISHING_SPOTS): NavDirections = AppNavDirections.actionGlobalPaywallFragment(
        transitionFrom, initialContent)
  }
}
