/*
 * Stores a single premium flag in SharedPreferences that can be set to true and read back.
 */
package io.peldelin.fishbox.data.sharedprefs

import android.content.SharedPreferences

class BranchIsPremiumStorage(private val sp: SharedPreferences) {

    companion object {
        private const val KEY_IS_PREMIUM = "is_premium_branch"
    }

    /**
     * Only ever writes true; this class has no call that clears the flag.
     */
    suspend fun putBranchPremium() {
        sp.edit().putBoolean(KEY_IS_PREMIUM, true).apply()
    }

    suspend fun getBranchIsPremium(): Boolean {
        // Reads false until putBranchPremium has run.
        return sp.getBoolean(KEY_IS_PREMIUM, false)
    }
}
