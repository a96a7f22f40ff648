/*
 * Merges the times, high and low items of a Tides into one chart series sorted by x, the time,
 * then appends a closing point at x = 86400 that repeats the last height.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.entriescreators

import com.github.mikephil.charting.data.Entry
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.TideItem
import io.peldelin.fishbox.presentation.screen.forecast.tides.model.Tides

class TidesEntriesCreator {

    fun createEntries(tides: Tides): List<Entry> {
        val dataItems = arrayListOf<TideItem>()
        dataItems.addAll(tides.times)
        dataItems.addAll(tides.high)
        dataItems.addAll(tides.low)

        // Returning here also keeps entries.last() below from throwing on an empty list.
        if (dataItems.isEmpty()) return emptyList()

        val entries = arrayListOf<Entry>()
        // Items found in more than one list stay as separate points.
        dataItems.forEach { entries.add(Entry(it.time.toFloat(), it.height.value.toFloat())) }

        if (entries.size > 1) {
            entries.sortBy { it.x }
        }

        // Extend the chart to the end of the day with the last known height
        entries.add(Entry(MAX_SECONDS_IN_DAY.toFloat(), entries.last().y))
        return entries
    }

    companion object {
        const val MAX_SECONDS_IN_DAY = 86400
    }
}
