/*
 * Returns the fixed list of four paywall content pages. Each page pairs a numbered drawable with
 * the name and description strings that have the same number.
 */
package io.peldelin.fishbox.presentation.screen.paywall.content

import io.peldelin.fishbox.R

class ContentDataFactory() {
    /**
     * Each call builds a new list, with entries following the resource suffixes 0 to 3. Adding a
     * page means adding a new drawable, name string and description string.
     */
    fun create() = listOf(
        ContentData(
            R.drawable.paywall_content_0,
            R.string.paywall_content_name_0,
            R.string.paywall_content_description_0
        ),

        ContentData(
            R.drawable.paywall_content_1,
            R.string.paywall_content_name_1,
            R.string.paywall_content_description_1,
        ),

        ContentData(
            R.drawable.paywall_content_2,
            R.string.paywall_content_name_2,
            R.string.paywall_content_description_2,
        ),

        ContentData(
            R.drawable.paywall_content_3,
            R.string.paywall_content_name_3,
            R.string.paywall_content_description_3,
        ),
    )
}
