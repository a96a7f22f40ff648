/*
 * Turns a list of knot category ids into one comma-separated line of localized category names. Ids
 * that stand for no real category are skipped.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.search

import android.content.res.Resources
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategoryId

class KnotCategoryIdFormatter(private val resources: Resources) {

    /**
     * Names keep the order of the input list, and duplicates are kept, so [LOOP_KNOTS, LOOP_KNOTS]
     * gives the loop name twice. An empty list, or one holding only FAVORITE and
     * ALL_FISHING_KNOTS, gives an empty string.
     */
    fun format(categoryList: List<KnotCategoryId>): String {
        return categoryList
            .mapNotNull {
                // The when is used as an expression, so it must cover every KnotCategoryId value;
                // a new enum value will not compile until it is mapped here.
                when (it) {
                    KnotCategoryId.BEGINNER_FISHING_KNOTS -> resources.getString(R.string.knot_category_beginner)
                    KnotCategoryId.LINE_TO_LINE_KNOTS -> resources.getString(R.string.knot_category_line)
                    KnotCategoryId.LOOP_KNOTS -> resources.getString(R.string.knot_category_loop)
                    KnotCategoryId.TERMINAL_CONNECTIONS -> resources.getString(R.string.knot_category_terminal)
                    // FAVORITE and ALL_FISHING_KNOTS map to null, and mapNotNull drops them before
                    // joining, so [BEGINNER_FISHING_KNOTS, FAVORITE, LOOP_KNOTS] gives two names
                    // with one separator and no empty entry.
                    KnotCategoryId.FAVORITE -> null
                    KnotCategoryId.FLY_FISHING_KNOTS -> resources.getString(R.string.knot_category_fly)
                    KnotCategoryId.TENKARA_KNOTS -> resources.getString(R.string.knot_category_tenkara)
                    KnotCategoryId.MISCELLANEOUS -> resources.getString(R.string.knot_category_miscellaneous)
                    KnotCategoryId.SALTWATER_FISHING_KNOTS -> resources.getString(R.string.knot_category_saltwater)
                    KnotCategoryId.ALL_FISHING_KNOTS -> null
                }
            }
            .joinToString(SEPARATOR)
    }

    companion object {
        private const val SEPARATOR = ", "
    }

}
