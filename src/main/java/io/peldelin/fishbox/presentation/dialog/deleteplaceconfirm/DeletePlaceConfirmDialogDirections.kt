/*
 * Forwards to the global paywall action defined in MapNavDirections so this dialog can open the
 * paywall. initialContent defaults to GET_FISHING_SPOTS when omitted.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplaceconfirm

import androidx.navigation.NavDirections
import io.peldelin.fishbox.MapNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class DeletePlaceConfirmDialogDirections private constructor() {
  companion object {
    fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS):
        NavDirections = MapNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
