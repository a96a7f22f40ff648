/*
 * Wraps the category list under a single categories field.
 */
package io.peldelin.fishbox.data.model.stories

data class CategoriesStoriesWrapper(
    val categories: List<ApiCategoriesStories>
)
