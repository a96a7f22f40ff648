/*
 * Without SerializedName, Gson matches JSON keys to these property names exactly; coordinates and
 * distance stay strings.
 */
package io.peldelin.fishbox.data.api.model.waterway

data class ApiWaterway(
    val countryCode: String,
    val distance: String,
    val geonameId: Int,
    val lat: String,
    val lng: String,
    val name: String,
    val toponymName: String
)
