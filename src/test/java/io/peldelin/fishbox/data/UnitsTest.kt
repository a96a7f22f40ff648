/*
 * The first test writes unit settings and checks that each converter turns a value given in a
 * metric unit into the stored unit, using known factors. The second checks how formatters print a
 * value with a set number of decimals and its label. Only the first touches storage, so only it
 * runs inside await.
 */
package io.peldelin.fishbox.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage
import io.peldelin.fishbox.data.units.converters.HeightValueConverter
import io.peldelin.fishbox.data.units.converters.PrecipitationValueConverter
import io.peldelin.fishbox.data.units.converters.PressureValueConverter
import io.peldelin.fishbox.data.units.converters.SpeedValueConverter
import io.peldelin.fishbox.data.units.converters.TemperatureValueConverter
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.PressureValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.SpeedValueFormatter
import io.peldelin.fishbox.helpers.units.valuesformatters.TemperatureValueFormatter
import io.peldelin.fishbox.presentation.model.values.UIHeightValue
import io.peldelin.fishbox.presentation.model.values.UIPressureValue
import io.peldelin.fishbox.presentation.model.values.UISpeedValue
import io.peldelin.fishbox.presentation.model.values.UITemperatureValue
import org.junit.Assert.assertEquals
import org.junit.Test

/** The forecast's metric values in the units the user chose, and how they read. */
class UnitsTest : AppTest() {

    @Test
    fun theStoredSettingDecidesTheUnitOfEveryConvertedValue() = await {
        val units: UnitsDataStorage = koin()
        // Before any write, the temperature setting reads F.
        assertEquals(TemperatureUnit.F, units.getUnitsTemperatureType())
        // convert takes the value and the unit it is in, and answers in the stored unit: 20 × 9/5
        // + 32 = 68.
        assertEquals(68.0, TemperatureValueConverter(units).convert(20.0, TemperatureUnit.C).value, 0.01)
        units.putUnitsTemperatureType(TemperatureUnit.C)
        // A new converter follows each setting change, so the check holds whether a converter
        // reads the setting when built or when converting.
        assertEquals(20.0, TemperatureValueConverter(units).convert(20.0, TemperatureUnit.C).value, 0.01)
        units.putUnitsWindSpeedType(SpeedUnit.KM_H)
        // 10 m/s × 3.6 = 36 km/h.
        assertEquals(36.0, SpeedValueConverter(units).convert(10.0, SpeedUnit.M_S).value, 0.01)
        units.putUnitsPressureType(PressureUnit.MMHG)
        // 1013.25 hPa is one standard atmosphere, 760 mmHg; the same value gives 29.92 inHg below.
        assertEquals(760.0, PressureValueConverter(units).convert(1013.25, PressureUnit.HPA).value, 0.1)
        units.putUnitsPressureType(PressureUnit.INHG)
        assertEquals(29.92, PressureValueConverter(units).convert(1013.25, PressureUnit.HPA).value, 0.01)
        units.putUnitsPrecipitationType(PrecipitationUnit.INCHES_HOUR)
        // 25.4 mm is one inch.
        assertEquals(1.0, PrecipitationValueConverter(units).convert(25.4, PrecipitationUnit.MM_HOUR).value, 0.001)
        units.putUnitsHeightType(HeightUnit.FT)
        // 2 m ÷ 0.3048 ≈ 6.56 ft.
        assertEquals(6.56, HeightValueConverter(units).convert(2.0, HeightUnit.M).value, 0.01)
    }

    @Test
    fun valuesReadWithTheirUnit() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The last argument is the decimal count: 68.4 with 0 prints 68. The degree sign sits
        // flush against the number, unlike the spaced labels below.
        assertEquals("68°F", TemperatureValueFormatter(context).format(UITemperatureValue(68.4, TemperatureUnit.F), 0))
        assertEquals("36 km/h", SpeedValueFormatter(context).format(UISpeedValue(36.0, SpeedUnit.KM_H), 0))
        assertEquals("29.92 inHg", PressureValueFormatter(context).format(UIPressureValue(29.921, PressureUnit.INHG), 2))
        // 6.56 to one decimal prints 6.6, so values are rounded rather than cut off.
        assertEquals("6.6 ft", HeightValueFormatter(context).format(UIHeightValue(6.56, HeightUnit.FT), 1))
    }
}
