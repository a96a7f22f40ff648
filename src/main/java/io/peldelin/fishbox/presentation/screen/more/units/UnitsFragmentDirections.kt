/*
 * Gives this screen the global paywall action by delegating to MoreNavDirections; the private
 * constructor leaves the companion as the only entry point.
 */
package io.peldelin.fishbox.presentation.screen.more.units

import androidx.navigation.NavDirections
import io.peldelin.fishbox.MoreNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class UnitsFragmentDirections private constructor() {
  companion object {
    /**
     * Callers passing only transitionFrom get GET_FISHING_SPOTS as the initial content.
     */
    public fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
        MoreNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
