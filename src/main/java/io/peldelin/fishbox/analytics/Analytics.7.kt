package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Sends map and search events to the event logger, each with the current session counter attached.
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage,
) {

    /**
     * Each call starts its own coroutine on the IO dispatcher, so the caller never waits on
     * logging. The returned Job is the only handle for joining or cancelling that send.
     */
    fun pinTapped(type: String, id: String, latitude: Double, longitude: Double): Job =
            CoroutineScope(Dispatchers.IO).launch {
                // The session counter is read when the coroutine runs, not when this method is
                // called. A counter change in between is what the event records.
                eventLogger.logEvent(
                        "pin tapped",
                        bundleOf(
                                "type" to type,
                                "id" to id,
                                "latitude" to latitude,
                                "longtitude" to longitude,
                                "session" to appDataStorage.getSessionCounter()
                        )
                )
            }

    /**
     * The screen value is always the fixed string "map"; only the session counter varies between
     * calls.
     */
    fun searchTapped(): Job =
            CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                        "search tapped",
                        bundleOf(
                                "screen" to "map",
                                "session" to appDataStorage.getSessionCounter()
                        )
                )
            }

    fun mapFilterScreenDidLoad(): Job =
            CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                        "map filter screen did load",
                        bundleOf("session" to appDataStorage.getSessionCounter())
                )
            }

    fun mapFilterScreenDidAppear(): Job =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "map filter screen did appear",
                bundleOf("session" to appDataStorage.getSessionCounter())
            )
        }

    fun mapFilterScreenDidDisappear(): Job =
        CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                "map filter screen did disappear",
                bundleOf("session" to appDataStorage.getSessionCounter())
            )
        }

    fun mapTypeChanged(type: String): Job =
            CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                        "map type changed",
                        bundleOf(
                                "type" to type,
                                "session" to appDataStorage.getSessionCounter()
                        )
                )
            }

    /**
     * The result flag is sent as a Boolean value beside the type string, not folded into it.
     */
    fun markersSwitched(result: Boolean, type: String): Job =
            CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                        "markers switched",
                        bundleOf(
                                "result" to result,
                                "type" to type,
                                "session" to appDataStorage.getSessionCounter()
                        )
                )
            }

}
