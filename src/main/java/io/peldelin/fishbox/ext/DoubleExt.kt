/*
 * Rounds doubles to a number of decimals and formats them as text.
 */
package io.peldelin.fishbox.ext

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.roundToInt

fun Double.roundToDecimals(decimalsNum: Int = 1): Double {
    val powerTen = 10.0.pow(decimalsNum)
    // For example, 1.25 with one decimal becomes 12.5, rounds to 13, then comes back as 1.3.
    return (this * powerTen).roundToInt() / powerTen
}

fun Double.getRoundedString(numDecimalsToRound: Int? = null): String {
    return when {
        numDecimalsToRound == null -> this.toString()
        numDecimalsToRound == 0 -> this.roundToInt().toString()
        else -> this.roundToDecimals(numDecimalsToRound).toString()
    }
}

fun Double.getRoundedWithZeroSavingString(numDecimalsToRound: Int): String {
    // Keeps trailing zeros, so 2.0 at two decimals prints 2.00.
    return BigDecimal(this).setScale(numDecimalsToRound, RoundingMode.HALF_EVEN).toString()
}
