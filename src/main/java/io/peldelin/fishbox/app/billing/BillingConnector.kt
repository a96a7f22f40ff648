/*
 * Callers reach the client only through withConnectedBillingClient. It holds a mutex while it
 * checks readiness and, when needed, suspends in connect until the setup callback delivers a
 * result. It then logs that result and either returns the client or throws.
 */
package io.peldelin.fishbox.app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.exception.BillingUnavailableException
import io.peldelin.fishbox.app.billing.mapper.ResponseCodeToStringMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Hands out the shared BillingClient, connecting it first when it is not ready. A setup that
 * does not end with OK throws BillingUnavailableException.
 */
class BillingConnector(
    private val billingClient: BillingClient,
    private val analytics: Analytics,
    private val responseCodeToStringMapper: ResponseCodeToStringMapper
) {
    /**
     * Held across the whole suspension, so a second caller waits; once setup succeeds, that caller
     * finds isReady true and skips connecting.
     */
    private val connectMutex = Mutex()

    suspend fun withConnectedBillingClient(): BillingClient = connectMutex.withLock {
        if (!billingClient.isReady) {
            val result = withContext(Dispatchers.Main) { connect() }
            analytics.billingSetupFinished(responseCodeToStringMapper.map(result.responseCode))
            // Any code other than OK throws after it is logged. The next call tries again whenever
            // the client still reports not ready.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                throw BillingUnavailableException()
            }
        }
        billingClient
    }

    private suspend fun connect(): BillingResult = suspendCancellableCoroutine { continuation ->
        analytics.billingServiceConnect()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The isActive check stops a cancelled waiter, or a later setup callback, from
                // resuming a continuation that is no longer active.
                if (continuation.isActive) continuation.resume(billingResult)
            }

            // Disconnection is only logged; it neither resumes the waiter nor reconnects.
            override fun onBillingServiceDisconnected() {
                analytics.billingServiceDisconnected()
            }
        })
    }
}
