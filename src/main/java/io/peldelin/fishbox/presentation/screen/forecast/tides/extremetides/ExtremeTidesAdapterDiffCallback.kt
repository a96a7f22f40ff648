/*
 * Tells the list adapter how to diff extreme tide rows. Rows with equal time count as the same
 * item, and data class equality, which includes isSelected, decides whether that row is rebound.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.extremetides

import androidx.recyclerview.widget.DiffUtil
import io.peldelin.fishbox.presentation.screen.forecast.tides.extremetides.model.ExtremeTidesListItem

class ExtremeTidesAdapterDiffCallback : DiffUtil.ItemCallback<ExtremeTidesListItem>() {

    override fun areItemsTheSame(
        oldItem: ExtremeTidesListItem,
        newItem: ExtremeTidesListItem
    ): Boolean {
        return oldItem.time == newItem.time
    }

    override fun areContentsTheSame(
        oldItem: ExtremeTidesListItem,
        newItem: ExtremeTidesListItem
    ): Boolean {
        return oldItem == newItem
    }

}
