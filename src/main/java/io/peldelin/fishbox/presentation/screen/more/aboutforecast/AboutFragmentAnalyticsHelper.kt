package io.peldelin.fishbox.presentation.screen.more.aboutforecast

class AboutFragmentAnalyticsHelper {

    /**
     * Maps the label of the fragment the About Fragment was opened from to its analytics destination name.
     * Returns "forecast" or "map" for those fragments and "more" for the More Fragment or any other label.
     */
    fun getPreviousDestination(navigatedFrom: String): String {
        // Default for unknown labels, so any unmatched navigatedFrom reports "more".
        var previousDestination = "more"
        when (navigatedFrom) {
            MORE_FRAGMENT_LABEL -> previousDestination = "more"
            FORECAST_FRAGMENT_LABEL -> previousDestination = "forecast"
            MAP_FRAGMENT_LABEL -> previousDestination = "map"

        }
        return previousDestination
    }

    companion object {
        /**
         * Matched by exact, case-sensitive equality; a label that differs falls back to "more".
         */
        private const val MORE_FRAGMENT_LABEL = "MoreFragment"
        private const val FORECAST_FRAGMENT_LABEL = "ForecastContainerFragment"
        private const val MAP_FRAGMENT_LABEL = "MapFragment"
    }
}
