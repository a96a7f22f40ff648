package io.peldelin.fishbox.presentation.screen.useful.stories

import io.peldelin.fishbox.data.model.stories.ApiStory
import io.peldelin.fishbox.presentation.screen.useful.stories.model.Story

/**
 * Copies every story field one to one; only the name changes, as baseUrl becomes baseURL.
 */
class ApiStoryToStoryMapper {

    fun map(apiStory: ApiStory): Story {
        return Story(
            id = apiStory.id,
            baseURL = apiStory.baseUrl,
            filename = apiStory.filename,
            type = apiStory.type,
            duration = apiStory.duration,
            availableAtDayNumber = apiStory.availableAtDayNumber,
            name = apiStory.name,
        )
    }
}
