// Stand-in for the Play Billing client library: a subscription's details, priced in USD from the
// period and kind words in its id ("month", "6month", "year"/"12month"; "promo" halves the price).
package com.android.billingclient.api;

import java.util.Locale;

public final class SkuDetails {
    private final String sku;
    private final long priceAmountMicros;

    SkuDetails(String sku, long priceAmountMicros) {
        this.sku = sku;
        this.priceAmountMicros = priceAmountMicros;
    }

    /** The list price of an id in micros, or 0 when the id names no known period. */
    static long priceMicros(String sku) {
        String id = sku.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        boolean promo = id.contains("promo");
        long cents;
        if (id.contains("year") || id.contains("12month")) cents = promo ? 2999 : 5999;
        else if (id.contains("6month")) cents = promo ? 1999 : 3999;
        else if (id.contains("month")) cents = promo ? 499 : 999;
        else return 0;
        return cents * 10_000;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return String.format(Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0);
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }
}
