/*
 * Shows a map on which the user picks a place. The camera starts at the coordinates and zoom
 * passed through newInstance. When the camera stops moving, the fragment tells the view model. The
 * view model can reply with SendCurrentCoordinates, which makes the fragment report the camera's
 * centre through onPositionChanged. State updates only switch the map type. The MapView's
 * lifecycle calls are forwarded by hand from the fragment's own callbacks.
 */
package io.peldelin.fishbox.presentation.screen.map.chooseplace

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentChooseMapPlaceBinding
import io.peldelin.fishbox.data.model.MapType
import io.peldelin.fishbox.presentation.map.GoogleMapHolder
import io.peldelin.fishbox.presentation.screen.map.addplace.AddNewPlaceFragment

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel

class ChoosePlaceFragment : StatefulFragment<ChoosePlaceFragmentViewModel.State, ChoosePlaceFragmentViewModel.Event, ChoosePlaceFragmentViewModel, FragmentChooseMapPlaceBinding>(R.layout.fragment_choose_map_place) {

    /**
     * Resolved through the Koin lifecycle scope. The lazy has no synchronization, so it must only
     * be touched from the main thread.
     */
    override val vm: ChoosePlaceFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) { lifecycleScope.getViewModel(this, ChoosePlaceFragmentViewModel::class) }

    /**
     * Every access to the GoogleMap goes through this holder's withGoogleMap, so the map is only
     * used once the holder hands it over.
     */
    private val googleMapHolder by lazy(LazyThreadSafetyMode.NONE) { lifecycleScope.get<GoogleMapHolder>() }

    /**
     * The host assigns this callback. With the default no-op, coordinates sent on
     * SendCurrentCoordinates are silently dropped.
     */
    var onPositionChanged: (LatLng) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A MapView must receive onCreate with the saved state before its map is used, so this
        // runs before any withGoogleMap call.
        binding.mapView.onCreate(savedInstanceState)
        vm.load()
        googleMapHolder.withGoogleMap(binding.mapView) {
            it.setOnCameraIdleListener {
                vm.cameraOnIdle()
            }
            // The fallbacks only apply when arguments is null. getFloat returns 0f for a missing
            // key rather than null, but newInstance always stores both keys.
            it.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    arguments?.getParcelable<LatLng>(ARG_INITIAL_COORDINATES) ?: AddNewPlaceFragment.DEFAULT_POSITION,
                    arguments?.getFloat(ARG_INITIAL_ZOOM) ?: ZOOM_DEFAULT
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        googleMapHolder.reset()
    }

    override fun renderState(state: ChoosePlaceFragmentViewModel.State) {
        googleMapHolder.withGoogleMap(binding.mapView) {
            // Because this when is an expression over MapType with no else, any new MapType value
            // needs a matching branch here.
            it.mapType = when (state.mapType) {
                MapType.STANDART -> GoogleMap.MAP_TYPE_NORMAL
                MapType.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                MapType.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
            }
        }
    }

    override fun onEvent(event: ChoosePlaceFragmentViewModel.Event) {
        when (event) {
            ChoosePlaceFragmentViewModel.Event.SendCurrentCoordinates -> {
                googleMapHolder.withGoogleMap(binding.mapView) {
                    // The camera target is the point at the centre of the visible map, which is
                    // what the user has chosen.
                    onPositionChanged(it.cameraPosition.target)
                }
            }
        }
    }

    companion object {
        private const val ARG_INITIAL_COORDINATES = "init_coordinates"
        private const val ARG_INITIAL_ZOOM = "init_zoom"
        private const val ZOOM_DEFAULT = 14f

        /**
         * LatLng is Parcelable, so bundleOf stores it as a parcelable that getParcelable in
         * onViewCreated can read back.
         */
        fun newInstance(initialCoordinates: LatLng, initialZoom: Float) =
            ChoosePlaceFragment().apply {
                arguments = bundleOf(
                    ARG_INITIAL_COORDINATES to initialCoordinates,
                    ARG_INITIAL_ZOOM to initialZoom
                )
            }
    }
}
