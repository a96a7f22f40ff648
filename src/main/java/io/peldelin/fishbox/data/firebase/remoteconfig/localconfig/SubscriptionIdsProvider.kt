/*
 * Declares the contract for subscription id strings across month, six-month, year, trial and promo
 * variants, plus a rate subject string.
 */
package io.peldelin.fishbox.data.firebase.remoteconfig.localconfig

/**
 * Provides subscription ids and the rate subject.
 */
interface SubscriptionIdsProvider {
  fun get1MonthPromoSubscription(): String
  val yearPromoSubscription: String
  val yearSubscription: String
  fun get1MonthSubscription(): String
  val yearTrialPromoSubscription: String
  val yearTrialSubscription: String
  fun get6MonthSubscription(): String
  val rateSubject: String
}
