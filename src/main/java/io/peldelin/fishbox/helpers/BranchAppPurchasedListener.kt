/*
 * Handles the Branch init callback on an IO coroutine. It first stores a premium flag when the
 * referring params carry action=activate_premium. It then sends every param whose key starts with
 * "utm_" to Amplitude as a user property. The error argument is never read.
 */
package io.peldelin.fishbox.helpers

import io.peldelin.fishbox.analytics.trialexperiment.AmplitudeUserPropertiesSender
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.branch.referral.Branch
import io.branch.referral.BranchError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class BranchAppPurchasedListener(
    private val branchIsPremiumStorage: BranchIsPremiumStorage,
    private val amplitudeUserPropertiesSender: AmplitudeUserPropertiesSender
) : Branch.BranchReferralInitListener {

    /**
     * Each callback launches its coroutine in this scope, so the work runs off the caller's
     * thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        coroutineScope.launch {
            try {
                // When the params are null the comparison gets null, and a missing key gives
                // optString's empty string, so neither case marks the user premium.
                val isPremium = referringParams?.optString(IS_PREMIUM_PARAM_KEY) == IS_PREMIUM_PARAM_VALUE
                if (isPremium) branchIsPremiumStorage.putBranchPremium()
            } catch (e: Exception) {
                // If the premium step fails, the whole coroutine ends and no utm params are sent.
                return@launch
            }

            // For {"action":"activate_premium","utm_source":"x"} the user is first stored as
            // premium, and then utm_source=x is sent.
            try {
                referringParams?.let {
                    val keys = it.keys()

                    keys?.let {
                        while (keys.hasNext()) {
                            val key = keys.next()

                            if (key.startsWith(KEY_STARTS_WITH_SEND_AMPLITUDE)) {
                                val value = referringParams.getString(key)

                                // Properties that were sent before an exception stay sent.
                                amplitudeUserPropertiesSender.setUserProperty(key, value)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // the remaining params are skipped
            }
        }
    }

    companion object {
        private const val IS_PREMIUM_PARAM_KEY = "action"
        private const val IS_PREMIUM_PARAM_VALUE = "activate_premium"
        private const val KEY_STARTS_WITH_SEND_AMPLITUDE = "utm_"
    }
}
