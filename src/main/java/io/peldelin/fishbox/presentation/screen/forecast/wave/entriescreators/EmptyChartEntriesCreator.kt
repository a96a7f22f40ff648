/*
 * Builds a flat placeholder series for an empty chart: zero-height points every four hours across
 * one day.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.entriescreators

import com.github.mikephil.charting.data.Entry

class EmptyChartEntriesCreator {

    fun create(): List<Entry> {
        val data: MutableList<Entry> = ArrayList()
        for (i in 0 until LABEL_COUNT) {
            data.add(Entry(i * LABELS_GAP.toFloat(), 0f))
        }
        return data
    }

    companion object {
        private const val LABELS_GAP = 4 * 60 * 60
        /**
         * Six four-hour gaps plus one, so x runs 0, 14400 … 86400.
         */
        private const val LABEL_COUNT = 24 / 4 + 1
    }
}
