/*
 * Converts one JSON knot into the Knot model. Category strings become KnotCategoryId values and
 * fail with IllegalArgumentException on an unknown string. The preview and each image are reduced
 * to a single link that matches the device's density.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.mapper

import io.peldelin.fishbox.data.json.model.JsonKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot

class JsonKnotToKnot(
    private val stringIdToKnotCategoryId: StringIdToKnotCategoryId,
    private val jsonKnotImageToString: JsonKnotImageToString
) {
    fun map(item: JsonKnot): Knot =
        Knot(
            id = item.id,
            title = item.title,
            categories = item.categories.map { stringIdToKnotCategoryId.map(it) },
            description = item.description,
            video = item.video,
            preview = jsonKnotImageToString.map(item.preview),
            images = item.images.map { jsonKnotImageToString.map(it) }
        )
}
