/*
 * Fetches secret spots inside a map rectangle by turning its corner coordinates into one
 * bounding-box string for the API.
 */
package io.peldelin.fishbox.data.gateway.secretspots

import io.peldelin.fishbox.data.api.SecretSpotsApi
import io.peldelin.fishbox.data.api.model.secretspots.ApiSecretSpotsResponse

class GetSecretSpotsGateway(
    private val secretSpotsApi: SecretSpotsApi
) {

    suspend fun getSecretSpots(
        minLat: Double,
        minLng: Double,
        maxLat: Double,
        maxLng: Double
    ): ApiSecretSpotsResponse {
        // Bounding box in longitude,latitude order
        val bbox = listOf(minLng, minLat, maxLng, maxLat).joinToString(",")

        // For example, minLat 1.0, minLng 2.0, maxLat 3.0 and maxLng 4.0 give "2.0,1.0,4.0,3.0".
        return secretSpotsApi.getSecretSpots(bbox)
    }
}
