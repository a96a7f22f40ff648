/*
 * Declares a suspend-based store that saves a forecast and returns the stored one, or null.
 */
package io.peldelin.fishbox.data.cache

import io.peldelin.fishbox.data.api.model.forecast.ApiForecast

interface ApiForecastCache {

    suspend fun saveForecast(apiForecast: ApiForecast)

    suspend fun getForecast(): ApiForecast?
}
