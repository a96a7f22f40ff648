/*
 * Stores a nullable paywall type string and the last app version for the trial experiment in
 * SharedPreferences. Its keys differ from the price storage's, so the two version values never
 * overwrite each other, even in one preferences file.
 */
package io.peldelin.fishbox.data.sharedprefs.abtest

import android.content.SharedPreferences

class AbExperimentTrialStorage(
    private val sp: SharedPreferences,
) {

    /**
     * A null paywall type removes the key; apply() writes asynchronously.
     */
    suspend fun putPaywallType(paywallType: String?) {
        sp.edit()
            .putString(KEY_PAYWALL_TYPE, paywallType)
            .apply()
    }

    suspend fun getPaywallType(): String? {
        return sp.getString(KEY_PAYWALL_TYPE, null)
    }

    suspend fun putLastAppVersion(version: Int) {
        sp.edit()
            .putInt(KEY_LAST_APP_VERSION, version)
            .apply()
    }

    /**
     * Returns 0 when no version was saved.
     */
    suspend fun getLastAppVersion(): Int {
        return sp.getInt(KEY_LAST_APP_VERSION, 0)
    }

    companion object {

        private const val KEY_PAYWALL_TYPE = "experiment_trial_paywall_type"
        private const val KEY_LAST_APP_VERSION = "experiment_trial_last_app_version"
    }
}
