package io.peldelin.fishbox.presentation.screen.onboarding.content.util

import android.app.Activity
import io.peldelin.fishbox.ext.getLocale

class LocalizedAnimationGetter(private val activity: Activity) {

    fun getRightAnim(
        auLocale_anim: Int,
        zaLocale_anim: Int,
        mxLocale_anim: Int,
        brLocale_anim: Int,
        defaultLocale_anim: Int
    ): Int {
        // Only the locale's country code is compared, so the language is ignored and any country
        // not listed here gets defaultLocale_anim.
        return when (activity.getLocale().country) {
            AUSTRALIA_STR -> auLocale_anim
            SOUTH_AFRICA_STR -> zaLocale_anim
            MEXICO_STR -> mxLocale_anim
            BRAZIL_STR -> brLocale_anim
            else -> defaultLocale_anim
        }
    }

    companion object {
        private const val AUSTRALIA_STR = "AU"
        private const val SOUTH_AFRICA_STR = "ZA"
        private const val MEXICO_STR = "MX"
        private const val BRAZIL_STR = "BR"
    }
}
