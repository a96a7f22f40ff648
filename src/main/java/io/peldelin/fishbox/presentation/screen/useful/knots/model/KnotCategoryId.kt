/*
 * Lists the fixed set of knot categories. Knot and KnotCategory parcel these by constant name, so
 * renaming a constant breaks reading parcels written before the rename.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.model

enum class KnotCategoryId {
        FAVORITE,
        ALL_FISHING_KNOTS,
        BEGINNER_FISHING_KNOTS,
        FLY_FISHING_KNOTS,
        LINE_TO_LINE_KNOTS,
        LOOP_KNOTS,
        MISCELLANEOUS,
        SALTWATER_FISHING_KNOTS,
        TENKARA_KNOTS,
        TERMINAL_CONNECTIONS
}
