/*
 * Shows extreme tide items in a RecyclerView, one row per item with its height and time.
 * ListAdapter diffs each submitted list using ExtremeTidesAdapterDiffCallback. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder hands the item at that position to the holder's
 * bind. The 12- or 24-hour time format is fixed when the adapter is constructed.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.extremetides

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.ViewHolderForecastTidesExtremeTideBinding
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.presentation.forecast.SecondsInDayToPresentationFormatter
import io.peldelin.fishbox.presentation.screen.forecast.tides.extremetides.model.ExtremeTidesListItem

class ExtremeTidesAdapter(
    private val is24format: Boolean
) : ListAdapter<ExtremeTidesListItem, ExtremeTidesAdapter.ExtremeTidesViewHolder>(
    ExtremeTidesAdapterDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtremeTidesViewHolder {
        val binding = ViewHolderForecastTidesExtremeTideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExtremeTidesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExtremeTidesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner, so bind can read the adapter's is24format. Each holder creates its own formatters,
     * using the row's context.
     */
    inner class ExtremeTidesViewHolder(
        private val binding: ViewHolderForecastTidesExtremeTideBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val heightValueFormatter = HeightValueFormatter(binding.root.context)
        private val timeFormatter = SecondsInDayToPresentationFormatter()

        /**
         * Sets the height text, the time text and the time colour on every bind, so a reused
         * holder shows nothing from its previous item.
         */
        fun bind(item: ExtremeTidesListItem) {
            binding.height.text =
                heightValueFormatter.format(item.height, 2)
            binding.time.text = timeFormatter.getSecondsPresentation(item.time, is24format)
            // Both branches set a colour because holders are recycled: setting only the accent
            // colour would leave a reused row highlighted after its item is deselected.
            if (item.isSelected) {
                binding.time.setTextColor(binding.root.context.getColor(R.color.accent))
            } else {
                binding.time.setTextColor(binding.root.context.getColor(R.color.txtTitle))
            }
        }
    }

}
