/*
 * Lets the user pick one unit for each of temperature, wind speed, precipitation, pressure and
 * height, and shows which one is chosen. Each row's click listener sends a fixed enum constant to
 * the view model, which holds the selection. renderState then redraws every radio icon from the
 * State it receives. A click never changes an icon directly, so the screen shows only what the
 * view model publishes. The only event handled is CloseScreen, which leaves the screen.
 */
package io.peldelin.fishbox.presentation.screen.more.units

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit
import io.peldelin.fishbox.data.model.units.enums.PressureUnit
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit
import io.peldelin.fishbox.databinding.FragmentUnitsBinding
import io.peldelin.fishbox.ext.setImageResourceByCondition
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class UnitsFragment :
    StatefulFragment<UnitsFragmentViewModel.State, UnitsFragmentViewModel.Event, UnitsFragmentViewModel, FragmentUnitsBinding>(
        R.layout.fragment_units
    ) {

    /**
     * The view model is resolved from the fragment's Koin lifecycle scope, so its definition lives
     * in the scope<UnitsFragment> block of UnitsFragmentModule rather than at module level.
     */
    override val vm: UnitsFragmentViewModel by lifecycleScope.viewModel(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Back navigation is routed through the view model; the fragment itself navigates only
            // in onEvent.
            toolbar.setNavigationOnClickListener { vm.onBackButtonClicked() }

            // Each row in a group passes its own constant. If two rows passed the same value, both
            // icons would turn active together and the other unit could not be chosen.
            fConstraint.setOnClickListener { vm.temperatureUnitSelected(TemperatureUnit.F) }
            cConstraint.setOnClickListener { vm.temperatureUnitSelected(TemperatureUnit.C) }

            miConstraint.setOnClickListener { vm.windSpeedUnitSelected(SpeedUnit.MI_H) }
            mConstraint.setOnClickListener { vm.windSpeedUnitSelected(SpeedUnit.M_S) }
            kmConstraint.setOnClickListener { vm.windSpeedUnitSelected(SpeedUnit.KM_H) }

            inchesHourConstraint.setOnClickListener { vm.precipitationUnitSelected(PrecipitationUnit.INCHES_HOUR) }
            mmHourConstraint.setOnClickListener { vm.precipitationUnitSelected(PrecipitationUnit.MM_HOUR) }

            millibarConstraint.setOnClickListener { vm.pressureUnitSelected(PressureUnit.MILLIBAR) }
            inHgConstraint.setOnClickListener { vm.pressureUnitSelected(PressureUnit.INHG) }
            hPaConstraint.setOnClickListener { vm.pressureUnitSelected(PressureUnit.HPA) }
            mmHgConstraint.setOnClickListener { vm.pressureUnitSelected(PressureUnit.MMHG) }
            torrConstraint.setOnClickListener { vm.pressureUnitSelected(PressureUnit.TORR) }

            meterConstraint.setOnClickListener { vm.heightUnitSelected(HeightUnit.M) }
            ftConstraint.setOnClickListener { vm.heightUnitSelected(HeightUnit.FT) }
        }
    }

    /**
     * All fourteen indicators are redrawn on every state. Within a group, one icon is active
     * whenever the state holds one of that group's listed constants. For example,
     * selectedPressureUnit = HPA makes unitsHPaIndicator active and the other four pressure icons
     * inactive. A value not listed here would leave the whole group inactive.
     */
    override fun renderState(state: UnitsFragmentViewModel.State) = with(binding) {
        renderIndicator(unitsFIndicator, state.selectedTemperatureUnit == TemperatureUnit.F)
        renderIndicator(unitsCIndicator, state.selectedTemperatureUnit == TemperatureUnit.C)

        renderIndicator(unitsMiIndicator, state.selectedWindSpeedUnit == SpeedUnit.MI_H)
        renderIndicator(unitsMIndicator, state.selectedWindSpeedUnit == SpeedUnit.M_S)
        renderIndicator(unitsKmIndicator, state.selectedWindSpeedUnit == SpeedUnit.KM_H)

        renderIndicator(unitsInchesHourIndicator, state.selectedPrecipitationUnit == PrecipitationUnit.INCHES_HOUR)
        renderIndicator(unitsMmHourIndicator, state.selectedPrecipitationUnit == PrecipitationUnit.MM_HOUR)

        renderIndicator(unitsMillibarIndicator, state.selectedPressureUnit == PressureUnit.MILLIBAR)
        renderIndicator(unitsInHgIndicator, state.selectedPressureUnit == PressureUnit.INHG)
        renderIndicator(unitsHPaIndicator, state.selectedPressureUnit == PressureUnit.HPA)
        renderIndicator(unitsMmHgIndicator, state.selectedPressureUnit == PressureUnit.MMHG)
        renderIndicator(unitsTorrIndicator, state.selectedPressureUnit == PressureUnit.TORR)

        renderIndicator(unitsMeterIndicator, state.selectedHeightUnit == HeightUnit.M)
        renderIndicator(unitsFtIndicator, state.selectedHeightUnit == HeightUnit.FT)
    }

    override fun onEvent(event: UnitsFragmentViewModel.Event) {
        // CloseScreen pops this screen with navigateUp, returning to the previous destination in
        // the navigation graph.
        when (event) {
            is UnitsFragmentViewModel.Event.CloseScreen -> findNavController().navigateUp()
        }
    }

    /**
     * Takes a row's comparison result and passes it, with the active and inactive radio drawables,
     * to setImageResourceByCondition.
     */
    private fun renderIndicator(imageView: ImageView, condition: Boolean) {
        imageView.setImageResourceByCondition(
            condition,
            R.drawable.ic_units_radio_active,
            R.drawable.ic_units_radio_inactive
        )
    }
}
