/*
 * Waits for remote config loading to finish, then reports the outcome and the chosen price
 * experiment to analytics and Amplitude and posts an ExperimentsTracked state carrying it.
 * registerObserver attaches a forever observer to the config state LiveData that forwards each
 * value to an inner observer and detaches after the first Finished state. The inner observer moves
 * the work onto an IO coroutine and may skip it, based on stored params and app version.
 * processNewExperiment writes its result back into the same LiveData it was triggered from.
 */
package io.peldelin.fishbox.analytics.trialexperiment

import androidx.lifecycle.Observer

import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.data.abtest.model.ABTestType
import io.peldelin.fishbox.data.abtest.model.RemoteConfigState
import io.peldelin.fishbox.data.abtest.storage.RemoteConfigStateStorage
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetExperimentNameConfigGateway
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetScreensConfigGateway
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentPriceStorage
import io.peldelin.fishbox.ext.divideAsArray
import io.peldelin.fishbox.ext.emptyString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigLoadListener(
    private val configStateStorage: RemoteConfigStateStorage,
    private val getExperimentNameGateway: GetExperimentNameConfigGateway,
    private val getScreensConfigGateway: GetScreensConfigGateway,
    private val amplitudeUserPropertiesSender: AmplitudeUserPropertiesSender,
    private val experimentPriceStorage: AbExperimentPriceStorage
) {

    /**
     * Coroutines launched here run on the IO dispatcher, and this class never cancels the scope.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Register observers for AB test configuration state
     */
    fun registerObserver(analytics: Analytics) {
        val loadObserver: Observer<RemoteConfigState> = Observer { state: RemoteConfigState ->
            if (state is RemoteConfigState.Finished) {
                coroutineScope.launch {
                    val savedParams = experimentPriceStorage.getScreensSubscriptionsParam()
                    val lastAddedVersion = experimentPriceStorage.getLastAppVersion()
                    // Skips all reporting and the ExperimentsTracked post only when saved screen
                    // params exist and the stored last app version is exactly 1002200; null params
                    // or any other version lead to processing.
                    if (savedParams != null && lastAddedVersion == 1002200) {
                        return@launch
                    }

                    processNewExperiment(analytics, state)
                }
            }

        }

        // observeForever has no lifecycle owner, so registerObserver must run on the main thread
        // and the observer stays until removed.
        configStateStorage.state.observeForever(object : Observer<RemoteConfigState> {
            override fun onChanged(value: RemoteConfigState) {
                loadObserver.onChanged(value)
                if (value is RemoteConfigState.Finished) {
                    // Removing itself right after the first Finished state means later values,
                    // including the ExperimentsTracked one posted by processNewExperiment, are not
                    // handled again.
                    configStateStorage.state.removeObserver(this)
                }
            }
        })
    }

    /**
     * success is true only for Finished.Successful, error is set only for Finished.Failure, and
     * timeMs is endTime minus startTime, so 1200 and 1500 give 300.
     */
    private fun processNewExperiment(analytics: Analytics, configState: RemoteConfigState.Finished) {
        analytics.configRequestCompleted(
            success = configState is RemoteConfigState.Finished.Successful,
            error = (configState as? RemoteConfigState.Finished.Failure)?.error,
            timeMs = configState.endTime - configState.startTime
        )

        val tests = getExperimentNameGateway.execute().divideAsArray()
        val experimentName = tests.firstOrNull { it.startsWith("experiment-price") }

        val testName = experimentName ?: emptyString()
        analytics.abTestingValuesApplied(testName)

        // A failure in the Amplitude call is printed and swallowed so the state below is still
        // posted.
        try {
            amplitudeUserPropertiesSender.setUserPropertyExperiment(testName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // postValue is needed because this runs on an IO thread; the list holds one ABTestPrice
        // with testName and the screens config read at this moment.
        configStateStorage.state
            .postValue(
                RemoteConfigState.ExperimentsTracked(
                    listOf(
                        ABTestType.ABTestPrice(
                            experimentName = testName,
                            screensParam = getScreensConfigGateway.execute()
                        )
                    )
                )
            )
    }
}
