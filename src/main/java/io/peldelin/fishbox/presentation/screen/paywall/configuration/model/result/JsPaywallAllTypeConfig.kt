/*
 * Wraps the JSON "products" array as a list of JsAllPaywallProduct entries.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result

import com.google.gson.annotations.SerializedName

data class JsPaywallAllTypeConfig(

    @SerializedName("products")
    val products: List<JsAllPaywallProduct>

)
