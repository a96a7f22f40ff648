/*
 * Gson reads the count field and the JSON items array, which becomes secretSpots in Kotlin.
 */
package io.peldelin.fishbox.data.api.model.secretspots

import com.google.gson.annotations.SerializedName

data class ApiSecretSpots(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val secretSpots: List<ApiSecretSpot>
)
