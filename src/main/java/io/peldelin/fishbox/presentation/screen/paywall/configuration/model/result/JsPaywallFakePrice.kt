/*
 * Gson model pairing a preformatted price string from "value" with the boolean read from
 * "strikethrough".
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result

import com.google.gson.annotations.SerializedName

data class JsPaywallFakePrice(
    @SerializedName("strikethrough") val strikethrough: Boolean,
    @SerializedName("value") val formattedValue: String,
)
