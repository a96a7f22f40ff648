/*
 * Rebuilds a Knot from its stored JSON form as the inverse of KnotToJsonStorageKnot. Unlike the
 * JsonKnot path, preview and images are already plain strings and pass through unchanged, and only
 * the category ids are converted.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.mapper

import io.peldelin.fishbox.data.json.model.JsonStorageKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot

class JsonStorageKnotToKnot(private val stringIdToKnotCategoryId: StringIdToKnotCategoryId) {
    fun map(item: JsonStorageKnot): Knot =
        Knot(
            id = item.id,
            title = item.title,
            categories = item.categories.map { stringIdToKnotCategoryId.map(it) },
            description = item.description,
            video = item.video,
            preview = item.preview,
            images = item.images
        )
}
