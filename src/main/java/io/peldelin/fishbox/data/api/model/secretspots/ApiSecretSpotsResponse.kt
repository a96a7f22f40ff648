/*
 * Gson unwraps the spot data from the response's payload object into apiSecretSpots.
 */
package io.peldelin.fishbox.data.api.model.secretspots

import com.google.gson.annotations.SerializedName

data class ApiSecretSpotsResponse(
    @SerializedName("payload")
    val apiSecretSpots: ApiSecretSpots
)
