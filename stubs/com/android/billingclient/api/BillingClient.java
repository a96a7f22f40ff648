// Stand-in for the Play Billing client library (billing 4.x): the client of a billing service that
// connects at once, holds no purchases and prices subscriptions from a small list (SkuDetails).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener or enablePendingPurchases, where the library's build throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    protected final Handler main = new Handler(Looper.getMainLooper());
    protected final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    /** The store holds no purchases for this user: every query and flow ends unpaid. */
    protected BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Connects at once and always reports OK, where the library binds to the Play Store
        // service and can fail.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    protected BillingResult state() {
        return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        BillingResult result = state();
        boolean ok = result.getResponseCode() == BillingResponseCode.OK;
        return new Purchase.PurchasesResult(result, ok ? new ArrayList<>() : null);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        BillingResult result = state();
        List<SkuDetails> list = new ArrayList<>();
        if (result.getResponseCode() == BillingResponseCode.OK && SkuType.SUBS.equals(params.type)) {
            for (String sku : params.skus) {
                // Prices come from words in the id, not from the store.
                long micros = SkuDetails.priceMicros(sku);
                if (micros > 0) list.add(new SkuDetails(sku, micros));
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(result, list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = state();
        if (result.getResponseCode() != BillingResponseCode.OK) return result;
        // No purchase screen appears: the listener always gets USER_CANCELED with null purchases.
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = state().getResponseCode();
        // Reports ITEM_NOT_OWNED whenever connected.
        BillingResult result = new BillingResult(code == BillingResponseCode.OK ? BillingResponseCode.ITEM_NOT_OWNED : code);
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }
}
