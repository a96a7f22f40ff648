/*
 * Stores three "tip shown" flags as booleans in SharedPreferences behind suspend getters and
 * setters. Each function resumes its continuation before returning, so it never really suspends
 * and runs on the caller's thread. A put uses apply, which updates the in-memory value at once and
 * writes to disk later, so a following get already sees the new flag. A flag that was never stored
 * reads as false.
 */
package io.peldelin.fishbox.data.sharedprefs

import android.content.SharedPreferences
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TipsDataStorage(private val sp: SharedPreferences) {

    /**
     * Any caller can set the flag back to false, so the tip counts as not shown again.
     */
    suspend fun putForecastTipShown(isShown: Boolean) = suspendCoroutine<Unit> { continuation ->
        sp.edit().putBoolean(KEY_FORECAST_TIP_SHOWN, isShown).apply()
        continuation.resume(Unit)
    }

    suspend fun getForecastTipShown(): Boolean = suspendCoroutine { continuation ->
        continuation.resume(sp.getBoolean(KEY_FORECAST_TIP_SHOWN, false))
    }

    suspend fun putFishingForecastTipShown(isShown: Boolean) = suspendCoroutine<Unit> { continuation ->
        sp.edit().putBoolean(KEY_FISHING_FORECAST_TIP_SHOWN, isShown).apply()
        continuation.resume(Unit)
    }

    suspend fun getFishingForecastTipShown(): Boolean = suspendCoroutine { continuation ->
        continuation.resume(sp.getBoolean(KEY_FISHING_FORECAST_TIP_SHOWN, false))
    }

    suspend fun putKnotsTipShown(isShown: Boolean) = suspendCoroutine<Unit> { continuation ->
        sp.edit().putBoolean(KEY_KNOTS_TIP_SHOWN, isShown).apply()
        continuation.resume(Unit)
    }

    suspend fun getKnotsTipShown(): Boolean = suspendCoroutine { continuation ->
        continuation.resume(sp.getBoolean(KEY_KNOTS_TIP_SHOWN, false))
    }

    /**
     * These strings are the persisted keys; changing one makes a flag already saved on a device
     * unreachable, so it reads as false again.
     */
    companion object {
        private const val KEY_FORECAST_TIP_SHOWN = "forecast_tip_shown"
        private const val KEY_FISHING_FORECAST_TIP_SHOWN = "fishing_forecast_tip_shown"
        private const val KEY_KNOTS_TIP_SHOWN = "key_knot_tip_shown"
    }
}
