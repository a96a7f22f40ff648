/*
 * Gson root that holds two product sets, "new_premium" and "trial_switch", each parsed as a
 * JsPaywallAllTypeConfig.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result

import com.google.gson.annotations.SerializedName

data class JsAllPaywallsConfig(

    @SerializedName("new_premium")
    val allNoTrial: JsPaywallAllTypeConfig,

    @SerializedName("trial_switch")
    val allWithTrial: JsPaywallAllTypeConfig

)
