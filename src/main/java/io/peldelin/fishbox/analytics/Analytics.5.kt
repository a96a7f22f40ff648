package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentTrialStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Each purchase event function logs one event from a background coroutine.
class Analytics @Inject constructor(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage,
    private val analyticsDataStorage: AnalyticsDataStorage,
    private val experimentTrialStorage: AbExperimentTrialStorage,
) {

    /**
     * Returns the launched Job so a caller can join or cancel it; each call builds its own scope,
     * so nothing else cancels it. Session and paywall type are read when the coroutine runs, not
     * when this is called.
     */
    fun purchaseInitiated(productId: String, source: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            val paywallType = experimentTrialStorage.getPaywallType()
            eventLogger.logEvent(
                "purchase initiated",
                bundleOf(
                    "session" to sessionCounter,
                    "product_id" to productId,
                    "source" to source,
                    "screen" to paywallType,
                )
            )
        }
    }

    /**
     * Product id and source come from analytics storage rather than parameters, so they hold
     * whatever was last saved there; the fragment name is logged under "source".
     */
    fun purchaseFailed(result: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            val productId = analyticsDataStorage.getProductId()
            val fragmentName = analyticsDataStorage.getFragmentName()
            val paywallType = experimentTrialStorage.getPaywallType()
            eventLogger.logEvent(
                "purchase failed",
                bundleOf(
                    "session" to sessionCounter,
                    "result" to result,
                    "product_id" to productId,
                    "source" to fragmentName,
                    "screen" to paywallType,
                )
            )
        }
    }

    /**
     * A productIds made only of whitespace also counts as blank and is replaced by the stored
     * product id.
     */
    fun purchaseUpdateFinished(productIds: String, result: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            // Falls back to the stored product id when none were given
            val productIdValue = productIds.ifBlank { analyticsDataStorage.getProductId() }
            val fragmentName = analyticsDataStorage.getFragmentName()
            val paywallType = experimentTrialStorage.getPaywallType()
            eventLogger.logEvent(
                "purchases update finished",
                bundleOf(
                    "session" to sessionCounter,
                    "result" to result,
                    "product_ids" to productIdValue,
                    "source" to fragmentName,
                    "screen" to paywallType,
                )
            )
        }
    }

    /**
     * Logs only the session and product id, with no source or screen.
     */
    fun purchaseAcknowledgeInitiated(productId: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val sessionCounter = appDataStorage.getSessionCounter()
            eventLogger.logEvent(
                "purchase acknowledge initiated",
                bundleOf(
                    "session" to sessionCounter,
                    "product_id" to productId,
                )
            )
        }
    }
}
