/*
 * Gives each listed KnotCategoryId its lowercase string id, the reverse of
 * StringIdToKnotCategoryId, so that knots saved through KnotToJsonStorageKnot can be read back.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.mapper

import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategoryId

class KnotCategoryIdToStringId {
    /**
     * Any value not listed here throws IllegalArgumentException, so each new KnotCategoryId needs
     * a matching string both here and in StringIdToKnotCategoryId for a stored knot to survive a
     * save and reload.
     */
    fun map(item: KnotCategoryId): String =
        when (item) {
            KnotCategoryId.TERMINAL_CONNECTIONS -> "terminal_connections"
            KnotCategoryId.BEGINNER_FISHING_KNOTS -> "beginner_fishing_knots"
            KnotCategoryId.SALTWATER_FISHING_KNOTS -> "saltwater_fishing_knots"
            KnotCategoryId.LINE_TO_LINE_KNOTS -> "line_to_line_knots"
            KnotCategoryId.ALL_FISHING_KNOTS -> "all_fishing_knots"
            KnotCategoryId.LOOP_KNOTS -> "loop_knots"
            KnotCategoryId.FLY_FISHING_KNOTS -> "fly_fishing_knots"
            KnotCategoryId.TENKARA_KNOTS -> "tenkara_knots"
            KnotCategoryId.MISCELLANEOUS -> "miscellaneous"
            else -> throw IllegalArgumentException()
        }
}
