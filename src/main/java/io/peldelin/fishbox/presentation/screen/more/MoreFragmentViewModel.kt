/*
 * Backs the More screen: it holds whether the user is premium and whether a contact email was just
 * started, and turns menu clicks into one-shot events. Premium status is read once in the
 * background at creation. After that, each emission of the billing purchase stream overwrites it,
 * and a non-empty purchase list means premium. The contact-us flow sets a flag before opening the
 * email app, and onStarted later uses that flag up to show and then hide a snackbar.
 */
package io.peldelin.fishbox.presentation.screen.more

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import io.peldelin.fishbox.presentation.screen.more.contactus.ContactUsEmailCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoreFragmentViewModel(
    private val contactUsEmailCreator: ContactUsEmailCreator,
    billing: Billing,
    private val isPremiumDefiner: IsPremiumDefiner,
    private val analytics: Analytics,
    private val analyticsDataStorage: AnalyticsDataStorage
) : StatefulViewModel<MoreFragmentViewModel.State, MoreFragmentViewModel.Event>(State()) {

    init {
        load()

        // Both this observer and load() write isPremium, so whichever produceState runs last
        // decides the value.
        billing.billingPurchasesUpdatedListener.purchasesData.safeObserve {
            produceState(
                state.copy(isPremium = it.isNotEmpty())
            )
        }
    }

    private fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception while checking counts as not premium.
            val isPremium = try {
                isPremiumDefiner.isPremium()
            } catch (exception: Exception) {
                false
            }
            produceState(
                state.copy(isPremium = isPremium)
            )
        }
    }

    fun premiumFeaturesClicked() {
        // The fragment name is saved in a separate coroutine, and the paywall event is sent at
        // once without waiting for that save to finish.
        viewModelScope.launch {
            analyticsDataStorage.setFragmentName("more - get fishbox premium features")
        }
        produceEvent(Event.OpenPayWall)
    }

    fun unitsClicked() {
        produceEvent(Event.OpenUnits)
    }

    fun howToUseClicked() {
        produceEvent(Event.OpenHowToUse)
    }

    fun aboutClicked() {
        produceEvent(Event.OpenAbout)
    }

    fun privacyPolicyClicked() {
        produceEvent(Event.OpenPrivacyPolicy)
    }

    fun termsOfUseClicked() {
        produceEvent(Event.OpenTermsOfUse)
    }

    fun contactUsClicked() {
        analytics.sendFeedbackInitiated()

        try {
            // The flag is set before create() so that onStarted can tell on return that an email
            // app was opened. If create() throws a RuntimeException, the flag is cleared and
            // NoAppsToSendEmail is sent instead.
            produceState(state.copy(isEmailSent = true))
            contactUsEmailCreator.create()
        } catch (throwable: RuntimeException) {
            produceState(state.copy(isEmailSent = false))
            produceEvent(Event.NoAppsToSendEmail)
        }
    }

    fun onStarted() {
        // Clearing the flag first means the snackbar shows once per email, not on every later
        // start.
        if (state.isEmailSent) {
            produceState(state.copy(isEmailSent = false))
            processShowSnackbar()
        }
    }

    private fun processShowSnackbar() {
        viewModelScope.launch {
            // The snackbar appears 1000 ms after onStarted and the hide event follows 3000 ms
            // later, so it stays up about 3 seconds.
            delay(DELAY_SHOW_CONTACT_US_SNACKBAR)
            produceEvent(Event.ShowEmailSendSnackbar)
            delay(DELAY_HIDE_CONTACT_US_SNACKBAR)
            produceEvent(Event.HideEmailSendSnackbar)
        }
    }

    fun moreScreenDidLoad() {
        analytics.moreScreenDidLoad()
    }

    fun moreScreenDidAppear() {
        analytics.moreScreenDidAppear()
    }

    fun moreScreenDidDisappear() {
        analytics.moreScreenDidDisappear()
    }

    data class State(
        val isEmailSent: Boolean = false,
        val isPremium: Boolean = true
    )

    sealed class Event {
        object OpenPayWall : Event()
        object OpenUnits : Event()
        object OpenHowToUse : Event()
        object OpenPrivacyPolicy : Event()
        object OpenTermsOfUse : Event()
        object NoAppsToSendEmail : Event()
        object OpenAbout : Event()
        object ShowEmailSendSnackbar : Event()
        object HideEmailSendSnackbar : Event()
    }

    companion object {
        private const val DELAY_SHOW_CONTACT_US_SNACKBAR = 1000L
        private const val DELAY_HIDE_CONTACT_US_SNACKBAR = 3000L
    }
}
