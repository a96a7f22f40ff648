/*
 * Backs a units settings screen by reading the saved temperature, wind speed, precipitation,
 * pressure and height units into one immutable State. Each selection writes the chosen unit to
 * UnitsDataStorage and then copies it into State. Back navigation emits a CloseScreen event and
 * leaves State unchanged.
 */
package io.peldelin.fishbox.presentation.screen.more.units

import androidx.lifecycle.viewModelScope
import io.peldelin.fishbox.app.core.StatefulViewModel
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.data.sharedprefs.UnitsDataStorage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UnitsFragmentViewModel(
    private val unitsDataStorage: UnitsDataStorage
) : StatefulViewModel<UnitsFragmentViewModel.State, UnitsFragmentViewModel.Event>(State()) {

    /**
     * These defaults are what the screen shows until load replaces them; for example, temperature
     * reads F until the stored value arrives.
     */
    data class State(
        val selectedTemperatureUnit: TemperatureUnit = TemperatureUnit.F,
        val selectedWindSpeedUnit: SpeedUnit = SpeedUnit.MI_H,
        val selectedPrecipitationUnit: PrecipitationUnit = PrecipitationUnit.INCHES_HOUR,
        val selectedPressureUnit: PressureUnit = PressureUnit.MILLIBAR,
        val selectedHeightUnit: HeightUnit = HeightUnit.M
    )

    sealed class Event {
        object CloseScreen : Event()
    }

    /**
     * Loading starts at construction, so the screen needs no explicit call to show the saved
     * units.
     */
    init {
        load()
    }

    private fun load(): Job = viewModelScope.launch {
        val temperatureUnit = unitsDataStorage.getUnitsTemperatureType()
        val windSpeedUnit = unitsDataStorage.getUnitsWindSpeedType()
        val precipitationUnit = unitsDataStorage.getUnitsPrecipitationType()
        val pressureUnit = unitsDataStorage.getUnitsPressureType()
        val heightUnit = unitsDataStorage.getUnitsHeightType()
        // All five values are read first and then published in one copy, so observers never see a
        // mix of stored and default units.
        produceState(
            state.copy(
                selectedTemperatureUnit = temperatureUnit,
                selectedWindSpeedUnit = windSpeedUnit,
                selectedPrecipitationUnit = precipitationUnit,
                selectedPressureUnit = pressureUnit,
                selectedHeightUnit = heightUnit
            )
        )
    }

    /**
     * Storage is written before State changes, so the shown unit switches only after the put call
     * returns; if that call throws, State keeps the old unit.
     */
    fun temperatureUnitSelected(unit: TemperatureUnit): Job = launch {
        unitsDataStorage.putUnitsTemperatureType(unit)
        produceState(state.copy(selectedTemperatureUnit = unit))
    }

    fun windSpeedUnitSelected(unit: SpeedUnit): Job = launch {
        unitsDataStorage.putUnitsWindSpeedType(unit)
        produceState(state.copy(selectedWindSpeedUnit = unit))
    }

    fun precipitationUnitSelected(unit: PrecipitationUnit): Job = launch {
        unitsDataStorage.putUnitsPrecipitationType(unit)
        produceState(state.copy(selectedPrecipitationUnit = unit))
    }

    fun pressureUnitSelected(unit: PressureUnit): Job = launch {
        unitsDataStorage.putUnitsPressureType(unit)
        produceState(state.copy(selectedPressureUnit = unit))
    }

    fun heightUnitSelected(unit: HeightUnit): Job = launch {
        unitsDataStorage.putUnitsHeightType(unit)
        produceState(state.copy(selectedHeightUnit = unit))
    }

    /**
     * Closing goes through produceEvent rather than State, so no State field needs resetting after
     * the screen closes.
     */
    fun onBackButtonClicked() {
        produceEvent(Event.CloseScreen)
    }

}
