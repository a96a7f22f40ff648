/*
 * Pairs a paywall variant with the list of products it offers.
 */
package io.peldelin.fishbox.presentation.screen.paywall.model

data class PaywallConfig(
    val paywallType: PaywallType,
    val products: List<PaywallProduct>
)
