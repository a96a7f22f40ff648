/*
 * Sends user properties to Amplitude by building one Identify operation per call and passing it to
 * the injected client.
 */
package io.peldelin.fishbox.analytics.trialexperiment

import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify

class AmplitudeUserPropertiesSender(private val client: AmplitudeClient) {

    companion object {
        private const val KEY_EXPERIMENT_NAME = "experiments"
    }

    fun setUserPropertyExperiment(experimentName: String) {
        val identify = Identify()
        // preInsert adds the name to the front of the experiments list property instead of
        // overwriting it, unlike set in setUserProperty.
        identify.preInsert(KEY_EXPERIMENT_NAME, experimentName)
        client.identify(identify)
    }

    fun setUserProperty(propertyName: String, value: String) {
        val identify = Identify()
        identify.set(propertyName, value)
        client.identify(identify)
    }
}
