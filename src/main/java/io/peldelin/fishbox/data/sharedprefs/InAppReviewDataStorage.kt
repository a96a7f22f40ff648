/*
 * Persists one flag in the given SharedPreferences that records whether the in-app review was
 * shown, reading false until a value is written.
 */
package io.peldelin.fishbox.data.sharedprefs

import android.content.SharedPreferences

class InAppReviewDataStorage(private val sp: SharedPreferences) {

    suspend fun putInAppReviewIsShowed(isShowed: Boolean) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        sp.edit().putBoolean(KEY_REVIEW_IS_SHOWED, isShowed).apply()
    }

    suspend fun getInAppReviewIsShowed(): Boolean {
        return sp.getBoolean(KEY_REVIEW_IS_SHOWED, false)
    }

    companion object {
        private const val KEY_REVIEW_IS_SHOWED: String = "review_is_showed"
    }
}
