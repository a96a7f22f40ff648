/*
 * Shows the user's saved places with their forecasts in a bottom sheet, drawing each view-model
 * state and turning one-off events into navigation, a toast or a result. The list adapter passes
 * row clicks and row-menu clicks to the view model, and each state toggles the progress, list and
 * empty views. Deleting runs through two dialogs: the delete dialog's result calls
 * dialogDeleteClicked, and the confirm dialog's result calls placeDeleted. onStart tells the view
 * model the screen appeared and, the first time, pins an add-place button to the bottom of the
 * dialog; onStop tells it the screen disappeared.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulBottomSheetFragment
import io.peldelin.fishbox.databinding.BottomSheetFragmentMyPlacesForecastBinding
import io.peldelin.fishbox.ext.navigateWithResult
import io.peldelin.fishbox.ext.setResultOk
import io.peldelin.fishbox.helpers.units.valuesformatters.TemperatureValueFormatter
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.buttonbehavior.BottomSheetButtonSlider
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class MyPlacesWithForecastFragment :
    StatefulBottomSheetFragment<
            MyPlacesWithForecastFragmentViewModel.State,
            MyPlacesWithForecastFragmentViewModel.Event,
            MyPlacesWithForecastFragmentViewModel,
            BottomSheetFragmentMyPlacesForecastBinding>(R.layout.bottom_sheet_fragment_my_places_forecast) {

    private val temperatureFormatter: TemperatureValueFormatter by lifecycleScope.inject()

    override val vm by lifecycleScope.viewModel<MyPlacesWithForecastFragmentViewModel>(this)

    /**
     * Lazy, so the adapter is first built when onViewCreated assigns it, after the view model and
     * formatter can be resolved. Menu clicks go to itemDeleteClicked and row clicks to
     * itemClicked.
     */
    private val adapter by lazy { MyPlacesWithForecastAdapter(
        temperatureFormatter = temperatureFormatter,
        itemMenuClicked = vm::itemDeleteClicked,
        itemClicked = vm::itemClicked,
    ) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter

        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The `!!` throws if the divider drawable cannot be loaded.
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.map_my_places_forecast_items_divider)!!
        itemDecoration.setDrawable(drawable)
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    override fun renderState(state: MyPlacesWithForecastFragmentViewModel.State) {
        with(binding) {
            // The list and the empty layout depend only on savedPlaces and are never shown
            // together. The progress overlay is independent, so an empty list while loading shows
            // both the overlay and the empty layout.
            progressBarLayout.isVisible = state.isLoading
            recyclerView.isVisible = state.savedPlaces.isNotEmpty()
            noPlacesLayout.isVisible = state.savedPlaces.isEmpty()
        }
        // toList hands submitList a new list on every render instead of the state's own
        // collection.
        adapter.submitList(state.savedPlaces.toList())
    }

    override fun onEvent(event: MyPlacesWithForecastFragmentViewModel.Event) {
        when (event) {
            is MyPlacesWithForecastFragmentViewModel.Event.ShowDialogConfirmDelete -> {
                // Opens the confirm dialog for the place; the block runs placeDeleted with the
                // same place when that dialog returns a result.
                navigateWithResult(
                    MyPlacesWithForecastFragmentDirections
                        .actionMyPlacesBottomSheetFragmentToDeletePlaceConfirmDialog(event.place)
                ) {
                    vm.placeDeleted(event.place)
                }
            }
            is MyPlacesWithForecastFragmentViewModel.Event.ShowDialogDelete -> {
                // First step of deleting: the block reports the delete dialog's result through
                // dialogDeleteClicked.
                navigateWithResult(
                    MyPlacesWithForecastFragmentDirections
                        .actionMyPlacesBottomSheetFragmentToDeletePlaceDialog(event.place)) {
                    vm.dialogDeleteClicked(event.place)
                }
            }
            MyPlacesWithForecastFragmentViewModel.Event.OpenAddNewPlace -> {
                // The fragment's arguments are read only here. The map camera position and zoom
                // are passed on, so the add-place screen starts from the same view. The fixed
                // strings name this screen as the source.
                val args by navArgs<MyPlacesWithForecastFragmentArgs>()
                findNavController().navigate(
                    MyPlacesWithForecastFragmentDirections
                        .actionMyPlacesBottomSheetFragmentToAddNewPlaceFragment(
                            startPosition = args.cameraPosition,
                            zoom = args.currentZoom,
                            transitionFrom = "Forecast",
                            weatherTransitionFrom = "forecast - new place"
                        )
                )
            }
            is MyPlacesWithForecastFragmentViewModel.Event.OpenPlaceFishingForecast -> {
                // The saved place's latitude and longitude become the forecast's LatLng. The type
                // is always "user-place", and the place name is the waterway name.
                findNavController().navigate(
                    MyPlacesWithForecastFragmentDirections
                        .actionMyPlacesBottomSheetFragmentToForecastContainerFragment(
                            latlng = LatLng(
                                event.place.place.latitude, event.place.place.longitude
                            ),
                            waterwayType = "user-place",
                            navigationFrom = "forecast - place",
                            waterwayName = event.place.place.name
                        )
                )
            }
            MyPlacesWithForecastFragmentViewModel.Event.LoadForecastsDataError -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.my_places_forecast_forecast_loading_error),
                    Toast.LENGTH_SHORT
                ).show()
                // Hides the progress overlay directly, without waiting for the next state.
                binding.progressBarLayout.isVisible = false
            }
            MyPlacesWithForecastFragmentViewModel.Event.PlaceWasDeleted -> {
                // Reports success to whichever screen opened this sheet.
                setResultOk()
            }
        }
    }

    override fun onStart() {
        // The view model is told before super.onStart(), so it hears of the appearance before the
        // dialog is shown.
        vm.forecastScreenDidAppear()
        super.onStart()

        // The dialog views are read after super.onStart(), which is when the dialog has been
        // shown. The button is added on the first start only; the dialog keeps it afterwards.
        dialog?.takeIf { it.findViewById<View>(R.id.buttonAddNewPlaceBottomSheet) == null }?.let {
            val behavior = BottomSheetBehavior.from(it.findViewById<View>(R.id.design_bottom_sheet))
            // Once the sheet is hidden from expanded, it skips the collapsed state.
            behavior.skipCollapsed = true

            // Inflated with no parent, so the layout params are set below: full width, content
            // height, pinned to the bottom.
            val buttonView = it.layoutInflater.inflate(
                R.layout.bottom_sheet_fragment_my_places_forecast_button,
                null
            )

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM
            buttonView.layoutParams = params

            val layout = it.findViewById<FrameLayout>(R.id.container)
            // The button is attached only if the dialog has this container. The slider callback
            // and the click listener are set either way.
            layout?.addView(buttonView)

            behavior.addBottomSheetCallback(BottomSheetButtonSlider(buttonView))

            // A click only notifies the view model. Navigation follows from the OpenAddNewPlace
            // event.
            buttonView.findViewById<MaterialButton>(R.id.buttonAddNewPlaceBottomSheet).setOnClickListener {
                vm.addNewPlaceClicked()
            }
        }
    }

    override fun onStop() {
        // Mirrors onStart: the view model is told before super.onStop().
        vm.forecastScreenDidDisappear()
        super.onStop()
    }
}
