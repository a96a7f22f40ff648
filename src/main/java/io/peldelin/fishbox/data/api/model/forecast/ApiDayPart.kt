/*
 * Gson model of one day part, holding its score, its positive and negative texts, its summary,
 * icon and comment.
 */
package io.peldelin.fishbox.data.api.model.forecast

import com.google.gson.annotations.SerializedName

data class ApiDayPart(
    @SerializedName("negative") val negative: String,
    @SerializedName("positive") val positive: String,
    @SerializedName("score") val score: Double,
    @SerializedName("summary") val summary: ApiDayPartSummary,
    @SerializedName("icon") val icon: String,
    @SerializedName("comment") val comment: String,
    val type: String
)
