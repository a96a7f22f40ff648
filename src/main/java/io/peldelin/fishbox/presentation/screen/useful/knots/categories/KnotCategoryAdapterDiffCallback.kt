/*
 * Tells ListAdapter how to compare two category lists: rows match by category id, and a matched
 * row is rebound when the whole objects differ. For a color change it returns the adapter's
 * PAYLOAD_COLOR marker, and otherwise the base payload, which is null.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.categories

import androidx.recyclerview.widget.DiffUtil
import io.peldelin.fishbox.presentation.screen.useful.knots.model.PresentationKnotCategory

class KnotCategoryAdapterDiffCallback : DiffUtil.ItemCallback<PresentationKnotCategory>() {
    override fun areItemsTheSame(oldItem: PresentationKnotCategory, newItem: PresentationKnotCategory): Boolean {
        // Matching by id keeps an edited category in its row, so it updates as a change rather
        // than as a removal plus an insertion.
        return oldItem.knotCategory.id == newItem.knotCategory.id
    }

    override fun areContentsTheSame(oldItem: PresentationKnotCategory, newItem: PresentationKnotCategory): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: PresentationKnotCategory,
        newItem: PresentationKnotCategory
    ): Any? {
        // A colour-only change is signalled so the adapter can refresh just the background
        if (oldItem.color != newItem.color) {
            return KnotCategoryAdapter.PAYLOAD_COLOR
        }
        return super.getChangePayload(oldItem, newItem)
    }


}
