/*
 * Tests the paywall reached at the end of onboarding. openPaywall launches the app, taps continue
 * four times and waits for a price or month label. Some tests first swap the billing client
 * through an overriding Koin module, so the paywall uses a client whose purchase flow or price
 * query is changed. One test changes the Firebase Remote Config defaults to select another paywall
 * type. Checks cover shown products and trial texts, the stored paywall type, purchase updates,
 * closing and the contract links.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import android.view.View
import androidx.test.core.app.ActivityScenario
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.billing.BillingPurchasesUpdatedListener
import io.peldelin.fishbox.data.firebase.remoteconfig.RemoteConfigParams
import io.peldelin.fishbox.data.firebase.remoteconfig.localconfig.LocalConfig
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetPaywallTypeConfigGateway
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentTrialStorage
import io.peldelin.fishbox.presentation.main.MainActivity
import io.peldelin.fishbox.presentation.screen.more.contractinfo.ContractInfoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class PaywallTest : AppTest() {

    /** Goes from the app's start through onboarding to the paywall and waits for its prices. */
    private fun openPaywall(): ActivityScenario<MainActivity> {
        val scenario = launchMain()
        scenario.waitForDestination(R.id.onBoardingFragment)
        // Four taps: three move the pager and the fourth leaves onboarding, as OnBoardingTest
        // checks step by step.
        repeat(4) { scenario.onActivity { it.findViewById<View>(R.id.continueButton).performClick() }; waitUntil { true } }
        scenario.waitForDestination(R.id.paywallFragment)
        // A dollar sign marks loaded prices, and "months" marks the cards shown when prices are
        // missing, so the wait ends in both cases.
        waitUntil { scenario.texts().any { it.contains("$") || it.contains("months") } }
        return scenario
    }

    private fun ActivityScenario<MainActivity>.texts(): List<String> {
        var texts = emptyList<String>()
        onActivity { texts = it.visibleTexts() }
        return texts
    }

    private fun ActivityScenario<MainActivity>.click(id: Int) = onActivity { it.findViewById<View>(id).performClick() }

    /**
     * Overrides the BillingClient single, and get() supplies the registered
     * BillingPurchasesUpdatedListener. The replacement client therefore reports to the same
     * listener the app observes. Each test calls this before openPaywall.
     */
    private fun useBillingClient(create: (BillingPurchasesUpdatedListener) -> BillingClient) =
        loadKoinModules(module(override = true) { single { create(get()) } })

    @Test
    fun trialPaywallShowsTheJsConfiguredProductsAndTheTrialSwitchChangesTheYearlyOne() {
        val scenario = openPaywall()
        assertTrue(scenario.texts().containsAll(listOf(
            "1 year - $59.99", "Only $5.00/month", "SAVE 50%", "1 month - $9.99", "$9.99/month", "Continue")))
        // The trial paywall type is stored once the paywall has opened.
        assertEquals("trial_switch", await { koin<AbExperimentTrialStorage>().getPaywallType() })
        scenario.click(R.id.trialSwitch)
        waitUntil { scenario.texts().contains("7-Day Free Trial") }
        assertTrue(scenario.texts().containsAll(listOf(
            "Then $59.99/year (only $5.00/month)", "$9.99/month (no free trial)", "Start free trial", "No payment now")))
    }

    @Test
    fun continueStartsABillingFlowThatEndsUnpaidAndThePaywallStays() {
        val scenario = openPaywall()
        val purchases = koin<BillingPurchasesUpdatedListener>().purchasesData
        scenario.click(R.id.continueButton)
        // The wait ends once the listener holds a value. An unpaid flow gives an empty list, and
        // the paywall must remain the destination.
        waitUntil { purchases.value != null }
        assertEquals(emptyList<Purchase>(), purchases.value)
        scenario.onActivity { assertEquals(R.id.paywallFragment, it.navController().currentDestination?.id) }
    }

    @Test
    fun closingThePaywallEndsOnboardingOnTheMap() {
        val scenario = openPaywall()
        scenario.click(R.id.closeIconCardView)
        scenario.waitForDestination(R.id.mapFragment)
    }

    @Test
    fun aPurchaseClosesThePaywall() {
        useBillingClient { listener ->
            object : BillingClient(listener) {
                override fun launchBillingFlow(activity: android.app.Activity, params: BillingFlowParams): BillingResult {
                    // Returns the result of state() and, through main.post, delivers a purchase of
                    // the one-year product to the listener after launchBillingFlow has returned.
                    val result = state()
                    main.post { listener.onPurchasesUpdated(result, mutableListOf(Purchase(activity.getString(R.string.subscription_1_year), "token"))) }
                    return result
                }
            }
        }
        // The host does not start the manifest's providers; Facebook's starts its SDK
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val scenario = openPaywall()
        scenario.click(R.id.continueButton)
        scenario.waitForDestination(R.id.mapFragment)
    }

    @Test
    fun pricesTheStoreDoesNotHaveShowTheCardsWithoutPricesAndAMessage() {
        useBillingClient { listener ->
            object : BillingClient(listener) {
                // Calls the inherited query with an empty product list instead of the paywall's
                // own, so no prices come back and the paywall must fall back to cards without
                // prices.
                override fun querySkuDetailsAsync(params: SkuDetailsParams, responseListener: SkuDetailsResponseListener) =
                    super.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(SkuType.SUBS).setSkusList(emptyList()).build(), responseListener)
            }
        }
        val scenario = openPaywall()
        assertTrue(scenario.texts().containsAll(listOf("12 months", "1 month")))
        assertEquals("Could not load the subscription prices.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyAndTermsLinksOpenTheContractInfo() {
        val scenario = openPaywall()
        // Each link is paired with the ContractInfoType it must pass as contentToShow. Back then
        // returns to the paywall for the next link.
        for ((link, content) in listOf(R.id.privacyPolicy to ContractInfoType.PRIVACY_POLICY, R.id.termsOfUse to ContractInfoType.TERMS_OF_USE)) {
            // Re-checked on each pass, since the paywall is shown again after back.
            waitUntil { scenario.texts().contains("Terms of use") }
            scenario.click(link)
            scenario.waitForDestination(R.id.contractInfoFragment)
            scenario.onActivity {
                assertEquals(content, it.navController().currentBackStackEntry?.arguments?.get("contentToShow"))
                it.onBackPressed()
            }
            scenario.waitForDestination(R.id.paywallFragment)
        }
    }

    @Test
    fun theNewPremiumTypeShowsTheNoTrialPaywallWithThreeProducts() {
        val type = koin<GetPaywallTypeConfigGateway>()
        // Waiting first keeps the app's own defaults from being applied after the test's ones.
        waitUntil { type.execute() == "trial_switch" } // the app has set its defaults
        // Copies the local defaults and adds the paywall type key. Map plus pair replaces that one
        // entry, and every other parameter keeps its default.
        val defaults = LocalConfig.getDefaultsMap(koin()) + (RemoteConfigParams.PAYWALL_TYPE_CONFIG.id to "new_premium")
        Firebase.remoteConfig.setDefaultsAsync(defaults)
        // The new defaults apply asynchronously, so the gateway is polled until it reports
        // new_premium before the paywall is opened.
        waitUntil { type.execute() == "new_premium" }
        val scenario = openPaywall()
        // The new_premium paywall lists three products, each with a middle dot between term and
        // price.
        assertTrue(scenario.texts().containsAll(listOf("12 months · $59.99", "6 months · $39.99", "1 month · $9.99")))
        assertEquals("new_premium", await { koin<AbExperimentTrialStorage>().getPaywallType() })
    }
}
