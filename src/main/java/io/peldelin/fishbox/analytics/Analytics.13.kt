package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Logs screen and button events by launching coroutines on the IO dispatcher.
class Analytics @Inject constructor(
  private val eventLogger: AnalyticsEventLogger,
  private val appDataStorage: AppDataStorage
) {

  /**
   * Each call builds a fresh scope, so the returned Job is bound to no lifecycle; cancelling it
   * drops only this one event. Events logged back-to-back run as separate coroutines on IO and may
   * arrive in either order.
   */
  fun knotsSearchTapped(): Job= CoroutineScope(Dispatchers.IO).launch {
    // The session counter is read on the IO thread when the coroutine runs, not when the method is
    // called.
    eventLogger.logEvent(
      eventName = "search tapped",
      props = bundleOf(
        "screen" to "knots",
        "session" to appDataStorage.getSessionCounter()
      )
    )
  }


  fun moreScreenDidLoad() = CoroutineScope(Dispatchers.IO).launch{
    eventLogger.logEvent(
      eventName = "more screen did load",
      props = bundleOf(
        "session" to appDataStorage.getSessionCounter()
      )
    )
  }

  fun moreScreenDidAppear() = CoroutineScope(Dispatchers.IO).launch{
    eventLogger.logEvent(
      eventName = "more screen did appear",
      props = bundleOf("session" to appDataStorage.getSessionCounter())
    )
  }

  fun moreScreenDidDisappear() = CoroutineScope(Dispatchers.IO).launch{
    eventLogger.logEvent(
      eventName = "more screen did disappear",
      props = bundleOf("session" to appDataStorage.getSessionCounter())
    )
  }

  fun manageSubscriptionTapped() = CoroutineScope(Dispatchers.IO).launch{
    eventLogger.logEvent(
      eventName = "Manage subscription tapped",
      props = bundleOf("session" to appDataStorage.getSessionCounter())
    )
  }


  fun notificationSettingsAuthorization(status: String) = CoroutineScope(Dispatchers.IO).launch{
    eventLogger.logEvent(
      eventName = "notification settings authorization",
      props = bundleOf("session" to appDataStorage.getSessionCounter(), "status" to status)
    )
  }

  fun configRequestCompleted(
    success: Boolean,
    error: Exception?,
    timeMs: Long
  ) = CoroutineScope(Dispatchers.IO).launch{
    // The "error" key is present only when an exception is given; "success" is sent as passed and
    // is not derived from it.
    if (error != null) {
      eventLogger.logEvent(
        eventName = "config request completed",
        props = bundleOf(
          "error" to error.toString(),
          "time-ms" to timeMs,
          "success" to success
        )
      )
    } else {
      eventLogger.logEvent(
        eventName = "config request completed",
        props = bundleOf(
          "time-ms" to timeMs,
          "success" to success
        )
      )
    }
  }

  // experiments applied
  fun abTestingValuesApplied(experiment: String) = CoroutineScope(Dispatchers.IO).launch{
    eventLogger.logEvent(
      eventName = "experiments applied",
      props = bundleOf(
        "experiments" to experiment
      )
    )
  }


}
