/*
 * Models a day's fishing block for Gson: an overall score, scored time points, and major and minor
 * periods, each given as a start time plus a duration.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

data class ApiFishingInfo(
    @SerializedName("score") val score: Double,
    @SerializedName("times") val times: List<TimeScore>,
    @SerializedName("major") val major: List<MajorMinorItem>,
    @SerializedName("minor") val minor: List<MajorMinorItem>
) {
    data class TimeScore(
        @SerializedName("time") val time: Double,
        @SerializedName("score") val score: Double
    )

    /**
     * Major and minor share this shape, so only the list an item sits in tells them apart.
     */
    data class MajorMinorItem(
        @SerializedName("time") val time: Double,
        @SerializedName("duration") val duration: Double
    )
}
