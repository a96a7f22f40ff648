/*
 * Builds a flat placeholder series of seven zero-height points spaced 14400 apart on x, so x runs
 * from 0 to 6 × 14400 = 86400.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.entriescreators

import com.github.mikephil.charting.data.Entry

class EmptyChartEntriesCreator {

    fun create(): List<Entry> = mutableListOf<Entry>().apply {
        repeat(LABEL_COUNT) { index ->
            add(Entry((index * LABELS_GAP).toFloat(), 0f))
        }
    }

    companion object {
        private const val LABEL_COUNT = 7
        private const val LABELS_GAP = 14400
    }
}
