/*
 * Gson target for one price: the numeric "value" plus its ready-to-show "formatted" text.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.params

import com.google.gson.annotations.SerializedName

data class JsPriceObj(

    @SerializedName("value")
    val value: Double,

    @SerializedName("formatted")
    val formattedValue: String

)
