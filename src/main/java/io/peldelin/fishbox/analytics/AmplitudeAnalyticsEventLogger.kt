package io.peldelin.fishbox.analytics

import android.os.Bundle
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

/**
 * Implementation of [AnalyticsEventLogger] that logs data into [AmplitudeClient]
 */
class AmplitudeAnalyticsEventLogger(
  private val client: AmplitudeClient
) : AnalyticsEventLogger {

  override fun logEvent(name: String, params: Bundle?) {
    val json = params?.toJson()
    // A null bundle logs the bare event; an empty bundle still gives an empty JSONObject and takes
    // the other branch.
    if (json == null) {
      client.logEvent(name)
    } else {
      client.logEvent(name, json)
    }
  }

  private fun Bundle.toJson() = JSONObject().apply {
    // Bundle members named: android-all also has a keySet() on JSONObject, which would win here.
    this@toJson.keySet().forEach { put(it, this@toJson.get(it)) }
  }
}
