/*
 * Orders place list items by name, except names made of a localized default name, a space and
 * digits, which go after all others in order of their number.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast.sorter

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model.MyPlacesForecastListItem

class MyPlacesWithForecastSorter(private val context: Context) {

    fun sort(forecastList: List<MyPlacesForecastListItem>): List<MyPlacesForecastListItem> {
        val sorted = forecastList.sortedBy { it.place.name }

        // Places named "<default name> N" go last, ordered by their number
        val numericNamesRegex = "${context.resources.getString(R.string.my_places_forecast_place_name_to_sort)} \\d+".toRegex()
        // Numeric order, unlike the name sort above: with default name D, the names D 10 and D 2
        // come out as D 2, D 10.
        val numericNames = sorted
            .filter { item -> item.place.name.matches(numericNamesRegex) }
            .sortedBy { item -> item.place.name.split(" ")[1].toInt() }

        // The sorts are stable, so these names keep the alphabetical order from the first sort.
        val otherNames = sorted
            .filterNot { item -> item.place.name.matches(numericNamesRegex) }

        return otherNames + numericNames
    }
}
