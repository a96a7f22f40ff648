/*
 * Registers the billing dependencies with Koin: one shared BillingClient reports purchase updates
 * to the single BillingPurchasesUpdatedListener, so every injection sees the same purchasesData.
 */
package io.peldelin.fishbox.app.billing

import com.android.billingclient.api.BillingClient
import io.peldelin.fishbox.app.billing.mapper.ResponseCodeToStringMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val BillingModule = module {
	single<BillingClient> {
		BillingClient.newBuilder(androidContext())
			.setListener(get<BillingPurchasesUpdatedListener>())
			.enablePendingPurchases()
			.build()
	}
	factory { ResponseCodeToStringMapper() }
	single { BillingConnector(get(), get(), get()) }
	single { BillingPurchasesUpdatedListener(get(), get(), get()) }
	// A factory, so each injection builds a new Billing from seven dependencies resolved by type.
	factory { Billing(get(), get(), get(), get(), get(), get(), get()) }
	factory { PurchaseAutoAcknowledge(get(), get()) }
}
