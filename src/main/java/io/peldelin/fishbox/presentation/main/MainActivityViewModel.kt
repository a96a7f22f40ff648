/*
 * Moves MainActivity's analytics calls and session timing out of the activity. Each lifecycle
 * method forwards to Analytics, while the two time methods use AppDataStorage on Dispatchers.IO.
 * setLastFinishTime stores the moment that newSessionDetected later compares against.
 */
package io.peldelin.fishbox.presentation.main

import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class MainActivityViewModel(
  private val appDataStorage: AppDataStorage,
  private val analytics: Analytics
) : StatefulViewModel<MainActivityViewModel.State, MainActivityViewModel.Event>(State()) {

  fun setLastFinishTime() {
    // The coroutine runs in a new scope not tied to the view model, so clearing the view model
    // does not cancel the write.
    CoroutineScope(Dispatchers.IO).launch {
      appDataStorage.setLastFinishTime(DateTime.now().millis)
    }
  }

  fun newSessionDetected() {
    CoroutineScope(Dispatchers.IO).launch {
      val now = DateTime.now().millis
      // Example: with the last finish stored at 1,000,000 ms and now at 1,400,000 ms, the gap is
      // 400,000 ms, above 300,000, so a new session is reported. At 1,200,000 ms it is not
      // reported.
      val lastFinishTime = appDataStorage.getLastFinishTime()

      // a new session starts only after more than five minutes since the last finish
      if (now - lastFinishTime > TimeUnit.MINUTES.toMillis(5)) {
        appDataStorage.setSessionCounter(appDataStorage.getSessionCounter())
        analytics.newSessionDetected()
      }
    }
  }

  fun activityCreated() {
    analytics.activityCreated()
  }

  fun notificationSettingsAuthorization(event: String) {
    analytics.notificationSettingsAuthorization(event)
  }

  fun activityStarted() {
    analytics.activityStarted()
  }

  fun activityResumed() {
    analytics.activityResumed()
  }

  fun activityPaused() {
    analytics.activityPaused()
  }

  fun activityStopped() {
    analytics.activityStopped()
  }

  fun activityDestroyed() {
    analytics.activityDestroyed()
  }

  class State

  sealed class Event
}
