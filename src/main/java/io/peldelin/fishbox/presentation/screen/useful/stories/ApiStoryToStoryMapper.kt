/*
 * Converts one API story into the presentation Story, and the category mapper calls it for each
 * story in a category. No field is renamed, computed or filtered.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories

import io.peldelin.fishbox.data.model.stories.ApiStory
import io.peldelin.fishbox.presentation.screen.useful.stories.model.Story

/**
 * Copies every story field one to one.
 */
class ApiStoryToStoryMapper {

    fun map(apiStory: ApiStory): Story {
        return Story(
            id = apiStory.id,
            baseUrl = apiStory.baseUrl,
            filename = apiStory.filename,
            type = apiStory.type,
            duration = apiStory.duration,
            availableAtDayNumber = apiStory.availableAtDayNumber,
            name = apiStory.name,
        )
    }
}
