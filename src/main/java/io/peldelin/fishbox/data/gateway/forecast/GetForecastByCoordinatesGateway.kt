/*
 * Requests a forecast for a latitude and longitude pair from the forecast API and unwraps the
 * apiForecast field of the response.
 */
package io.peldelin.fishbox.data.gateway.forecast

import io.peldelin.fishbox.data.api.ForecastApi
import io.peldelin.fishbox.data.api.model.forecast.ApiForecast

class GetForecastByCoordinatesGateway(private val forecastApi: ForecastApi) {
  suspend fun get(
    latitude: Double,
    longitude: Double,
  ): ApiForecast {
    return forecastApi.getForecast(latitude, longitude).apiForecast
  }
}
