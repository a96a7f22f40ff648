package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Logs screen and feedback events; screen events carry the stored session counter
// and are sent in the background.
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage
) {
    /**
     * Logged directly on the caller's thread and without the session counter, unlike the screen
     * events.
     */
    fun sendFeedbackInitiated() {
        eventLogger.logEvent(name = "Send Feedback initiated")
    }

    fun knotsScreenDidAppear(): Job {
        // Each call launches in a fresh scope on the IO pool that is bound to no lifecycle, so the
        // returned Job is the only way to cancel or await the send. Events from separate calls can
        // be logged in any order, for example "did disappear" before "did load".
        return CoroutineScope(Dispatchers.IO).launch {
            // The counter is read when the coroutine runs, not when the method is called, so an
            // increment made in between is what gets reported.
            val sessionCount = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots screen did appear",
                bundle = bundleOf("session" to sessionCount)
            )
        }
    }

    fun knotsCategoryScreenDidAppear(type: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCount = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots category screen did appear",
                bundle = bundleOf("type" to type, "session" to sessionCount)
            )
        }
    }

    fun knotsCategoryScreenDidLoad(type: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots category screen did load",
                bundle = bundleOf("type" to type, "session" to sessionCounter)
            )
        }
    }

    fun knotsCategoryScreenDidDisappear(type: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCount = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots category screen did disappear",
                bundle = bundleOf("type" to type, "session" to sessionCount)
            )
        }
    }

    fun knotsScreenDidLoad(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots screen did load",
                bundle = bundleOf("session" to sessionCounter)
            )
        }
    }

    fun usefulScreenDidDisappear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "useful screen did disappear",
                bundle = bundleOf("session" to sessionCounter)
            )
        }
    }

    fun knotsScreenDidDisappear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                name = "knots screen did disappear",
                bundle = bundleOf("session" to sessionCounter)
            )
        }
    }

}
