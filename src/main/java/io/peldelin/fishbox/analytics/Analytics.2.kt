package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every event carries the session counter, read on the IO thread when the coroutine runs rather
 * than when the method is called, so a change made in between is what gets logged.
 */
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage,
) {

    fun activityStopped(): Job {
        // A fresh scope per call ties the work to no lifecycle, so logging goes on after the
        // activity stops or is destroyed. The returned Job is the only handle to wait on or cancel
        // it.
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "activity stopped",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    fun activityDestroyed(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "activity destroyed",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                ),
            )
        }
    }

    fun newSessionDetected(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "new session detected",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                ),
            )
        }
    }

    fun onboardingScreenDidLoad(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "onboarding screen did load",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                ),
            )
        }
    }

    fun onboardingScreenDidAppear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "onboarding screen did appear",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

    fun onboardingScreenDidDisappear(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "onboarding screen did disappear",
                params = bundleOf(
                    "session" to appDataStorage.getSessionCounter()
                ),
            )
        }
    }

    /**
     * analyticId is sent unchanged under "identifier", next to the session counter.
     */
    fun openPush(analyticId: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            eventLogger.logEvent(
                name = "open push",
                params = bundleOf(
                    "identifier" to analyticId,
                    "session" to appDataStorage.getSessionCounter()
                )
            )
        }
    }

}
