package io.peldelin.fishbox.data.api.model.secretspots

import com.google.gson.annotations.SerializedName

/**
 * Property waterways holds the JSON "payload" object, which carries the secret spots.
 */
data class ApiSecretSpotsResponse(
    @SerializedName("payload")
    val waterways: ApiSecretSpots
)
