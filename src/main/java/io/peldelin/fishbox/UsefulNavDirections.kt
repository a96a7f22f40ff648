/*
 * Useful-scope alias for the global paywall action: it delegates to AppNavDirections, so defaults
 * and argument keys stay identical across entry points.
 */
package io.peldelin.fishbox

import androidx.navigation.NavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

public class UsefulNavDirections private constructor() {
  public companion object {
    public fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
        AppNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
