/*
 * A bare IllegalStateException subclass that differs from its siblings only by type.
 */
package io.peldelin.fishbox.app.billing.exception

class BillingUnavailableException : IllegalStateException()
