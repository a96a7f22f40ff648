/*
 * Turns a JsonKnotInfo into one KnotCategory per JSON category, in the same order, and gives each
 * category the full knot list to pick its members from.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.mapper

import io.peldelin.fishbox.data.json.model.JsonKnotInfo
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategory

class JsonKnotInfoToKnotCategoryList(private val jsonKnotCategoryToKnotCategory: JsonKnotCategoryToKnotCategory) {
    fun map(info: JsonKnotInfo): List<KnotCategory> =
        info.categories.map { jsonKnotCategoryToKnotCategory.map(it, info.knots) }
}
