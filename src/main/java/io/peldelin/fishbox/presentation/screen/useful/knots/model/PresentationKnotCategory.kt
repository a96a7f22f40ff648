/*
 * Pairs a KnotCategory with an Int color. Unlike KnotCategory, it is not Parcelable.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.model

data class PresentationKnotCategory(
        val color: Int,
        val knotCategory: KnotCategory
)
