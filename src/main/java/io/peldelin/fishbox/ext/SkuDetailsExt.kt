/*
 * Converts a SKU's price from micro-units to a plain Double, so 1990000 micros becomes 1.99, and
 * returns null when the receiver is null.
 */
package io.peldelin.fishbox.ext

import com.android.billingclient.api.SkuDetails
import java.math.BigDecimal

private const val MICROS_DIVIDE_PART: Int = 1000000

// returns price without currency symbol (e.g. 12.5)
fun SkuDetails?.getPriceDouble(): Double? {
    return when(this) {
        null -> null
        else -> BigDecimal(priceAmountMicros).divide(BigDecimal(MICROS_DIVIDE_PART)).toDouble()
    }
}

/**
 * Property form for non-null receivers, renamed on the JVM so that it does not clash with
 * getPriceDouble.
 */
val SkuDetails.priceDouble: Double?
    @JvmName("priceDoubleOf") get() = getPriceDouble()
