/*
 * DiffUtil counts two factor strings as the same item with the same content only when they are
 * equal.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content

import androidx.recyclerview.widget.DiffUtil

class FishingForecastFactorsDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
