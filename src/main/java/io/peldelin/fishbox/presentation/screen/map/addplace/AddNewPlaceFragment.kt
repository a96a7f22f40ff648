/*
 * Runs the screen for adding a new place: the user moves a map in an embedded ChoosePlaceFragment,
 * types a name and saves. Map moves go to vm.coordinatesChanged, and each state the view model
 * renders shows the current coordinates as formatted text. View-model events decide where to
 * navigate: back to the map, or on to the forecast for the saved place. The start and stop hooks
 * report screen visibility to the view model, tagged with args.transitionFrom.
 */
package io.peldelin.fishbox.presentation.screen.map.addplace

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentAddNewPlaceBinding
import io.peldelin.fishbox.presentation.map.CoordinatesFormatter
import io.peldelin.fishbox.presentation.screen.map.chooseplace.ChoosePlaceFragment
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class AddNewPlaceFragment :
    StatefulFragment<
            AddNewPlaceViewModel.State,
            AddNewPlaceViewModel.Event,
            AddNewPlaceViewModel,
            FragmentAddNewPlaceBinding>(
        R.layout.fragment_add_new_place
    ) {

    companion object {
        val DEFAULT_POSITION = LatLng(0.0, 0.0)
    }

    private val args by navArgs<AddNewPlaceFragmentArgs>()

    /**
     * The view model comes from the Koin scope tied to this fragment's lifecycle, built with the
     * start position and transition source from the navigation arguments; args is lazy, so this
     * needs the fragment arguments to be set already.
     */
    override val vm by lifecycleScope.viewModel<AddNewPlaceViewModel>(this) {
        parametersOf(args.startPosition, args.transitionFrom)
    }

    private val coordinatesFormatter by lifecycleScope.inject<CoordinatesFormatter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolBar.setNavigationOnClickListener { vm.closeScreenClicked() }
        binding.buttonSave.setOnClickListener {
            // The name may be null when the field has no text; it is passed on as is.
            vm.savePlaceClicked(binding.name.text?.toString(), args.weatherTransitionFrom)
        }
        // If a ChoosePlaceFragment is already in the container, it is reused so a second map is
        // not added. Either way the callback is set again, so map moves reach the current view
        // model.
        val existing = childFragmentManager
            .findFragmentById(R.id.containerFragmentChoosePlace) as? ChoosePlaceFragment
        (existing ?: ChoosePlaceFragment.newInstance(args.startPosition, args.zoom))
            .also { it.onPositionChanged = vm::coordinatesChanged }
            .also {
                // Only a freshly created child is added; adding the reused one again would attach
                // it twice.
                if (existing == null) {
                    childFragmentManager.beginTransaction()
                        .add(R.id.containerFragmentChoosePlace, it)
                        .commit()
                }
            }
    }

    override fun renderState(state: AddNewPlaceViewModel.State) {
        // EDITABLE buffer type keeps the text field editable after the text is replaced.
        binding.textCoordinatesData.setText(
            coordinatesFormatter.format(state.currentCoordinates),
            TextView.BufferType.EDITABLE
        )
    }

    /**
     * CloseScreen returns to the map with the saved place position. GoToForecast opens the
     * forecast with the place's coordinates and name, the fixed source tag "user-place", and
     * openedFromAddNewPlace set to true.
     */
    override fun onEvent(event: AddNewPlaceViewModel.Event) {
        when (event) {
            is AddNewPlaceViewModel.Event.CloseScreen -> findNavController().navigate(
                AddNewPlaceFragmentDirections.actionAddNewPlaceFragmentToMapFragment(
                    event.savedPlacePosition
                )
            )
            is AddNewPlaceViewModel.Event.GoToForecast -> findNavController().navigate(
                AddNewPlaceFragmentDirections.actionAddNewPlaceFragmentToForecastContainerFragment(
                    event.mapPlace.coordinates,
                    "user-place",
                    event.weatherTransitionFrom,
                    event.mapPlace.name,
                    openedFromAddNewPlace = true
                )
            )
        }
    }

    /**
     * Both calls run before super.onStart on every start, so placeScreenDidLoad fires again each
     * time the screen returns, not just once.
     */
    override fun onStart() {
        vm.placeScreenDidLoad(args.transitionFrom)
        vm.placeScreenDidAppear(args.transitionFrom)
        super.onStart()
    }

    override fun onStop() {
        vm.placeScreenDidDisappear(args.transitionFrom)
        super.onStop()
    }

}
