/*
 * Gives the delete-place dialog a route to the global paywall action by forwarding to
 * MapNavDirections. GET_FISHING_SPOTS is the default initial content.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplace

import androidx.navigation.NavDirections
import io.peldelin.fishbox.MapNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class DeletePlaceDialogDirections private constructor() {
    companion object {
        fun actionGlobalPaywallFragment(
            transitionFrom: String,
            initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS
        ): NavDirections {
            return MapNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
        }
    }
}
