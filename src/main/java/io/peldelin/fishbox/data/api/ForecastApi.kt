/*
 * Retrofit endpoint that fetches the forecast for a coordinate, with language defaulting to "en".
 * As a suspend call, it throws on an HTTP error instead of returning a response.
 */
package io.peldelin.fishbox.data.api

import io.peldelin.fishbox.data.api.model.forecast.ApiForecastResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ForecastApi {

    @GET("app/forecast")
    suspend fun getForecast(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("language") language: String = "en"
    ): ApiForecastResponse
}
