package io.peldelin.fishbox.app.config

/**
 * Has no members. SubscriptionIdsProviderImpl takes io.peldelin.fishbox.app.AppConfig instead.
 */
class AppConfig
