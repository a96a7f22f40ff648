/*
 * Contract for logging a named event; params default to null.
 */
package io.peldelin.fishbox.analytics

import android.os.Bundle

interface AnalyticsEventLogger {
  fun logEvent(name: String, params: Bundle? = null)
}
