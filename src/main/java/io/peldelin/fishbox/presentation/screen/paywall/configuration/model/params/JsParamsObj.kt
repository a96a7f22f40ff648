/*
 * Maps a JSON object's "premium" key to paywallType and keeps "screens_v2" untyped in screensData.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.params

import com.google.gson.annotations.SerializedName

data class JsParamsObj(

    @SerializedName("premium")
    val paywallType: String,

    @SerializedName("screens_v2")
    val screensData: Any

)
