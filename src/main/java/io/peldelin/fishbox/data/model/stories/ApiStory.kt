/*
 * Carries one story's fields, including a baseUrl and filename pair, a type string and an integer
 * duration.
 */
package io.peldelin.fishbox.data.model.stories

data class ApiStory(
    val id: String,
    val baseUrl: String,
    val filename: String,
    val type: String,
    val duration: Int,
    val availableAtDayNumber: Int,
    val name: String,
)
