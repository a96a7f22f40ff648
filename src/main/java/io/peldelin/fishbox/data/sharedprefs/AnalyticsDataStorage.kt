/*
 * Keeps the last fragment name and product id in SharedPreferences under separate keys, each with
 * a setter and a getter that reads back the stored string.
 */
package io.peldelin.fishbox.data.sharedprefs

import android.content.SharedPreferences

class AnalyticsDataStorage(private val sp: SharedPreferences) {

    suspend fun setFragmentName(name: String?) {
        // A null name removes the key, so the getter then returns an empty string rather than
        // null.
        sp.edit().putString(KEY_FRAGMENT_NAME, name).apply()
    }

    suspend fun getFragmentName(): String? {
        return sp.getString(KEY_FRAGMENT_NAME, "")
    }

    companion object {
        private const val KEY_FRAGMENT_NAME = "fragment_name"
        private const val KEY_PRODUCT_ID = "product_id"
    }

    suspend fun setProductId(name: String?) {
        sp.edit().putString(KEY_PRODUCT_ID, name).apply()
    }

    suspend fun getProductId(): String? {
        return sp.getString(KEY_PRODUCT_ID, "")
    }
}
