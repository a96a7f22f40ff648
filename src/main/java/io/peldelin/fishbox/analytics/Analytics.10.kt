package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Each function logs its event together with the current session counter
// from a background coroutine.
class Analytics constructor(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage
) {
    /**
     * Each call builds a fresh scope with no parent, so nothing cancels the job when a screen
     * closes. The returned Job is the only handle for cancelling or joining it.
     */
    fun forecastFactorsModalWindowDidDisappear() = CoroutineScope(Dispatchers.IO).launch {
        // The counter is read when the coroutine runs, not when the method is called, so a counter
        // change in between logs the newer value.
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "forecast factors modal window did disappear",
            bundleOf(
                "session" to sessionCounter
            )
        )
    }

    /**
     * Each event is its own independent launch, so an appear and its disappear may reach the
     * logger in either order.
     */
    fun forecastFaqScreenDidAppear(
        source: String
    ) = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "forecast FAQ screen did appear",
            bundleOf(
                "source" to source,
                "session" to sessionCounter
            )
        )
    }

    fun forecastFaqScreenDidDisappear(
        source: String
    ) = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "forecast FAQ screen did disappear",
            bundleOf(
                "source" to source,
                "session" to sessionCounter
            )
        )
    }

    fun dropDownForecastFactorsTapped(
        source: String,
        result: String
    ) = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "Drop-down forecast factors tapped",
            bundleOf(
                "source" to source,
                "result" to result,
                "session" to sessionCounter
            )
        )
    }

    fun leaveFeedback() = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "Leave Feedback",
            bundleOf(
                "session" to sessionCounter
            )
        )
    }

    fun usefulScreenDidLoad() = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "useful screen did load",
            bundleOf(
                "session" to sessionCounter
            )
        )
    }

    fun usefulScreenDidAppear() = CoroutineScope(Dispatchers.IO).launch {
        val sessionCounter = appDataStorage.getSessionCounter()
        eventLogger.logEvent(
            "useful screen did appear",
            bundleOf(
                "session" to sessionCounter
            )
        )
    }

}
