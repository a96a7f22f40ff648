/*
 * Reads a store price string once, at construction, to learn its currency symbol, whether the
 * symbol comes before the number, and whether a comma appears. It then formats other Double
 * amounts the same way. Each public method first divides the amount by 6 or 12 or inflates it by
 * the sale ratio where needed, then turns it into text with getRoundedWithZeroSavingString(2).
 * Finally it passes that text to getFinalStringValue, which swaps dots for commas and attaches the
 * symbol.
 */
package io.peldelin.fishbox.presentation.screen.paywall

import com.android.billingclient.api.SkuDetails
import io.peldelin.fishbox.ext.getRoundedWithZeroSavingString

class CurrencyHelper(skuDetails: SkuDetails) {

    companion object {
        private const val VALUE_TO_ROUND_COST = 2
        private const val PAY_PERIOD_6_MONTH = 6
        private const val PAY_PERIOD_12_MONTH = 12

        private const val FULL_PERCENTS = 100
        const val SALES_PERCENT = 71

    }

    private var currencySymbol: String = ""
    /**
     * Only the `== true` test in insertCurrencySymbolByCondition reads this, so null is treated
     * the same as false.
     */
    private var isCurrencySymbolAtTheStart: Boolean? = null
    /**
     * Becomes true if a comma appears anywhere in the price string, and is never reset afterwards.
     */
    private var isComma = false


    init {
        initCurrenciesValues(skuDetails.price)
    }

    fun getFormattedPrice(price: Double): String {
        val roundedWithZeroSaving = price.getRoundedWithZeroSavingString(VALUE_TO_ROUND_COST)
        return getFinalStringValue(roundedWithZeroSaving)
    }

    fun getFakeSalesValue(price: Double): String {
        val fakePrice = countFakeCost(price)
        val roundedWithZeroSaving = fakePrice.getRoundedWithZeroSavingString(VALUE_TO_ROUND_COST)
        return getFinalStringValue(roundedWithZeroSaving)
    }

    fun getPriceSixMonthsForMonth(price: Double): String {
        val sixMonthMonthly = price / PAY_PERIOD_6_MONTH
        val roundedWithZeroSaving = sixMonthMonthly.getRoundedWithZeroSavingString(VALUE_TO_ROUND_COST)
        return getFinalStringValue(roundedWithZeroSaving)
    }

    fun getPriceOneYearForMonth(price: Double): String {
        val oneYearMonthly = price / PAY_PERIOD_12_MONTH
        val roundedWithZeroSaving = oneYearMonthly.getRoundedWithZeroSavingString(VALUE_TO_ROUND_COST)
        return getFinalStringValue(roundedWithZeroSaving)
    }

    private fun getFinalStringValue(price: String): String {
        return if (isComma) {
            insertCurrencySymbolByCondition(changeDotForComma(price))
        } else insertCurrencySymbolByCondition(price)
    }

    private fun insertCurrencySymbolByCondition(price: String): String {
        return if (isCurrencySymbolAtTheStart == true) {
            insertCurrencySymbolAtTheStart(price)
        } else insertCurrencySymbolAtTheEnd(price)
    }

    private fun insertCurrencySymbolAtTheStart(price: String): String {
        return "$currencySymbol$price"
    }

    private fun insertCurrencySymbolAtTheEnd(price: String): String {
        // A trailing symbol gets a separating space and a leading one gets none, so "4,99" with
        // "€" gives "4,99 €" and "4.99" with "$" gives "$4.99".
        return "$price $currencySymbol"
    }

    private fun changeDotForComma(price: String): String {
        return price.replace('.', ',')
    }

    private fun initCurrenciesValues(price: String) {
        price.toCharArray().run {
            checkForComma(this)
            checkForCurrenciesParams(this)
        }
    }

    private fun checkForComma(priceCharArray: CharArray) {
        priceCharArray.forEach { char ->
            if (char == ',') isComma = true
        }
    }


    private fun checkForCurrenciesParams(priceCharArray: CharArray) {
        currencySymbol = getCurrencySymbol(priceCharArray)
        // The symbol leads when the first character is not a digit, as in "$4.99". An empty price
        // string throws here.
        isCurrencySymbolAtTheStart = priceCharArray[0].isDigit().not()
    }

    private fun getCurrencySymbol(priceCharArray: CharArray): String {
        val currencySymbolInChars = arrayListOf<Char>().also { currencyCharsList ->
            priceCharArray.forEach {
                // Every character that is not a digit, dot, comma or whitespace is kept, in order,
                // so "R$ 19,90" yields "R$" and "19,90 €" yields "€".
                if (!it.isDigit() && it != '.' && it != ',' && !it.isWhitespace()) {
                    currencyCharsList.add(it)
                }
            }
        }.toCharArray()
        return String(currencySymbolInChars)
    }

    /**
     * For a price of 10.0 this gives 1000 / 29 ≈ 34.48, and a 71 percent discount on that amount
     * leads back to 10.
     */
    private fun countFakeCost(price: Double): Double {
        // ratio 71 to 29 -> 1 to x -> x = 100/29
        return (FULL_PERCENTS * price) / (FULL_PERCENTS - SALES_PERCENT)
    }
}
