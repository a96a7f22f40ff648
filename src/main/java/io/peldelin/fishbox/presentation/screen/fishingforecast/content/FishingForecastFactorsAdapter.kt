/*
 * Shows a list of plain strings with one text row per factor, and a diff callback compares the old
 * and new lists. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the string
 * at a position to the holder, which sets it as the row text.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.databinding.ViewFishingForecastFactorsBinding

class FishingForecastFactorsAdapter: ListAdapter<String,
        FishingForecastFactorsAdapter.FishingForecastFactorsViewHolder>(FishingForecastFactorsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FishingForecastFactorsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ViewFishingForecastFactorsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return FishingForecastFactorsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FishingForecastFactorsViewHolder, position: Int) =
        holder.bind(getItem(position))

    class FishingForecastFactorsViewHolder(val binding: ViewFishingForecastFactorsBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(factor: String) {
            binding.text.text = factor
        }
    }

}
