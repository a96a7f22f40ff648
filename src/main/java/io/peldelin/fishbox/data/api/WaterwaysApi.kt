/*
 * Retrofit queries for nearby or name-matched waterways. Both share defaults: feature class "H",
 * short style and at most 100 rows.
 */
package io.peldelin.fishbox.data.api

import io.peldelin.fishbox.data.api.model.waterway.ApiWaterways
import retrofit2.http.GET
import retrofit2.http.Query

interface WaterwaysApi {

    /**
     * The defaulted parameters come first, so callers pass lat, lng and radius by name to keep the
     * defaults.
     */
    @GET("findNearbyJSON")
    suspend fun getNearestWaterways(
        @Query("username") username: String = "GEONAMES_USERNAME",
        @Query("featureClass") featureClass: String = "H",
        @Query("style") style: String = "short",
        @Query("maxRows") maxRows: Long = 100,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("radius") radius: Double
    ): ApiWaterways

    /**
     * Only name is required, so searchWaterwaysByName(name = "Rhine") still sends maxRows 100 and
     * featureClass "H".
     */
    @GET("searchJSON")
    suspend fun searchWaterwaysByName(
        @Query("username") username: String = "GEONAMES_USERNAME",
        @Query("featureClass") featureClass: String = "H",
        @Query("style") style: String = "short",
        @Query("maxRows") maxRows: Long = 100,
        @Query("name") name: String
    ): ApiWaterways

}
