package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Logs product list, billing and purchase query events, each one launched on a fresh IO scope.
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage
) {

    /**
     * Each call starts its own parentless scope, so only the returned Job can cancel it, and
     * events from back-to-back calls may reach the logger out of order.
     */
    fun productsRequestFinished(listOfResults: List<String>): Job = CoroutineScope(Dispatchers.IO).launch {
        // The session counter is read on an IO thread when the coroutine runs, not when this
        // method is called.
        val bundle = bundleOf("session" to appDataStorage.getSessionCounter())
        // Keys follow list position, e.g. two results give result0 and result1; an empty list logs
        // only the session.
        listOfResults.forEachIndexed { index, result ->
            bundle.putString("result$index", result)
        }
        eventLogger.logEvent("products request finished", bundle)
    }

    fun productsRequestFinished(result: String): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("products request finished", bundleOf("session" to appDataStorage.getSessionCounter(), "result" to result))
    }

    fun billingServiceConnect(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("billing service connect", bundleOf("session" to appDataStorage.getSessionCounter()))
    }

    fun billingSetupFinished(result: String): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("billing setup finished", bundleOf("session" to appDataStorage.getSessionCounter(), "result" to result))
    }

    fun billingServiceDisconnected(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("billing service disconnected", bundleOf("session" to appDataStorage.getSessionCounter()))
    }

    fun purchasesQueryInitiated(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("purchases query initiated", bundleOf("session" to appDataStorage.getSessionCounter()))
    }

    fun purchasesQueryFinished(result: String): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("purchases query finished", bundleOf("session" to appDataStorage.getSessionCounter(), "result" to result))
    }
}
