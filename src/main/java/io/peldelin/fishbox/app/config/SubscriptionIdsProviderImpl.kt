package io.peldelin.fishbox.app.config

import io.peldelin.fishbox.data.firebase.remoteconfig.localconfig.SubscriptionIdsProvider

/**
 * Every id is read from io.peldelin.fishbox.app.AppConfig on each call, not cached here, so it
 * always reflects that object's current values.
 */
class SubscriptionIdsProviderImpl(private val appConfig: io.peldelin.fishbox.app.AppConfig) : SubscriptionIdsProvider {

    override fun get1MonthSubscription() = appConfig.get1MonthSubscription()

    override fun get1MonthPromoSubscription() = appConfig.get1MonthPromoSubscription()

    override fun get6MonthSubscription() = appConfig.get6MonthSubscription()

    override val yearSubscription: String get() = appConfig.getYearSubscription()

    override val yearPromoSubscription: String get() = appConfig.getYearPromoSubscription()

    override val yearTrialSubscription: String get() = appConfig.getYearTrialSubscription()

    override val yearTrialPromoSubscription: String get() = appConfig.getYearTrialPromoSubscription()

    override val rateSubject: String get() = appConfig.getRateSubject()

}
