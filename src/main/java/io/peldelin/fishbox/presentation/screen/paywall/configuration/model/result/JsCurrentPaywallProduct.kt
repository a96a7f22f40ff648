/*
 * Gson model of one paywall product: id, description, position and per-time-unit price text, with
 * an optional trial price and badge.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result

import com.google.gson.annotations.SerializedName

/**
 * Reads the same keys as JsAllPaywallProduct except the nested "price" object.
 */
data class JsCurrentPaywallProduct(

    @SerializedName("product_id")
    val productId: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("position")
    val position: Int,

    @SerializedName("price_per_timeunit")
    val prisePerTimeunit: String,

    @SerializedName("price_with_trial_enabled")
    val pricePerTimeunitWhenTrial: String? = null,

    @SerializedName("badge")
    val saleLabel: String? = null

)
