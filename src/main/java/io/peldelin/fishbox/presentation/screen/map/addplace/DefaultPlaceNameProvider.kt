/*
 * Picks a number for a new place's default name from the numbers already used in saved place
 * names, then formats it with the default-name string resource. Only names made of the sort
 * prefix, a space and digits count, and reading them suspends on the gateway.
 */
package io.peldelin.fishbox.presentation.screen.map.addplace

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway

class DefaultPlaceNameProvider(
    val context: Context,
    private val getMyPlacesGateway: GetSavedPlacesGateway,
) {
    suspend fun getDefaultPlaceName(): String {
        val places = getMyPlacesGateway.getAllSavedPlaces()
        // `matches` needs the whole name to fit, so extra text after the digits excludes a name.
        val placeNameRegex = context.resources.getString(R.string.my_places_forecast_place_name_to_sort) + " \\d+"
        val listInd = mutableListOf<Int>()

        for (place in places) {
            if (placeNameRegex.toRegex().matches(place.name)) {
                // The pattern ensures the last space-separated token is the digits.
                listInd.add(place.name.split(" ").last().toInt())
            }
        }

        // Pick an index missing from the sorted sequence of existing default names
        var toReturnInd = 0
        listInd.sort()
        // A lowest number above 1 leaves 1 free, e.g. [2, 3] gives 1.
        if (listInd.isNotEmpty() && listInd[0] != 1) {
            toReturnInd = 1
        } else {
            // Each gap overwrites the result, so the last gap wins: [1, 2, 4, 5, 7] gives 6.
            listInd.forEachIndexed { index, value ->
                if (index < listInd.size - 1) {
                    val diff = listInd[index + 1] - value
                    if (diff > 1) {
                        toReturnInd = value + 1
                    }
                }
            }
        }

        // With no gap, [1, 2, 3] gives 4, and with no existing numbers the result is 1.
        if (toReturnInd == 0) {
            if (listInd.isEmpty()) {
                toReturnInd = 1
            } else {
                toReturnInd = listInd.last() + 1
            }
        }

        return context.getString(R.string.map_add_place_default_name, toReturnInd)
    }
}
