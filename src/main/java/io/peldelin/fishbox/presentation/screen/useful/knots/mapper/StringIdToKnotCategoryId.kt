/*
 * Parses the category strings found in knot JSON into KnotCategoryId values. JsonKnotToKnot,
 * JsonStorageKnotToKnot and JsonKnotCategoryToKnotCategory all rely on it.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.mapper

import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategoryId

class StringIdToKnotCategoryId {
    /**
     * Matching is exact and case-sensitive, so "Loop_knots" or any unlisted string throws
     * IllegalArgumentException, which propagates out of the calling mapper and stops that whole
     * knot or category.
     */
    fun map(item: String): KnotCategoryId =
        when (item) {
            "terminal_connections" -> KnotCategoryId.TERMINAL_CONNECTIONS
            "beginner_fishing_knots" -> KnotCategoryId.BEGINNER_FISHING_KNOTS
            "saltwater_fishing_knots" -> KnotCategoryId.SALTWATER_FISHING_KNOTS
            "line_to_line_knots" -> KnotCategoryId.LINE_TO_LINE_KNOTS
            "all_fishing_knots" -> KnotCategoryId.ALL_FISHING_KNOTS
            "loop_knots" -> KnotCategoryId.LOOP_KNOTS
            "fly_fishing_knots" -> KnotCategoryId.FLY_FISHING_KNOTS
            "tenkara_knots" -> KnotCategoryId.TENKARA_KNOTS
            "miscellaneous" -> KnotCategoryId.MISCELLANEOUS
            else -> throw IllegalArgumentException()
        }
}
