/*
 * Turns an API story category into the screen's CategoriesStories model. Plain fields are copied
 * as they are, and each nested story goes through the injected ApiStoryToStoryMapper. A bundled
 * drawable is chosen by matching the category id against the companion constants.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories

import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.stories.ApiCategoriesStories
import io.peldelin.fishbox.presentation.screen.useful.stories.model.CategoriesStories

class ApiCategoriesStoriesToCategoriesStoriesMapper(private val apiStoryToStoryMapper: ApiStoryToStoryMapper) {

    /**
     * The story list keeps the API order and length, so an empty API list gives an empty list.
     */
    fun map(apiCategoriesStories: ApiCategoriesStories):
            CategoriesStories {

        return CategoriesStories(
            id = apiCategoriesStories.id,
            name = apiCategoriesStories.name,
            image = apiCategoriesStories.image,
            order = apiCategoriesStories.order,
            analyticsID = apiCategoriesStories.analyticsID,
            stories = apiCategoriesStories.stories.map { apiStoryToStoryMapper.map(it) },
            completionScreenID = apiCategoriesStories.completionScreenID,
            completionStoryID = apiCategoriesStories.completionStoryID,
            availableAtDayNumber = apiCategoriesStories.availableAtDayNumber,
            imageResId = when (apiCategoriesStories.id) {
                // Matching uses exact string equality on the id. Any id that differs, even only in
                // letter case, falls to the null branch and gets no bundled image.
                WEATHER -> R.drawable.useful_weather_bordered
                SECRET_TIPS -> R.drawable.useful_secret_tips_bordered
                FIND_SPOT -> R.drawable.useful_find_spot_bordered
                WONDERFUL -> R.drawable.useful_wonderful_bordered
                LURE -> R.drawable.useful_lure_boredered
                else -> null
            }
        )
    }

    // Category ids that have a bundled bordered image
    companion object {
        const val WEATHER = "a2d8a053-df5f-431e-8da1-a17219e89bfa"
        const val SECRET_TIPS = "ddd55b79-acab-4116-9fee-e8be36cade26"
        const val FIND_SPOT = "8bca38a1-67b8-46c3-8ae8-c552438ce499"
        const val WONDERFUL = "d0b9c843-4639-41cf-b0d3-e0648a9b7513"
        const val LURE = "9bfbf933-166b-44c7-aa41-53abda95a916"
    }
}
