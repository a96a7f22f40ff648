/*
 * Drives the splash screen. On creation the view model starts one coroutine that waits in parallel
 * for a price experiment value and for a fixed splash delay. It then emits a navigation event
 * based on whether onboarding is finished. The price wait ends at once when a stored subscriptions
 * param exists with the matching saved version marker. Otherwise it observes the remote config
 * state and, on a tracked price experiment, stores that param and marker before resuming.
 */
package io.peldelin.fishbox.presentation.screen.splash

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.abtest.model.ABTestType
import io.peldelin.fishbox.data.abtest.model.RemoteConfigState
import io.peldelin.fishbox.data.abtest.storage.RemoteConfigStateStorage
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentPriceStorage
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SplashFragmentViewModel(
    private val appDataStorage: AppDataStorage,
    private val experimentPriceStorage: AbExperimentPriceStorage,
    private val configStateStorage: RemoteConfigStateStorage
) : StatefulViewModel<
        SplashFragmentViewModel.State,
        SplashFragmentViewModel.Event>(State()) {

    init {
        showSplashScreen()
    }

    private fun showSplashScreen() {
        viewModelScope.launch {
            appDataStorage.getStartCounter().let { appDataStorage.putStartCounter(it) }
            // awaitAll returns only when both waits finish, so the splash lasts at least
            // SPLASH_DURATION. For example, experiments ready at 500 ms still navigate at about
            // 2000 ms, while experiments ready at 3000 ms delay navigation until then.
            listOf(
                async { waitABTestsLoaded() },
                async { waitSplashDuration() }
            ).awaitAll()

            // Read only after both waits, so navigation never starts before the splash ends.
            val isOnBoardingFinished = appDataStorage.getOnBoardingFinished()
            when (isOnBoardingFinished) {
                true -> produceEvent(Event.OpenMainScreen)
                false -> produceEvent(Event.OpenOnBoarding)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun waitSplashDuration() {
        suspendCoroutine<Unit> {
            viewModelScope.launch {
                delay(SPLASH_DURATION)
                it.resume(Unit)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun waitABTestsLoaded() {
        suspendCoroutine<Unit> { continuation ->
            viewModelScope.launch {
                // The stored price param is reused when it was saved by this app version
                if (
                    experimentPriceStorage.getScreensSubscriptionsParam() != null &&
                    experimentPriceStorage.getLastAppVersion() == 1002200
                ) {
                    continuation.resume(Unit)
                    return@launch
                }

                // A state that is not ExperimentsTracked, or one without an ABTestPrice, yields
                // null and leaves the caller suspended until a later matching state.
                configStateStorage.state.safeObserve { it ->
                    (it as? RemoteConfigState.ExperimentsTracked)
                        ?.experiments
                        ?.filterIsInstance<ABTestType.ABTestPrice>()
                        ?.firstOrNull()
                        ?.also {
                            // The writes run in their own launched coroutine, so they may complete
                            // after the continuation resumes and navigation begins.
                            processNewABTestPrice(it)
                            continuation.resume(Unit)
                        }
                }
            }
        }
    }

    internal fun processNewABTestPrice(
        abTestPriceState: ABTestType.ABTestPrice
    ) {
        viewModelScope.launch {
            experimentPriceStorage.putScreensSubscriptionsParam(abTestPriceState.screensParam)
            // This marker is the value waitABTestsLoaded compares, so a later launch with a stored
            // param skips observing remote config.
            experimentPriceStorage.putLastAppVersion(1002200)
        }
    }

    class State

    sealed class Event {
        object OpenMainScreen : Event()
        object OpenOnBoarding : Event()
    }

    companion object {
        /**
         * Milliseconds, as passed to delay.
         */
        private const val SPLASH_DURATION = 2000L
    }
}
