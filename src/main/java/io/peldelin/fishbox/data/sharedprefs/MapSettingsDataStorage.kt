/*
 * Keeps map preferences in the given SharedPreferences: the chosen map type, three layer toggles
 * that read as on by default, and a settings-opened flag that reads as off by default. Every
 * setter writes with apply(), so a getter called afterward in the same process sees the new value
 * at once. Reading the map type falls back to the provider's default.
 */
package io.peldelin.fishbox.data.sharedprefs

import android.content.SharedPreferences
import io.peldelin.fishbox.data.mapsettings.DefaultMapTypeProvider
import io.peldelin.fishbox.data.model.MapType

class MapSettingsDataStorage(
    private val sp: SharedPreferences,
    private val defaultMapTypeProvider: DefaultMapTypeProvider
) {
    companion object {
        private const val KEY_MAP_TYPE_SELECTED = "key_map_type_selected"
        private const val KEY_MAP_SECRET_SPOTS = "key_map_secret_spots"
        private const val KEY_MAP_MY_PLACES = "key_map_my_places"
        private const val KEY_MAP_WATERWAYS = "key_map_waterways"
        private const val KEY_MAP_SETTINGS_WAS_OPENED = "key_map_settings"
        /**
         * Secret spots, my places and waterways count as included until the user turns them off.
         */
        private const val DEFAULT_CHOICE: Boolean = true
    }

    suspend fun putMapType(type: MapType) {
        // The type is stored by its enum name, so renaming a MapType constant leaves old saved
        // names unmatched and getMapType returns the default.
        sp.edit().putString(KEY_MAP_TYPE_SELECTED, type.name).apply()
    }

    suspend fun getMapType(): MapType {
        // The default is computed on every call, even when a stored name is present.
        val defaultMapType = defaultMapTypeProvider.getDefaultMapType()
        val name = sp.getString(KEY_MAP_TYPE_SELECTED, null) ?: return defaultMapType
        return MapType.values().firstOrNull { it.name == name } ?: defaultMapType
    }

    suspend fun putMapSecretSpots(included: Boolean) {
        sp.edit().putBoolean(KEY_MAP_SECRET_SPOTS, included).apply()
    }

    suspend fun getMapSecretSpots(): Boolean {
        return sp.getBoolean(KEY_MAP_SECRET_SPOTS, DEFAULT_CHOICE)
    }

    suspend fun putMapMyPlaces(included: Boolean) {
        sp.edit().putBoolean(KEY_MAP_MY_PLACES, included).apply()
    }

    suspend fun getMapMyPlaces(): Boolean {
        return sp.getBoolean(KEY_MAP_MY_PLACES, DEFAULT_CHOICE)
    }

    suspend fun putMapWaterways(included: Boolean) {
        sp.edit().putBoolean(KEY_MAP_WATERWAYS, included).apply()
    }

    suspend fun getMapWaterways(): Boolean {
        return sp.getBoolean(KEY_MAP_WATERWAYS, DEFAULT_CHOICE)
    }

    suspend fun putMapSettingsWasOpened(wasOpened: Boolean) {
        sp.edit().putBoolean(KEY_MAP_SETTINGS_WAS_OPENED, wasOpened).apply()
    }

    suspend fun getMapSettingsWasOpened(): Boolean {
        return sp.getBoolean(KEY_MAP_SETTINGS_WAS_OPENED, false)
    }
}
