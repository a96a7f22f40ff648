/*
 * Gson model of one entry in a "products" array, keyed by product_id and carrying an integer
 * position and per-time-unit price text.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result

import com.google.gson.annotations.SerializedName

/**
 * Unlike JsCurrentPaywallProduct, this also reads a nested "price" object; that object, the trial
 * price and the badge default to null.
 */
data class JsAllPaywallProduct(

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

    @SerializedName("price")
    val fakePrice: JsPaywallFakePrice? = null,

    @SerializedName("badge")
    val saleLabel: String? = null,

)
