package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each method starts its own coroutine on Dispatchers.IO and returns the Job, so callers never
 * wait on logging. Separate launches on a thread pool keep no order, so events from quick
 * successive calls can be logged out of sequence.
 */
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage
) {
    /**
     * The new scope has no parent, so the logging is not cancelled when the caller's screen or
     * scope ends.
     */
    fun purchaseAcknowledgeFinished(productId: String, result: String) =
        CoroutineScope(Dispatchers.IO).launch {
            // The counter is read when the coroutine runs, not when the method was called.
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("purchase acknowledge finished", bundleOf(
                "session" to sessionCounter,
                "product_id" to productId,
                "result" to result,
            ))
        }

    fun locationAuthRequest() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("location auth request", bundleOf(
                "session" to sessionCounter,
            ))
        }

    fun locationAuthResult(status: String) =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("location auth result", bundleOf(
                "status" to status,
                "session" to sessionCounter,
            ))
        }

    fun mapScreenDidLoad() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("map screen did load", bundleOf(
                "session" to sessionCounter,
            ))
        }

    fun mapScreenDidAppear() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("map screen did appear", bundleOf(
                "session" to sessionCounter,
            ))
        }

    fun mapScreenDidDisappear() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("map screen did disappear", bundleOf(
                "session" to sessionCounter,
            ))
        }

    fun myLocationTapped() =
        CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()

            eventLogger.logEvent("my location tapped", bundleOf(
                "session" to sessionCounter,
            ))
        }

}
