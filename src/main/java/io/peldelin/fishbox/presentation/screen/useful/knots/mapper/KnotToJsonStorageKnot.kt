package io.peldelin.fishbox.presentation.screen.useful.knots.mapper

import io.peldelin.fishbox.data.json.model.JsonStorageKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot

class KnotToJsonStorageKnot(private val knotCategoryIdToStringId: KnotCategoryIdToStringId) {
    /**
     * The stored links are the ones picked for the density at save time. They come back unchanged
     * when the knot is loaded.
     */
    fun map(item: Knot): JsonStorageKnot =
        JsonStorageKnot(
            id = item.id,
            title = item.title,
            categories = item.categories.map { knotCategoryIdToStringId.map(it) },
            description = item.description,
            video = item.video,
            preview = item.preview,
            images = item.images
        )
}
