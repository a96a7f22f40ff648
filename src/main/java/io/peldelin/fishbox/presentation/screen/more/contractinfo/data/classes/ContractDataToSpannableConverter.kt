/*
 * Turns ContractData lists into ContractDataSpannableContent by loading each content string from
 * the Context and passing it through getSpannableBetweenParagraphs with a fixed size.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes

import android.content.Context
import io.peldelin.fishbox.ext.getSpannableBetweenParagraphs

class ContractDataToSpannableConverter(
    val context: Context
) {
    companion object {
        const val SPAN_BETWEEN_PARAGRAPHS_SIZE = 10
    }

    /**
     * Produces one output per input, in input order; titles and subtitles stay as ids. An empty
     * list gives an empty list.
     */
    fun convertToSpannableContent(items: List<ContractData>): List<ContractDataSpannableContent> {
        val content = mutableListOf<ContractDataSpannableContent>()
        items.forEach {
            content.add(
                ContractDataSpannableContent(
                    it.titleResId,
                    it.subtitleResId,
                    context.getString(it.contentResId)
                        .getSpannableBetweenParagraphs(SPAN_BETWEEN_PARAGRAPHS_SIZE)
                )
            )
        }

        return content
    }
}
