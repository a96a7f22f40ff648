package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Sends screen-related analytics events (forecast, place and add/delete actions)
// on the IO dispatcher, each tagged with the current session counter.
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage
    ) {

        fun forecastScreenDidAppear(): Job {
            // A fresh scope per call ties the event to no lifecycle, so it is still sent after the
            // screen goes away. The returned Job is the only handle to wait on or cancel it.
            return CoroutineScope(Dispatchers.IO).launch {
                // The session counter is read when the coroutine runs on IO, not at call time,
                // which keeps storage access off the caller's thread.
                eventLogger.logEvent(
                    "forecast screen did appear",
                    bundleOf(
                        "session" to appDataStorage.getSessionCounter()
                    )
                )
            }
        }

        fun forecastScreenDidDisappear(): Job {
            // Each event is a separate launch on the IO pool, so an appear and the following
            // disappear may reach the logger in either order.
            return CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                    "forecast screen did disappear",
                    bundleOf(
                        "session" to appDataStorage.getSessionCounter()
                    )
                )
            }
        }

        fun placeScreenDidLoad(source: String): Job {
            return CoroutineScope(Dispatchers.IO).launch {
                // "mode" is always "map" for place-screen events. Only source and session vary.
                eventLogger.logEvent(
                    "place screen did load",
                    bundleOf(
                        "mode" to "map",
                        "source" to source,
                        "session" to appDataStorage.getSessionCounter()
                    )
                )
            }
        }

        fun placeScreenDidAppear(source: String): Job {
            return CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                    "place screen did appear",
                    bundleOf(
                        "mode" to "map",
                        "source" to source,
                        "session" to appDataStorage.getSessionCounter()
                    )
                )
            }
        }

        fun placeScreenDidDisappear(source: String): Job {
            return CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                    "place screen did disappear",
                    bundleOf(
                        "mode" to "map",
                        "source" to source,
                        "session" to appDataStorage.getSessionCounter()
                    )
                )
            }
        }

        fun didAddPlace(screen: String): Job {
            return CoroutineScope(Dispatchers.IO).launch {
                // This event carries the calling screen, where the place-screen events carry a
                // source.
                eventLogger.logEvent(
                    "did add place",
                    bundleOf(
                        "screen" to screen,
                        "session" to appDataStorage.getSessionCounter()
                    )
                )
            }
        }

        fun placeDeleted(): Job {
            return CoroutineScope(Dispatchers.IO).launch {
                eventLogger.logEvent(
                    "place deleted",
                    bundleOf(
                        "session" to appDataStorage.getSessionCounter()
                    )
                )
            }
        }

    }
