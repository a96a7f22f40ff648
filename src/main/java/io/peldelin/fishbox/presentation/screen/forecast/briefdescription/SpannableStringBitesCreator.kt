/*
 * Builds styled text for the bites screen. The score string gets a bold, larger number and a
 * separately sized percent mark. The description gets known time-of-day phrases set in bold; these
 * phrases are read from string resources at construction. Text sizes are pixel values from
 * dimension resources.
 */
package io.peldelin.fishbox.presentation.screen.forecast.briefdescription

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import io.peldelin.fishbox.R

class SpannableStringBitesCreator(
    context: Context
) {
    /**
     * Each phrase is searched for on its own in getSpannableForDescription, and each match gets
     * its own span, so the order of this list does not change the result.
     */
    private val substrings = listOf(
        context.getString(R.string.forecast_bites_now),
        context.getString(R.string.forecast_bites_night),
        context.getString(R.string.forecast_bites_afternoon),
        context.getString(R.string.forecast_bites_evening),
        context.getString(R.string.forecast_bites_morning),
        context.getString(R.string.forecast_bites_all_day)
    )

    private val percentStr = context.getString(R.string.forecast_bites_percent)

    private var valueSize = context.resources.getDimensionPixelSize(R.dimen.forecast_bites_score_value_size)
    private var percentSymbolSize =
        context.resources.getDimensionPixelSize(R.dimen.forecast_bites_score_symbol_percent_size)

    fun getSpannableScoreValue(scoreValue: String): SpannableString {
        val spannableScoreValue = SpannableString(scoreValue)

        if (spannableScoreValue.contains(percentStr)) {
            val absSize = AbsoluteSizeSpan(valueSize)
            val absSizePercent = AbsoluteSizeSpan(percentSymbolSize)

            // The number is everything before the first percentStr. For example, if percentStr
            // starts at index 2, characters 0 and 1 get bold and the value size.
            val valueEndIndex = spannableScoreValue.indexOf(percentStr)
            spannableScoreValue.setSpan(StyleSpan(Typeface.BOLD), 0, valueEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableScoreValue.setSpan(absSize, 0, valueEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // Only the single character at valueEndIndex gets the symbol size, whatever the length
            // of percentStr.
            spannableScoreValue.setSpan(absSizePercent, valueEndIndex, valueEndIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return spannableScoreValue
    }

    fun getSpannableForDescription(description: String): SpannableString {
        val spannableDescription = SpannableString(description)

        substrings.forEach { substr ->
            processOneSubstring(substr, spannableDescription)
        }

        return spannableDescription
    }

    /**
     * Bolds only the first occurrence of the phrase; later repeats keep their plain style.
     */
    private fun processOneSubstring(substring: String, spannable: Spannable) {
        if (spannable.contains(substring))
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                spannable.indexOf(substring),
                spannable.indexOf(substring) + substring.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }
}
