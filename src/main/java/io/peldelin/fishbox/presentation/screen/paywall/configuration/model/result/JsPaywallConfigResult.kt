/*
 * Gson maps the JSON keys "current", "all", "trial_switch" and "new_premium" onto these fields;
 * the last two may be missing, and are then left null.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result

import com.google.gson.annotations.SerializedName

data class JsPaywallConfigResult(
    @SerializedName("current") val paywallTypeStr: String,
    @SerializedName("all") val allPaywalls: JsAllPaywallsConfig,
    @SerializedName("trial_switch") val currentWithTrial: JsPaywallCurrentTypeConfig? = null,
    @SerializedName("new_premium") val currentNoTrial: JsPaywallCurrentTypeConfig? = null,
)
