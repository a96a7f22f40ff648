/*
 * Gson model holding the product list read from a paywall's "products" JSON array.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result

import com.google.gson.annotations.SerializedName

data class JsPaywallCurrentTypeConfig(
    @SerializedName("products") val products: List<JsCurrentPaywallProduct>,
)
