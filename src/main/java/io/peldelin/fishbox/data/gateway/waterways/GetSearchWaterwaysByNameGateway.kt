/*
 * Searches waterways by name, passing the text unchanged to the waterways API and returning its
 * response as is.
 */
package io.peldelin.fishbox.data.gateway.waterways

import io.peldelin.fishbox.data.api.WaterwaysApi
import io.peldelin.fishbox.data.api.model.waterway.ApiWaterways

class GetSearchWaterwaysByNameGateway(
    private val waterwaysApi: WaterwaysApi
) {

    suspend fun searchWaterways(name: String): ApiWaterways {
        return waterwaysApi.searchWaterwaysByName(
            name = name
        )
    }
}
