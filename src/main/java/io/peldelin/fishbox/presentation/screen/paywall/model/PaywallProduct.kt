/*
 * Describes one product by id with display strings; the sale label, trial price and fake price are
 * optional and default to null.
 */
package io.peldelin.fishbox.presentation.screen.paywall.model

data class PaywallProduct(
    val id: String,
    val description: String,
    val pricePerTimeunit: String,
    val saleLabel: String? = null,
    val pricePerTimeunitWhenTrial: String? = null,
    val fakePrice: PaywallFakePrice? = null
)
