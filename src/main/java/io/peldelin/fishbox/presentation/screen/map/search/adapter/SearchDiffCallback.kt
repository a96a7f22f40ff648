/*
 * DiffUtil matches waterway rows by geonameId and every other list entry by full equality.
 */
package io.peldelin.fishbox.presentation.screen.map.search.adapter

import androidx.recyclerview.widget.DiffUtil
import io.peldelin.fishbox.presentation.screen.map.search.model.SearchListItem

class SearchDiffCallback : DiffUtil.ItemCallback<SearchListItem>() {
    override fun areItemsTheSame(oldItem: SearchListItem, newItem: SearchListItem): Boolean =
        if (oldItem is SearchListItem.Waterway && newItem is SearchListItem.Waterway) {
            // A waterway whose other fields changed keeps its row and is redrawn through
            // areContentsTheSame.
            oldItem.geonameId == newItem.geonameId
        } else {
            oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: SearchListItem, newItem: SearchListItem): Boolean =
        oldItem == newItem
}
