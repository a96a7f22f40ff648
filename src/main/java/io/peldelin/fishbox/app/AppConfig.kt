/*
 * Holds fixed app constants and reads subscription identifiers and the feedback email subject from
 * string resources through the given context.
 */
package io.peldelin.fishbox.app

import android.content.Context
import io.peldelin.fishbox.R

class AppConfig(val context: Context) {
    companion object {
        /**
         * Durations are in milliseconds: FIVE_SECONDS is 5 × 1000 = 5000, so FIVE_MINUTES is 5000
         * × 60 = 300000.
         */
        const val FIVE_SECONDS = 5L * 1000L
        const val FIVE_MINUTES = FIVE_SECONDS * 60
        const val FEEDBACK_RATE_ADDRESS = "content@app.example"
        const val FEEDBACK_EMAIL_ADDRESS = "feedback@app.example"
        const val GOOGLE_PLAY_LINK = "https://play.google.com/store/apps/details?id=com.example.app"
        const val MUTE = 0.0f
    }

    /**
     * Each getter calls getString on every use, so results follow the context's current resources
     * and nothing is cached.
     */
    fun get1MonthSubscription(): String = context.getString(R.string.subscription_1_month)
    fun get1MonthPromoSubscription(): String = context.getString(R.string.subscription_1_month_promo)
    fun get6MonthSubscription(): String = context.getString(R.string.subscription_6_month)
    fun getYearSubscription(): String = context.getString(R.string.subscription_1_year)
    fun getYearPromoSubscription(): String = context.getString(R.string.subscription_1_year_promo)
    fun getYearTrialSubscription(): String = context.getString(R.string.subscription_1_year_trial)
    fun getYearTrialPromoSubscription(): String = context.getString(R.string.subscription_1_year_trial_promo)
    fun getRateSubject(): String = context.getString(R.string.feedback_email_subject)
}
