/*
 * Implements the forecast cache by passing each save and read straight to ForecastJsonStorage,
 * with no logic of its own, so whatever that storage returns, including null, reaches the caller
 * unchanged.
 */
package io.peldelin.fishbox.data.cache

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast
import io.peldelin.fishbox.data.json.forecast.ForecastJsonStorage

class JsonApiForecastCache(
    private val forecastJsonStorage: ForecastJsonStorage
) : ApiForecastCache {

    override suspend fun saveForecast(apiForecast: ApiForecast) {
        forecastJsonStorage.update(apiForecast)
    }

    override suspend fun getForecast(): ApiForecast? {
        return forecastJsonStorage.get()
    }
}
