package io.peldelin.fishbox.data.firebase.remoteconfig.localconfig

/**
 * Provides subscription ids and the rate subject.
 */
interface SubscriptionIdsProvider {
  /**
   * Backticks are needed because Kotlin identifiers cannot start with a digit.
   */
  val `1MonthPromoSubscription`: String
  val yearPromoSubscription: String
  val yearSubscription: String
  val `1MonthSubscription`: String
  val yearTrialPromoSubscription: String
  val yearTrialSubscription: String
  val `6MonthSubscription`: String
  val rateSubject: String
}
