/*
 * Renders search results in a RecyclerView, with ListAdapter diffing list updates through
 * SearchDiffCallback. Position 0 is always treated as a title row and every later position as a
 * waterway row. getItemViewType picks the type by that rule, onCreateViewHolder builds the
 * matching binding and holder, and onBindViewHolder casts by position on the same rule. A
 * submitted list must therefore start with a Title and hold only Waterway items after it, or the
 * casts throw ClassCastException.
 */
package io.peldelin.fishbox.presentation.screen.map.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.ViewHolderSearchBinding
import io.peldelin.fishbox.databinding.ViewHolderSearchTitleBinding
import io.peldelin.fishbox.ext.roundToDecimals
import io.peldelin.fishbox.presentation.screen.map.search.model.SearchListItem

/**
 * Shows a title row followed by waterway rows. Only waterway rows are clickable, and their clicks
 * go to waterwayClicked.
 */
class SearchAdapter(
    private val waterwayClicked: (SearchListItem.Waterway) -> Unit
) : ListAdapter<SearchListItem, RecyclerView.ViewHolder>(SearchDiffCallback()) {

    companion object {
        private const val TITLE_TYPE = 1
        private const val WATERWAY_TYPE = 2
    }

    /**
     * The type comes from position, not from the item's class, so a list [Title, Waterway,
     * Waterway] gives types 1, 2, 2 at positions 0, 1, 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TITLE_TYPE else WATERWAY_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TITLE_TYPE) {
            val itemBinding = ViewHolderSearchTitleBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            SearchTitleViewHolder(binding = itemBinding)
        } else {
            val itemBinding = ViewHolderSearchBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            SearchViewHolder(
                binding = itemBinding,
                waterwayClicked = waterwayClicked
            )
        }
    }

    /**
     * The casts follow the same position rule as getItemViewType, so each holder cast here is the
     * kind onCreateViewHolder built for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as SearchTitleViewHolder).bind(title = getItem(position) as SearchListItem.Title)
        } else {
            (holder as SearchViewHolder).bind(waterway = getItem(position) as SearchListItem.Waterway)
        }
    }

    class SearchViewHolder(
        val binding: ViewHolderSearchBinding,
        private val waterwayClicked: (SearchListItem.Waterway) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The distance is rounded with roundToDecimals before it goes into the kilometers string
         * resource. The click listener is set again on each bind, so a recycled row reports the
         * waterway it now shows.
         */
        fun bind(waterway: SearchListItem.Waterway) {
            binding.name.text = waterway.name
            binding.distance.text = binding.root.context.getString(
                R.string.forecast_data_kilometers,
                waterway.distanceKilometers.roundToDecimals().toString()
            )
            binding.root.setOnClickListener { waterwayClicked(waterway) }
        }
    }

    class SearchTitleViewHolder(
        val binding: ViewHolderSearchTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: SearchListItem.Title) {
            binding.title.text = title.title
        }
    }
}
