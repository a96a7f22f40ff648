/*
 * Asks the waterways API for waterways near a point, filling in a default radius when the caller
 * gives none.
 */
package io.peldelin.fishbox.data.gateway.waterways

import io.peldelin.fishbox.data.api.WaterwaysApi
import io.peldelin.fishbox.data.api.model.waterway.ApiWaterways

class GetNearestWaterwaysGateway(
    private val waterwaysApi: WaterwaysApi
) {
    suspend fun getWaterways(
        lat: Double,
        lng: Double,
        radius: Double = DEFAULT_RADIUS
    ): ApiWaterways {
        return waterwaysApi.getNearestWaterways(
            lat = lat,
            lng = lng,
            radius = radius
        )
    }

    companion object {
        /**
         * Used only when callers omit radius, and passed on in whatever unit the API expects.
         */
        private const val DEFAULT_RADIUS = 35.0
    }
}
