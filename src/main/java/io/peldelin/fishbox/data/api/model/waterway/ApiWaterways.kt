/*
 * Gson reads the JSON array under the geonames key into the waterways list.
 */
package io.peldelin.fishbox.data.api.model.waterway

import com.google.gson.annotations.SerializedName

data class ApiWaterways(
    @SerializedName("geonames")
    val waterways: List<ApiWaterway>
)
