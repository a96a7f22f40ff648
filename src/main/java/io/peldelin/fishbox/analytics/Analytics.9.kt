package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Launchers that log weather and fishing-forecast screen events on the IO
// dispatcher, with the current session counter attached.
class Analytics constructor(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage,
) {
    /**
     * Each call builds a fresh scope that nothing else holds, so the returned Job is the only way
     * to wait on or cancel the logging. Leaving the screen does not stop it.
     */
    fun weatherScreenDidLoad(source: String) = CoroutineScope(Dispatchers.IO).launch {
        // The session counter is read inside the coroutine on the IO thread. It reflects storage
        // when the coroutine runs, which may be after the caller has moved on.
        eventLogger.logEvent(
            name = "weather screen did load",
            params = bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter()
            ),
        )
    }

    fun weatherScreenDidAppear(source: String) = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            name = "weather screen did appear",
            params = bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter()
            ),
        )
    }

    fun weatherScreenDidDisappear(source: String) = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            name = "weather screen did disappear",
            params = bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }

    /**
     * The offset is stored as an Int in the bundle, not a String like the source values.
     */
    fun dayChanged(offset: Int) = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            name = "day changed",
            params = bundleOf(
                "offset" to offset,
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }

    fun fishingForecastModalWindowDidAppear(source: String) =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "fishing forecast modal window did appear",
                params = bundleOf(
                    "source" to source,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }

    fun fishingForecastModalWindowDidDisappear(source: String) =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "fishing forecast modal window did disappear",
                params = bundleOf(
                    "source" to source,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }

    /**
     * This event carries only the session counter, with no source.
     */
    fun forecastFactorsModalWindowDidAppear() =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "forecast factors modal window did appear",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
}
