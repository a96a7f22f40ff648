/*
 * Checks the Units screen. Tapping one choice per unit group stores the matching enum values.
 * Reopening the screen marks those choices with the active radio drawable and the other options
 * with the inactive one. A forecast opened after choosing Celsius shows only °C values.
 */
package io.peldelin.fishbox.presentation.screen.more

import android.widget.ImageView
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class UnitsFragmentTest : MoreTabTest() {

    @Test
    fun storesEachSettingAndShowsItAgain() {
        val more = openMore()
        more.open(R.id.unitsConstraint, R.id.unitsFragment)
        val choices = listOf(R.id.cConstraint, R.id.kmConstraint, R.id.mmHourConstraint, R.id.torrConstraint, R.id.ftConstraint)
        // Each id is a choice in a different group, in the same order as the expected enum list:
        // temperature, wind speed, precipitation, pressure and height.
        choices.forEach { more.tap(it) }
        settle(500)
        val storage = koin<UnitsDataStorage>()
        assertEquals(
            listOf(TemperatureUnit.C, SpeedUnit.KM_H, PrecipitationUnit.MM_HOUR, PressureUnit.TORR, HeightUnit.FT),
            await {
                with(storage) {
                    // Reads the five stored values in the same order as the taps above.
                    listOf(getUnitsTemperatureType(), getUnitsWindSpeedType(), getUnitsPrecipitationType(),
                        getUnitsPressureType(), getUnitsHeightType())
                }
            }
        )

        more.back()
        more.waitForDestination(R.id.moreFragment)
        more.open(R.id.unitsConstraint, R.id.unitsFragment)
        val active = listOf(R.id.unitsCIndicator, R.id.unitsKmIndicator, R.id.unitsMmHourIndicator, R.id.unitsTorrIndicator, R.id.unitsFtIndicator)
        val inactive = listOf(R.id.unitsFIndicator, R.id.unitsMiIndicator, R.id.unitsInchesHourIndicator, R.id.unitsHPaIndicator, R.id.unitsMeterIndicator)
        waitUntil {
            var icons = listOf<Int>()
            // createdFromResId is the drawable resource the ImageView was set from, as recorded by
            // Robolectric's shadow, so radio state is checked without comparing images.
            more.onActivity { a -> icons = (active + inactive).map { shadowOf(a.findViewById<ImageView>(it).drawable).createdFromResId } }
            // Active indicators come first in the expected list because icons was built from
            // active + inactive.
            icons == active.map { R.drawable.ic_units_radio_active } + inactive.map { R.drawable.ic_units_radio_inactive }
        }
    }

    @Test
    fun theForecastFollowsTheChosenTemperatureUnit() {
        val more = openMore()
        more.open(R.id.unitsConstraint, R.id.unitsFragment)
        more.tap(R.id.cConstraint)
        settle(500)
        more.open(R.id.map_nav, R.id.mapFragment)
        more.onActivity {
            // The forecast is opened directly through the nav controller with location, type and
            // origin arguments, skipping the search screen.
            it.navController().navigate(R.id.forecastContainerFragment, bundleOf(
                "latlng" to LatLng(46.8, -92.1), "waterwayType" to "place", "navigationFrom" to "search"
            ))
        }
        waitUntil { more.texts().any { it.endsWith("°C") } }
        // No value may end in °F, so the chosen unit applies to every temperature shown, not only
        // the first.
        assertFalse(more.texts().any { it.endsWith("°F") })
    }
}
