/*
 * Stores two values for the price experiment in SharedPreferences: a nullable screens parameter
 * string and the last app version as an Int, each under its own key.
 */
package io.peldelin.fishbox.data.sharedprefs.abtest

import android.content.SharedPreferences

class AbExperimentPriceStorage(
    private val sp: SharedPreferences,
) {

    /**
     * Passing null removes the key, so the getter returns null again; apply() updates the
     * in-memory values at once and writes to disk in the background.
     */
    suspend fun putScreensSubscriptionsParam(screensParam: String?) {
        sp.edit()
            .putString(KEY_SCREENS_PARAM, screensParam)
            .apply()
    }

    suspend fun getScreensSubscriptionsParam(): String? {
        return sp.getString(KEY_SCREENS_PARAM, null)
    }

    suspend fun putLastAppVersion(version: Int) {
        sp.edit()
            .putInt(KEY_LAST_APP_VERSION, version)
            .apply()
    }

    /**
     * Returns 0 until a version has been saved.
     */
    suspend fun getLastAppVersion(): Int {
        return sp.getInt(KEY_LAST_APP_VERSION, 0)
    }

    companion object {

        private const val KEY_SCREENS_PARAM = "experiment_prices_screens_sbs_param"
        private const val KEY_LAST_APP_VERSION = "experiment_price_last_app_version"
    }
}
