/*
 * Holds a ready-to-show price text together with a crossed flag.
 */
package io.peldelin.fishbox.presentation.screen.paywall.model

data class PaywallFakePrice(
    val formattedValue: String,
    val isCrossed: Boolean
)
