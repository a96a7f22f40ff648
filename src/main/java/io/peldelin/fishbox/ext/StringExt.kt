/*
 * Helpers for strings: one doubles each line break and shrinks the added blank line with a size
 * span, one drops the first character and splits on double quotes, and one keeps only a price's
 * currency characters.
 */
package io.peldelin.fishbox.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import java.util.regex.Pattern

fun String.getSpannableBetweenParagraphs(spanSize: Int): SpannableString {
    val result: String = this.replace("\n", "\n\n")
    val spannable = SpannableString(result)
    val pattern = Pattern.compile("\n\n")
    val matcher = pattern.matcher(result)

    while (matcher.find()) {
        // The span skips the first newline of each pair and covers only the second, so "a\nb"
        // becomes "a\n\nb" with the span on index 2 to 3; true makes spanSize count in dp.
        spannable.setSpan(
            AbsoluteSizeSpan(spanSize, true),
            matcher.start() + 1,
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

fun String.divideAsArray(): List<String> {
    // Strings shorter than two characters are returned whole; "\"a\"b" becomes "a\"b" and splits
    // into ["a", "b"].
    return if (this.length < 2) {
        listOf(this)
    } else {
        val priceString = this.substring(1 until this.length)
        priceString.split("\"")
    }
}

fun String.getCurrencySymbolFromPrice(): String {
    // Digits, dots, commas and whitespace are dropped, so "$ 1,299.00" yields "$".
    return this.filter { !it.isDigit() && it != '.' && it != ',' && !it.isWhitespace() }
}

fun emptyString(): String = EMPTY_STRING

private const val EMPTY_STRING = ""
