/*
 * Stores enums in SharedPreferences by constant name; reading falls back to the default when the
 * key is missing or the stored name matches no constant.
 */
package io.peldelin.fishbox.data.ext

import android.content.SharedPreferences

inline fun <reified T: Enum<T>> SharedPreferences.getEnum(key: String, defaultValue: T): T {
    return getString(key, null)?.let { getEnumOrDefault(it, defaultValue) } ?: defaultValue
}

fun <T: Enum<T>> SharedPreferences.putEnum(key: String, value: T) {
    edit().putString(key, value.name).apply()
}
