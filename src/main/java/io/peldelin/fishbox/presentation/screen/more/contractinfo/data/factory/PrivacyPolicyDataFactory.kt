/*
 * Supplies the fixed privacy policy sections as ContractData, ready for the spannable converter.
 * Each section pairs a numbered title string with the content string of the same number.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo.data.factory

import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes.ContractData

class PrivacyPolicyDataFactory {
    fun getData(): List<ContractData> {
        // There are eight entries, numbered 1 to 8 in order. Each has a title and content but no
        // subtitle, so subtitleResId keeps its null default and writeToParcel writes a 0 flag for
        // it. A new list is built on every call.
        return listOf(
            ContractData(titleResId = R.string.more_privacy_policy_title_1, contentResId = R.string.more_privacy_policy_content_1),
            ContractData(titleResId = R.string.more_privacy_policy_title_2, contentResId = R.string.more_privacy_policy_content_2),
            ContractData(titleResId = R.string.more_privacy_policy_title_3, contentResId = R.string.more_privacy_policy_content_3),
            ContractData(titleResId = R.string.more_privacy_policy_title_4, contentResId = R.string.more_privacy_policy_content_4),
            ContractData(titleResId = R.string.more_privacy_policy_title_5, contentResId = R.string.more_privacy_policy_content_5),
            ContractData(titleResId = R.string.more_privacy_policy_title_6, contentResId = R.string.more_privacy_policy_content_6),
            ContractData(titleResId = R.string.more_privacy_policy_title_7, contentResId = R.string.more_privacy_policy_content_7),
            ContractData(titleResId = R.string.more_privacy_policy_title_8, contentResId = R.string.more_privacy_policy_content_8)
        )
    }
}
