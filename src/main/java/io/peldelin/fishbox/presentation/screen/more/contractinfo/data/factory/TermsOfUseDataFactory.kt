/*
 * Supplies the fixed terms of use sections as ContractData, in numeric order, for the same
 * conversion path as the privacy policy. Entries come in three shapes: title only, title with
 * subtitle, and subtitle only. Every entry has content, and none lacks both a title and a
 * subtitle. The numeric suffix of each resource id matches the entry's position in the list,
 * counting from 1, so adding or removing an entry breaks that match unless the later ids are
 * renumbered.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo.data.factory

import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes.ContractData

/**
 * Holds no state, so every instance returns equal lists.
 */
class TermsOfUseDataFactory {
    /**
     * Builds a fresh list on each call; nothing is cached. Any id an entry leaves out falls back
     * to the null default in ContractData's constructor.
     */
    fun getData(): List<ContractData> {
        // There are twenty-nine entries. Eight have only a title (1, 2, 9, 17 to 21), five have a
        // title and a subtitle (3, 5, 10, 15, 22), and sixteen have only a subtitle. Every
        // subtitle-only entry comes right after either a title-with-subtitle entry or another
        // subtitle-only entry. This gives runs such as 5 followed by 6 to 8, 10 followed by 11 to
        // 14, and 22 followed by 23 to 29. Each run hangs off a single titled entry.
        return listOf(
            ContractData(titleResId = R.string.more_terms_of_use_title_1, contentResId = R.string.more_terms_of_use_content_1),
            ContractData(titleResId = R.string.more_terms_of_use_title_2, contentResId = R.string.more_terms_of_use_content_2),
            ContractData(titleResId = R.string.more_terms_of_use_title_3, subtitleResId = R.string.more_terms_of_use_subtitle_3, contentResId = R.string.more_terms_of_use_content_3),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_4, contentResId = R.string.more_terms_of_use_content_4),
            ContractData(titleResId = R.string.more_terms_of_use_title_5, subtitleResId = R.string.more_terms_of_use_subtitle_5, contentResId = R.string.more_terms_of_use_content_5),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_6, contentResId = R.string.more_terms_of_use_content_6),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_7, contentResId = R.string.more_terms_of_use_content_7),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_8, contentResId = R.string.more_terms_of_use_content_8),
            ContractData(titleResId = R.string.more_terms_of_use_title_9, contentResId = R.string.more_terms_of_use_content_9),
            ContractData(titleResId = R.string.more_terms_of_use_title_10, subtitleResId = R.string.more_terms_of_use_subtitle_10, contentResId = R.string.more_terms_of_use_content_10),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_11, contentResId = R.string.more_terms_of_use_content_11),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_12, contentResId = R.string.more_terms_of_use_content_12),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_13, contentResId = R.string.more_terms_of_use_content_13),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_14, contentResId = R.string.more_terms_of_use_content_14),
            ContractData(titleResId = R.string.more_terms_of_use_title_15, subtitleResId = R.string.more_terms_of_use_subtitle_15, contentResId = R.string.more_terms_of_use_content_15),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_16, contentResId = R.string.more_terms_of_use_content_16),
            ContractData(titleResId = R.string.more_terms_of_use_title_17, contentResId = R.string.more_terms_of_use_content_17),
            ContractData(titleResId = R.string.more_terms_of_use_title_18, contentResId = R.string.more_terms_of_use_content_18),
            ContractData(titleResId = R.string.more_terms_of_use_title_19, contentResId = R.string.more_terms_of_use_content_19),
            ContractData(titleResId = R.string.more_terms_of_use_title_20, contentResId = R.string.more_terms_of_use_content_20),
            ContractData(titleResId = R.string.more_terms_of_use_title_21, contentResId = R.string.more_terms_of_use_content_21),
            ContractData(titleResId = R.string.more_terms_of_use_title_22, subtitleResId = R.string.more_terms_of_use_subtitle_22, contentResId = R.string.more_terms_of_use_content_22),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_23, contentResId = R.string.more_terms_of_use_content_23),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_24, contentResId = R.string.more_terms_of_use_content_24),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_25, contentResId = R.string.more_terms_of_use_content_25),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_26, contentResId = R.string.more_terms_of_use_content_26),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_27, contentResId = R.string.more_terms_of_use_content_27),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_28, contentResId = R.string.more_terms_of_use_content_28),
            ContractData(subtitleResId = R.string.more_terms_of_use_subtitle_29, contentResId = R.string.more_terms_of_use_content_29)
        )
    }
}
