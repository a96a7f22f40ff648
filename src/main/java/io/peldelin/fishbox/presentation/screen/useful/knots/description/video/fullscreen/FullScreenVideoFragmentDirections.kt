/*
 * Lets this screen open the paywall by passing the call on to the shared UsefulNavDirections
 * action. The initial content defaults to GET_FISHING_SPOTS, and the private constructor leaves
 * only the companion to use.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.fullscreen

import androidx.navigation.NavDirections
import io.peldelin.fishbox.UsefulNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class FullScreenVideoFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPaywallFragment(
      transitionFrom: String,
      initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS
    ): NavDirections = UsefulNavDirections.actionGlobalPaywallFragment(transitionFrom,
        initialContent)
  }
}
