/*
 * Holds one story category: its names and image, an order number, a day-number value, its ApiStory
 * list and two optional completion IDs.
 */
package io.peldelin.fishbox.data.model.stories

data class ApiCategoriesStories(
    val id: String,
    val name: String,
    val image: String,
    val order: Int,
    val analyticsID: String,
    val stories: List<ApiStory>,
    val completionScreenID: String?,
    val completionStoryID: String?,
    val availableAtDayNumber: Int,
)
