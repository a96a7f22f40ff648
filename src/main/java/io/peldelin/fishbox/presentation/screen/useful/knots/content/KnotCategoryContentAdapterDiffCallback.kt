/*
 * DiffUtil treats knots with one id as one row, and redraws that row when any field differs by
 * equals.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.content

import androidx.recyclerview.widget.DiffUtil
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot

class KnotCategoryContentAdapterDiffCallback : DiffUtil.ItemCallback<Knot>() {

    override fun areItemsTheSame(oldItem: Knot, newItem: Knot): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Knot, newItem: Knot): Boolean = oldItem == newItem
}
