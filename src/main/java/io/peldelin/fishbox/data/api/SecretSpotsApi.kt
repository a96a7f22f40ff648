/*
 * Retrofit endpoint that returns secret spots for an area. The rectInfo string is substituted into
 * the URL path as one encoded segment.
 */
package io.peldelin.fishbox.data.api

import io.peldelin.fishbox.data.api.model.secretspots.ApiSecretSpotsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SecretSpotsApi {

    @GET("fishing/spots/within/{rectInfo}")
    suspend fun getSecretSpots(@Path("rectInfo") rectInfo: String): ApiSecretSpotsResponse
}
