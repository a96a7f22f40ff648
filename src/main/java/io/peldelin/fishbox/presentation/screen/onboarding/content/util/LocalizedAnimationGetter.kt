package io.peldelin.fishbox.presentation.screen.onboarding.content.util

import android.app.Activity
import io.peldelin.fishbox.ext.getLocale

class LocalizedAnimationGetter(private val activity: Activity) {

    fun getRightAnim(
        australiaAnim: Int,
        southAfricaAnim: Int,
        mexicoAnim: Int,
        brazilAnim: Int,
        defaultAnim: Int
    ): Int {
        // Only the locale's country code is compared, so the language is ignored and any country
        // not listed here gets defaultAnim.
        return when (activity.getLocale().country) {
            AUSTRALIA_STR -> australiaAnim
            SOUTH_AFRICA_STR -> southAfricaAnim
            MEXICO_STR -> mexicoAnim
            BRAZIL_STR -> brazilAnim
            else -> defaultAnim
        }
    }

    companion object {
        private const val AUSTRALIA_STR = "AU"
        private const val SOUTH_AFRICA_STR = "ZA"
        private const val MEXICO_STR = "MX"
        private const val BRAZIL_STR = "BR"
    }
}
