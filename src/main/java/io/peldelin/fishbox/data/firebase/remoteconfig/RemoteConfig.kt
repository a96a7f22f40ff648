/*
 * Wraps Firebase Remote Config: startLoading applies fetch settings and local defaults, then
 * fetches and activates remote values while publishing load progress to the shared
 * RemoteConfigStateStorage. The state moves from Started to either Successful or Failure, both
 * carrying the original start time plus an end time, so observers can measure how long loading
 * took. The typed getters read whatever values are currently active, by parameter id.
 */
package io.peldelin.fishbox.data.firebase.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig

import io.peldelin.fishbox.data.abtest.model.RemoteConfigState
import io.peldelin.fishbox.data.abtest.storage.RemoteConfigStateStorage
import io.peldelin.fishbox.data.firebase.remoteconfig.localconfig.LocalConfig
import io.peldelin.fishbox.data.firebase.remoteconfig.localconfig.SubscriptionIdsProvider

import org.joda.time.DateTime

class RemoteConfig constructor(
    firebase: Firebase,
    private val loadStateStorage: RemoteConfigStateStorage,
    private val subscriptionIdsProvider: SubscriptionIdsProvider,
) {

    companion object {
        /**
         * The fetch gives up after 5 seconds, and a fetch within 60 seconds of the previous one is
         * served from cache.
         */
        private const val FETCH_TIMEOUT_IN_SECONDS = 5L
        private const val MINIMUM_FETCH_INTERVAL_IN_SECONDS = 60L
    }

    private val config: FirebaseRemoteConfig = firebase.remoteConfig

    fun startLoading() {
        val remoteConfigSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(FETCH_TIMEOUT_IN_SECONDS)
            .setMinimumFetchIntervalInSeconds(MINIMUM_FETCH_INTERVAL_IN_SECONDS)
            .build()
        // Settings and defaults are applied asynchronously and are not awaited before the fetch
        // below starts.
        config.setConfigSettingsAsync(remoteConfigSettings)
        config.setDefaultsAsync(LocalConfig.getDefaultsMap(subscriptionIdsProvider))

        val stateStarted = RemoteConfigState.Started(DateTime.now().millis)
        // Published before fetching so observers see loading as in progress.
        loadStateStorage.state.value = stateStarted
        config
            .fetchAndActivate()
            .addOnSuccessListener {
                loadStateStorage.state.value = RemoteConfigState.Finished.Successful(stateStarted.startTime, DateTime.now().millis)
            }
            .addOnFailureListener { exception ->
                loadStateStorage.state.value = RemoteConfigState.Finished.Failure(exception, stateStarted.startTime, DateTime.now().millis)
            }
    }

    fun getBoolParamValue(param: RemoteConfigParam.BoolParam): Boolean = config.getBoolean(param.id)

    fun getLongParamValue(param: RemoteConfigParam.LongParam): Long = config.getLong(param.id)

    fun getStringParamValue(param: RemoteConfigParam.StringParam): String = config.getString(param.id)
}
