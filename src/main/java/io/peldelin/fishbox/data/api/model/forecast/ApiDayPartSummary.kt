/*
 * Holds two summary texts, now and other, which Gson matches by field name.
 */
package io.peldelin.fishbox.data.api.model.forecast

data class ApiDayPartSummary(
    val now: String,
    val other: String
)
