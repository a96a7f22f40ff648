/*
 * Shows the map display settings: three cards choose the map type and three switches toggle
 * overlay layers. Each tap is only forwarded to the view model, which owns the choices. The screen
 * reads them back in renderState, which sets every card and switch from the state on each call.
 * One-off events from the view model close the screen, open the paywall or show a billing error
 * toast. Fragment start and stop are reported to the view model.
 */
package io.peldelin.fishbox.presentation.screen.map.mapsettings

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.data.model.MapType
import io.peldelin.fishbox.databinding.FragmentMapSettingsBinding
import io.peldelin.fishbox.ext.setImageResourceByCondition
import io.peldelin.fishbox.presentation.screen.map.mapsettings.MapSettingsFragmentViewModel.Event
import io.peldelin.fishbox.presentation.screen.map.mapsettings.MapSettingsFragmentViewModel.State
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

class MapSettingsFragment :
    StatefulFragment<State, Event, MapSettingsFragmentViewModel, FragmentMapSettingsBinding>(
        R.layout.fragment_map_settings
    ) {

    /**
     * Obtained through Koin from the fragment's lifecycle scope, with this fragment passed as the
     * view model owner.
     */
    override val vm: MapSettingsFragmentViewModel by lifecycleScope.viewModel(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tapped card only reports its type. Highlighting waits for the next rendered state, so
        // a tap the view model ignores changes nothing on screen.
        binding.mapStandart.setOnClickListener { vm.mapTypeSelected(MapType.STANDART) }
        binding.mapSatellite.setOnClickListener { vm.mapTypeSelected(MapType.SATELLITE) }
        binding.mapHybrid.setOnClickListener { vm.mapTypeSelected(MapType.HYBRID) }

        // The secret spots tap is taken from a separate view, secretSpotsSwitchListener, while
        // secretSpotsSwitch itself only displays the state set in renderState.
        binding.secretSpotsSwitchListener.setOnClickListener { vm.secretSpotsSelected() }
        binding.placesSwitch.setOnClickListener { vm.myPlacesSelected() }
        binding.waterwaysSwitch.setOnClickListener { vm.waterwaysSelected() }

        binding.mapSettingsToolbar.setNavigationOnClickListener { vm.onBackClicked() }
    }

    override fun renderState(state: State) {
        // For a non-premium state the secret spots switch is made unclickable, so taps reach only
        // the separate listener view above.
        if (!state.isPremium) {
            binding.secretSpotsSwitch.isClickable = false
        }

        // Each card compares selectedMapType with its own type, so at most one card is
        // highlighted. For example, with SATELLITE selected, the standard and hybrid cards get
        // their plain images and muted styling.
        binding.mapStandartImage.setImageResourceByCondition(
            state.selectedMapType == MapType.STANDART,
            R.drawable.map_standart_selected,
            R.drawable.map_standart,
        )
        renderSelectedCard(
            state.selectedMapType == MapType.STANDART,
            binding.mapStandart,
            binding.mapStandartSelected,
            binding.mapStandartTitle
        )
        binding.mapSatelliteImage.setImageResourceByCondition(
            state.selectedMapType == MapType.SATELLITE,
            R.drawable.map_satellite_selected,
            R.drawable.map_satallite,
        )
        renderSelectedCard(
            state.selectedMapType == MapType.SATELLITE,
            binding.mapSatellite,
            binding.mapSatelliteSelected,
            binding.mapSatelliteTitle
        )
        binding.mapHybridImage.setImageResourceByCondition(
            state.selectedMapType == MapType.HYBRID,
            R.drawable.map_hybrid_selected,
            R.drawable.map_hybrid,
        )
        renderSelectedCard(
            state.selectedMapType == MapType.HYBRID,
            binding.mapHybrid,
            binding.mapHybridSelected,
            binding.mapHybridTitle
        )

        // Checked states are rewritten from the state on every render, so any switch flip the view
        // model did not keep is undone.
        binding.secretSpotsSwitch.isChecked = state.selectedSecretSpots
        binding.placesSwitch.isChecked = state.selectedMyPlaces
        binding.waterwaysSwitch.isChecked = state.selectedWaterways
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.CloseScreen -> findNavController().navigateUp()
            // The paywall opens with a fixed origin label and the fishing spots content as its
            // starting offer.
            Event.OpenPaywall -> findNavController().navigate(
                MapSettingsFragmentDirections.actionGlobalPaywallFragment(
                    "map filter - secret fishing spots",
                    InitialContent.GET_FISHING_SPOTS
                )
            )
            // Shown as a short toast, built from the fragment's context.
            Event.ShowBillingExceptionMessage -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_connect_to_billing),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    //region | PRIVATE

    private fun renderSelectedCard(
        condition: Boolean,
        cardView: MaterialCardView,
        imageView: ImageView,
        title: TextView
    ) {
        // The selected card gets an accent stroke, the title color and a visible check image.
        // Otherwise the stroke turns transparent, the title uses the secondary color and the check
        // image is hidden.
        if (condition) {
            cardView.strokeColor = ContextCompat.getColor(
                requireContext(),
                R.color.accent
            )
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.txtTitle))
        } else {
            cardView.strokeColor = ContextCompat.getColor(
                requireContext(),
                R.color.transparent
            )
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.txtSecondary))
        }
        imageView.isVisible = condition
    }

    //endregion

    override fun onStart() {
        // Runs on every start, before the base class, so coming back to the screen reports load
        // and appear again, not only on first creation.
        vm.mapFilterScreenDidLoad()
        vm.mapFilterScreenDidAppear()
        super.onStart()
    }

    override fun onStop() {
        // Paired with the appear call in onStart, so each visible period is closed before the base
        // class stops.
        vm.mapFilterScreenDidDisappear()
        super.onStop()
    }
}
