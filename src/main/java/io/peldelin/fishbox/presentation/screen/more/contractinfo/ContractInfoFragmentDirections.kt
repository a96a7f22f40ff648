/*
 * Lets this screen open the paywall by forwarding to the shared global action in AppNavDirections.
 * The private constructor leaves the companion as the only entry point, and initialContent
 * defaults to GET_FISHING_SPOTS.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo

import androidx.navigation.NavDirections
import io.peldelin.fishbox.AppNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class ContractInfoFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPaywallFragment(
            transitionFrom: String,
            initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS
        ): NavDirections = AppNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
    }
}
