/*
 * Builds a KnotCategory from its JSON form by converting every JSON knot and keeping only those
 * whose id appears in the category's knot list. The category id and image go through the shared
 * mappers.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.mapper

import io.peldelin.fishbox.data.json.model.JsonKnot
import io.peldelin.fishbox.data.json.model.JsonKnotCategory
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategory

class JsonKnotCategoryToKnotCategory(
    private val jsonKnotImageToString: JsonKnotImageToString,
    private val stringIdToKnotCategoryId: StringIdToKnotCategoryId,
    private val jsonKnotToKnot: JsonKnotToKnot
) {
    fun map(item: JsonKnotCategory, jsonKnotList: List<JsonKnot>): KnotCategory {
        val knots = jsonKnotList.map { jsonKnotToKnot.map(it) }
        // Indices of the knots that belong to this category
        val indices = knots.map { it.id }.withIndex()
            .filter { item.knots.contains(it.value) }.map { it.index }
        // Kept knots follow the order of jsonKnotList, not of item.knots, and listed ids with no
        // matching knot are dropped: ids [a,b,c] with item.knots [c,a] give indices [0,2] and
        // knots [a,c].
        return KnotCategory(
            id = stringIdToKnotCategoryId.map(item.id),
            knots = indices.run {
                knots.filterIndexed { index, _ ->
                    contains(index)
                }
            },
            title = item.title,
            image = jsonKnotImageToString.map(item.image)
        )
    }
}
