/*
 * Holds one secret spot parsed by Gson: an id plus latitude and longitude.
 */
package io.peldelin.fishbox.data.api.model.secretspots

import com.google.gson.annotations.SerializedName

data class ApiSecretSpot(
    @SerializedName("id")
    val id: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
