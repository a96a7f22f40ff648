package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentTrialStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each method launches in a new scope on Dispatchers.IO, so no lifecycle cancels it; the returned
 * Job is the only handle to join or cancel the log call.
 */
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage,
    private val analyticsDataStorage: AnalyticsDataStorage,
    private val experimentTrialStorage: AbExperimentTrialStorage
) {

    // Paywall events
    fun newPremiumScreenDidLoad(source: String): Job = CoroutineScope(Dispatchers.IO).launch {
        // Session counter and paywall type are read when the coroutine runs, not at call time, and
        // separate launches give no ordering between events.
        eventLogger.logEvent("new premium screen did load",
            bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter(),
                "screen" to experimentTrialStorage.getPaywallType())
        )
    }

    fun newPremiumScreenDidAppear(source: String): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("new premium screen did appear",
            bundleOf(
                "source" to source,
                "session" to appDataStorage.getSessionCounter(),
                "screen" to experimentTrialStorage.getPaywallType())
        )
    }

    /**
     * The flag is sent as the text "yes" or "no", not as a boolean.
     */
    fun newPremiumScreenDidDisappear(source: String, result: String, trialWasSwitched: Boolean = false): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("new premium screen did disappear",
            bundleOf(
                "source" to source,
                "result" to result,
                "session" to appDataStorage.getSessionCounter(),
                "screen" to experimentTrialStorage.getPaywallType(),
                "trial switched" to if (trialWasSwitched) "yes" else "no"
            )
        )
    }

    /**
     * Source comes from the stored fragment name, not from a caller argument.
     */
    fun startTrial(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("start trial",
            bundleOf(
                "source" to analyticsDataStorage.getFragmentName(),
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }

    fun productsRequestInitiated(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent("products request initiated",
            bundleOf(
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }
}
