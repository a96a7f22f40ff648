/*
 * Checks that JsFunctionProcessor's paywall script, run on the screens config from
 * GetScreensConfigGateway and mapped by JsResultToPaywallConfigMapper, gives the expected paywall
 * type, product ids and price texts for the "trial_switch" and "new_premium" screens. Product ids
 * come from AppConfig, and the promo case edits the screens JSON text before running the script
 * again.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration

import android.app.Activity
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.app.AppConfig
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetScreensConfigGateway
import io.peldelin.fishbox.presentation.screen.paywall.mapper.JsResultToPaywallConfigMapper
import io.peldelin.fishbox.presentation.screen.paywall.model.PaywallType
import org.junit.Assert.assertEquals
import org.junit.Test

class JsFunctionProcessorTest : AppTest() {

    @Test
    fun theDefaultScriptConfiguresProductsForBothPaywallTypes() {
        var activity: Activity? = null
        launchMain().onActivity { activity = it }
        // JsFunctionProcessor needs an Activity, so one is taken from the launched main screen
        // before the processor is built.
        val processor = JsFunctionProcessor(activity!!, koin(), koin())
        val screens = koin<GetScreensConfigGateway>().execute()
        val mapper = JsResultToPaywallConfigMapper(koin())
        val ids = koin<AppConfig>()

        val trial = mapper.getPaywallConfig(await { processor.getResult("trial_switch", screens) })
        assertEquals(PaywallType.WITH_TRIAL, trial.paywallType)
        assertEquals(listOf(ids.getYearTrialSubscription(), ids.getYearSubscription(), ids.get1MonthSubscription()), trial.products.map { it.id })
        assertEquals("7-Day Free Trial", trial.products[0].description)

        val noTrial = mapper.getPaywallConfig(await { processor.getResult("new_premium", screens) })
        assertEquals(PaywallType.NO_TRIAL, noTrial.paywallType)
        assertEquals(listOf(ids.getYearSubscription(), ids.get6MonthSubscription(), ids.get1MonthSubscription()), noTrial.products.map { it.id })
        // The expected numbers follow from each other: $119.88 is twelve times $9.99, and $5.00 is
        // $59.99 spread over twelve months ($4.999…) rounded to cents.
        assertEquals(listOf("12 months - $59.99", "Only $5.00/month", "$119.88"),
            noTrial.products[0].let { listOf(it.description, it.pricePerTimeunit, it.fakePrice?.formattedValue) })

        // With the promo year and month listed, the year's full price is twelve promo months.
        val promoScreens = screens.replace("\"${ids.getYearSubscription()}\"", "\"${ids.getYearPromoSubscription()}\"")
            .replace("\"${ids.get1MonthSubscription()}\"", "\"${ids.get1MonthPromoSubscription()}\"")
        // The swap only matches ids written in double quotes in the screens JSON; an id that is
        // not found leaves the text as it was, and then the promo prices below do not appear.
        val promo = mapper.getPaywallConfig(await { processor.getResult("new_premium", promoScreens) })
        // $59.88 is twelve times $4.99, the promo month price, shown next to the $29.99 promo
        // year.
        assertEquals(listOf("12 months - $29.99", "$59.88"), promo.products[0].let { listOf(it.description, it.fakePrice?.formattedValue) })
    }
}
