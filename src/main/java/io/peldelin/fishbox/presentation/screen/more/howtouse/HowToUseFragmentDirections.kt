/*
 * Exposes this screen's global paywall navigation action by delegating to MoreNavDirections, with
 * GET_FISHING_SPOTS as the default initial content. The private constructor leaves only the
 * companion function usable.
 */
package io.peldelin.fishbox.presentation.screen.more.howtouse

import androidx.navigation.NavDirections
import io.peldelin.fishbox.MoreNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class HowToUseFragmentDirections private constructor() {
    companion object {

        fun actionGlobalPaywallFragment(
            transitionFrom: String,
            initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS
        ): NavDirections =
            MoreNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
    }
}
