/*
 * Builds the paywall configuration by running a JavaScript function fetched through the gateway.
 * getResult collects the billing details for every subscription type and maps each SKU to its
 * prices. It serializes the paywall type, screen params and prices to JSON and adds version and
 * locale fields. getResultFromJsCode then runs the script on the main thread with a native price
 * formatter attached, suspending until JsResultCallback delivers the JSON string. That string is
 * parsed into JsPaywallConfigResult.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration

import android.app.Activity
import com.evgenii.jsevaluator.JsEvaluator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetResolveFunctionGateway
import io.peldelin.fishbox.ext.locale
import io.peldelin.fishbox.ext.priceDouble
import io.peldelin.fishbox.presentation.screen.paywall.CurrencyHelper
import io.peldelin.fishbox.presentation.screen.paywall.SubscriptionType
import io.peldelin.fishbox.presentation.screen.paywall.configuration.model.params.JsFullParams
import io.peldelin.fishbox.presentation.screen.paywall.configuration.model.params.JsParamsObj
import io.peldelin.fishbox.presentation.screen.paywall.configuration.model.params.JsPriceObj
import io.peldelin.fishbox.presentation.screen.paywall.configuration.model.result.JsPaywallConfigResult
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

class JsFunctionProcessor(
    private val activity: Activity,
    private val billing: Billing,
    private val getResolveFunctionGateway: GetResolveFunctionGateway
) {

    /**
     * One evaluator serves every call; its WebView receives the price-format interface before each
     * evaluation.
     */
    private val jsEvaluator = JsEvaluator(activity)

    /**
     * Created on the first getResult from the first subscription detail, then reused for all later
     * calls on this instance.
     */
    private var currencyHelper: CurrencyHelper? = null

    val resultType: Type = object : TypeToken<JsPaywallConfigResult>() {}.type

    /**
     * Parsing into Any lets Gson turn arbitrary screen JSON into generic maps, lists and
     * primitives without a fixed schema.
     */
    val screensParamType: Type = object : TypeToken<Any>() {}.type

    suspend fun getResult(paywallType: String, screensParam: String): JsPaywallConfigResult {
        // Entries follow the enum's declaration order, which decides which detail seeds
        // currencyHelper below; the exhaustive when forces any new type to get a branch.
        val subscriptionDetails = SubscriptionType.values().map {
            when (it) {
                SubscriptionType.MONTH_1 -> billing.getOneMonthSubDetails()
                SubscriptionType.MONTH_6 -> billing.getSixMonthSubDetails()
                SubscriptionType.MONTH_12 -> billing.getOneYearSubDetails()
                SubscriptionType.MONTH_12_TRIAL -> billing.getOneYearTrialSubDetails()
                SubscriptionType.MONTH_1_PROMO -> billing.getOneMonthPromoSubDetails()
                SubscriptionType.MONTH_12_PROMO -> billing.getOneYearPromoSubDetails()
                SubscriptionType.MONTH_12_TRIAL_PROMO -> billing.getOneYearPromoTrialSubDetails()
            }
        }

        // Throws if any detail has a null priceDouble; a duplicate sku keeps only the later entry
        // in the map.
        val prices = subscriptionDetails.map {
            it.sku to JsPriceObj(it.priceDouble!!, it.price)
        }.toMap()

        val jsParams = JsParamsObj(
            paywallType,
            Gson().fromJson(screensParam, screensParamType)
        )

        // Only the first call builds the helper, so a later call with different currency details
        // still formats with the original one.
        if (currencyHelper == null) {
            currencyHelper = CurrencyHelper(subscriptionDetails.first())
        }

        val locale = activity.locale

        val jsFullParams = JsFullParams(
            GsonBuilder().create().toJson(jsParams),
            GsonBuilder().create().toJson(prices),
            "1.0.22",
            1002200,
            locale.language,
            locale.country
        )

        val resultFromJsCode =
            getResultFromJsCode(currencyHelper!!, getResolveFunctionGateway.execute(), jsFullParams)

        return Gson().fromJson(resultFromJsCode, resultType)
    }

    private suspend fun getResultFromJsCode(
        currencyHelper: CurrencyHelper,
        jsCode: String,
        jsFullParams: JsFullParams,
    ): String = withContext(Dispatchers.Main) {
        // WebView calls must run on the main thread; suspendCoroutine turns the evaluator's
        // callback into a suspending return.
        suspendCoroutine { cont ->
            jsEvaluator.webView.addJavascriptInterface(
                PriceFormatInterface(currencyHelper),
                JS_INTERFACE_NAME
            )

            jsEvaluator.callFunction(
                jsCode,
                JsResultCallback(cont),
                JS_FUNCTION_NAME,
                jsFullParams.paramsStr,
                jsFullParams.pricesStr,
                jsFullParams.versionName,
                jsFullParams.versionCode,
                jsFullParams.language,
                jsFullParams.country
            )
        }
    }

    companion object {
        const val JS_FUNCTION_NAME = "resolve"
    }
}
