package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.analytics.trialexperiment.RemoteConfigLoadListener
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentTrialStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Logs app and activity lifecycle events, each tagged with the current session counter.
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage,
    private val analyticsDataStorage: AnalyticsDataStorage,
    private val experimentTrialStorage: AbExperimentTrialStorage,
    remoteConfigLoadListener: RemoteConfigLoadListener
) {

    /**
     * Registration hands this instance to the listener while it is still being constructed, so the
     * listener holds a reference to it from then on.
     */
    init {
        remoteConfigLoadListener.registerObserver(this)
    }

    /**
     * Each call builds a new scope with no parent, so the returned Job is the only way to await or
     * cancel the log. The session counter is read on an IO thread when the coroutine runs, not
     * when this is called.
     */
    fun appCreated(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "app created",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * To have this event logged before shutdown continues, join the returned Job.
     */
    fun appTerminated(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "app terminated",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun appReceivedMemoryWarning(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "app received memory warning",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun activityCreated(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "activity created",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun activityStarted(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "activity started",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun activityResumed(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "activity resumed",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun activityPaused(): Job = CoroutineScope(Dispatchers.IO).launch {
        eventLogger.logEvent(
            "activity paused",
            bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }
}
