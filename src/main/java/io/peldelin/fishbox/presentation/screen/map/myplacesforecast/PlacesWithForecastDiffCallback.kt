/*
 * Tells DiffUtil how to compare forecast list items: identity by place id, contents by equals.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast

import androidx.recyclerview.widget.DiffUtil
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model.MyPlacesForecastListItem

class PlacesWithForecastDiffCallback : DiffUtil.ItemCallback<MyPlacesForecastListItem>() {
    override fun areItemsTheSame(oldItemForecast: MyPlacesForecastListItem, newItemForecast: MyPlacesForecastListItem): Boolean {
        return oldItemForecast.place.id == newItemForecast.place.id
    }

    override fun areContentsTheSame(oldItemForecast: MyPlacesForecastListItem, newItemForecast: MyPlacesForecastListItem): Boolean {
        // An item with the same place id but unequal contents is rebound in place rather than
        // removed and reinserted.
        return oldItemForecast == newItemForecast
    }
}
