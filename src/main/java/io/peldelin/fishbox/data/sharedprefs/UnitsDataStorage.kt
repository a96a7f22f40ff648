/*
 * Saves the chosen unit for temperature, wind speed, precipitation, pressure and height as enum
 * names in SharedPreferences and reads them back. When no usable value is stored, it falls back to
 * DefaultUnitsProvider. Each put writes type.name with apply, so it does not wait for the disk
 * write. Each get takes the provider default, reads the stored string and matches it against the
 * enum's constants. Every wrapper resumes before returning, so calls run on the caller's thread
 * and dispatcher.
 */
package io.peldelin.fishbox.data.sharedprefs

import android.content.SharedPreferences
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.data.units.DefaultUnitsProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UnitsDataStorage(
    private val sp: SharedPreferences,
    private val defaultUnitsProvider: DefaultUnitsProvider,
) {

    /**
     * The name is stored, not the ordinal, so reordering enum constants keeps saved choices but
     * renaming a constant does not.
     */
    suspend fun putUnitsTemperatureType(type: TemperatureUnit) = suspendCoroutine<Unit> { continuation ->
        sp.edit().putString(KEY_UNITS_TEMPERATURE_TYPE, type.name).apply()
        continuation.resume(Unit)
    }

    /**
     * There are two fallback paths. A missing key gives null, which skips the lookup. A stored
     * string that matches no current constant, for example after a rename, makes find return null.
     * Both paths end at the elvis and return the provider default.
     */
    suspend fun getUnitsTemperatureType(): TemperatureUnit = suspendCoroutine { continuation ->
        val defaultTypeForLocale = defaultUnitsProvider.getDefaultTempUnit()
        val stringUnit = sp.getString(KEY_UNITS_TEMPERATURE_TYPE, null)

        continuation.resume(
            stringUnit?.let { TemperatureUnit.values().find { it.name == stringUnit } }
                ?: defaultTypeForLocale
        )
    }

    suspend fun putUnitsWindSpeedType(type: SpeedUnit) = suspendCoroutine<Unit> { continuation ->
        sp.edit().putString(KEY_UNITS_WIND_SPEED_TYPE, type.name).apply()
        continuation.resume(Unit)
    }

    /**
     * This resolves the same way as temperature, using the speed default from the provider.
     */
    suspend fun getUnitsWindSpeedType(): SpeedUnit = suspendCoroutine { continuation ->
        val defaultTypeForLocale = defaultUnitsProvider.getDefaultSpeedUnit()
        val stringUnit = sp.getString(KEY_UNITS_WIND_SPEED_TYPE, null)

        continuation.resume(
            stringUnit?.let { SpeedUnit.values().find { it.name == stringUnit } }
                ?: defaultTypeForLocale
        )
    }

    /**
     * apply returns before the value reaches disk, so this resumes without waiting for
     * persistence.
     */
    suspend fun putUnitsPrecipitationType(type: PrecipitationUnit) = suspendCoroutine<Unit> { continuation ->
        sp.edit().putString(KEY_UNITS_PRECIPITATION_TYPE, type.name).apply()
        continuation.resume(Unit)
    }

    suspend fun getUnitsPrecipitationType(): PrecipitationUnit = suspendCoroutine { continuation ->
        val defaultTypeForLocale = defaultUnitsProvider.getDefaultPrecipitationUnit()
        val stringUnit = sp.getString(KEY_UNITS_PRECIPITATION_TYPE, null)

        continuation.resume(
            stringUnit?.let { PrecipitationUnit.values().find { it.name == stringUnit } }
                ?: defaultTypeForLocale
        )
    }

    suspend fun putUnitsPressureType(type: PressureUnit) = suspendCoroutine<Unit> { continuation ->
        sp.edit().putString(KEY_UNITS_PRESSURE_TYPE, type.name).apply()
        continuation.resume(Unit)
    }

    suspend fun getUnitsPressureType(): PressureUnit = suspendCoroutine { continuation ->
        val defaultTypeForLocale = defaultUnitsProvider.getDefaultPressureUnit()
        val stringUnit = sp.getString(KEY_UNITS_PRESSURE_TYPE, null)

        continuation.resume(
            stringUnit?.let { PressureUnit.values().find { it.name == stringUnit } }
                ?: defaultTypeForLocale
        )
    }

    suspend fun putUnitsHeightType(type: HeightUnit) = suspendCoroutine<Unit> { continuation ->
        sp.edit().putString(KEY_UNITS_HEIGHT_TYPE, type.name).apply()
        continuation.resume(Unit)
    }

    /**
     * An unrecognised stored height name is not removed; it stays in preferences and resolves to
     * the default on every read until a put overwrites it.
     */
    suspend fun getUnitsHeightType(): HeightUnit = suspendCoroutine { continuation ->
        val defaultTypeForLocale = defaultUnitsProvider.getDefaultHeightUnit()
        val stringUnit = sp.getString(KEY_UNITS_HEIGHT_TYPE, null)

        continuation.resume(
            stringUnit?.let { HeightUnit.values().find { it.name == stringUnit } }
                ?: defaultTypeForLocale
        )
    }

    /**
     * These are the persisted key strings; changing any of them drops the user's saved unit, and
     * gets return the provider default.
     */
    companion object {
        private const val KEY_UNITS_TEMPERATURE_TYPE = "key_units_temperature_type"
        private const val KEY_UNITS_WIND_SPEED_TYPE = "key_units_wind_speed_type"
        private const val KEY_UNITS_PRECIPITATION_TYPE = "key_units_precipitation_type"
        private const val KEY_UNITS_PRESSURE_TYPE = "key_units_pressure_type"
        private const val KEY_UNITS_HEIGHT_TYPE = "key_units_height_type"
    }
}
