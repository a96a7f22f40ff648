/*
 * Gives the feedback screen a navigation action to the global paywall destination by delegating to
 * AppNavDirections, with initialContent defaulting to GET_FISHING_SPOTS; the private constructor
 * leaves only the companion function usable.
 */
package io.peldelin.fishbox.presentation.screen.more.feedback

import androidx.navigation.NavDirections
import io.peldelin.fishbox.AppNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class FeedbackFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPaywallFragment(
      transitionFrom: String,
      initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS,
    ): NavDirections = AppNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
