/*
 * Shows the main map screen: map camera, marker and button input goes to MapFragmentViewModel, and
 * its states and events are drawn back onto the map. When the camera comes to rest, the visible
 * bounds and zoom go to the view model, and the waterway and secret-spot lists it returns are
 * passed to MapMarkersHandler in renderState. One-off events open other screens, and some of those
 * screens report back to the view model when they return. Camera target and zoom are written to
 * MapProperties in onStop and read back when the view is next created, and the inner
 * LocationPermissionHandler asks for location access and draws one my-location marker.
 */
package io.peldelin.fishbox.presentation.screen.map

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.data.model.MapType
import io.peldelin.fishbox.databinding.FragmentMapBinding
import io.peldelin.fishbox.ext.navigateWithResult
import io.peldelin.fishbox.presentation.map.BitmapDescriptorFromVector
import io.peldelin.fishbox.presentation.map.GoogleMapHolder
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.DayPeriodFishingForecast
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.FishingForecastStartFragmentData
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.OpenedFrom
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen-level lifecycle owner; the MapView inside the binding does not follow the fragment
 * lifecycle by itself, so each lifecycle override below forwards to it.
 */
class MapFragment :
    StatefulFragment<MapFragmentViewModel.State, MapFragmentViewModel.Event, MapFragmentViewModel, FragmentMapBinding>(
        R.layout.fragment_map,
    ) {

    private val navArgs: MapFragmentArgs by navArgs()
    /**
     * The view model is scoped to this fragment's Koin scope and gets the notification type from
     * the navigation arguments as its constructor parameter.
     */
    override val vm by lifecycleScope.viewModel<MapFragmentViewModel>(this) { parametersOf(navArgs.notificationType) }
    private val googleMapHolder by lifecycleScope.inject<GoogleMapHolder>()
    /**
     * Holds the last camera target, zoom, saved place and the first-animation flag that this
     * fragment reads and writes across view recreations.
     */
    internal val mapProperties by lifecycleScope.inject<MapProperties>()
    private val markersHandler: MapMarkersHandler = lifecycleScope.get()
    internal val bitmapDescriptor by lifecycleScope.inject<BitmapDescriptorFromVector>()

    /**
     * Assigned in onViewCreated, while location fetching goes through the handler's own client.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built lazily on first use in onViewCreated, which also registers its permission launcher at
     * that point.
     */
    private val locationPermissionHandler by lazy {
        LocationPermissionHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so only while this screen is active
        // does Back finish the whole task instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            closeApp()
        }
    }

    private fun closeApp() {
        ActivityCompat.finishAffinity(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.map.onCreate(savedInstanceState)
        // A saved place from the arguments replaces the stored one only when its latitude differs,
        // and it then becomes the camera target restored just below.
        if (navArgs.savedLatLng != null && mapProperties.lastSavedPlace?.latitude != navArgs.savedLatLng?.latitude) {
            mapProperties.lastSavedPlace = navArgs.savedLatLng
            mapProperties.lastLatLng = mapProperties.lastSavedPlace
        }

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        // With a known previous position the camera is restored there and the location fetch must
        // not move it; with none, the device location is allowed to move the camera.
        if (mapProperties.lastLatLng != null) {
            showLastLocation()
            locationPermissionHandler.checkAndRequestPermission(false)
        } else {
            locationPermissionHandler.checkAndRequestPermission(true)
        }
        // Map-wide setup: toolbar and rotation are turned off, and the idle and marker listeners
        // are attached once per map instance.
        googleMapHolder.withGoogleMap(binding.map) { googleMap ->
            with(googleMap.uiSettings) {
                isMapToolbarEnabled = false
                isRotateGesturesEnabled = false
            }

            // Fires after every pan or zoom settles, so the view model always gets the bounds of
            // what is currently on screen.
            googleMap.setOnCameraIdleListener {
                val centerCoordinates = googleMap.cameraPosition.target
                val screen = googleMap.projection
                // Screen y grows downward, so (0, height) is the bottom-left pixel and (width, 0)
                // the top-right; projected, they give the south-west and north-east corners of the
                // visible area.
                val leftBottom = screen.fromScreenLocation(
                    Point(0, binding.map.height)
                )
                val rightTop = screen.fromScreenLocation(
                    Point(binding.map.width, 0)
                )
                val zoom = googleMap.cameraPosition.zoom
                vm.locationSelected(centerCoordinates, leftBottom, rightTop, zoom)
            }

            // Clicks on markers unknown to the handler, such as the my-location marker, are
            // ignored.
            googleMap.setOnMarkerClickListener { marker ->
                markersHandler.getMapPlace(marker)?.let { mapPlace ->
                    vm.mapMarkerClicked(marker, mapPlace)
                }
                // Returning true consumes the click, which suppresses the map's default behaviour
                // of opening an info window and centering the camera on the marker.
                true
            }
        }

        binding.myPlacesForecastButton.setOnClickListener {
            vm.myPlacesForecastClicked()
        }
        binding.mapLocation.setOnClickListener {
            vm.onMyLocationClicked()
        }

        binding.mapSettings.setOnClickListener {
            vm.settingsClicked()
        }
        binding.addMapPlace.setOnClickListener {
            vm.addNewPlaceClicked()
        }
        binding.unlockFishingSpots.setOnClickListener {
            vm.unlockFishingSpotsClicked()
        }

        binding.mapToolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.map_search -> {
                    vm.searchClicked()
                }
            }
            true
        }
    }

    /**
     * The view model is told the screen loaded and appeared before the fragment and the map view
     * start; load is requested last, after the map view is started.
     */
    override fun onStart() {
        vm.mapScreenDidLoad()
        vm.mapScreenDidAppear()
        super.onStart()
        binding.map.onStart()
        vm.load()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    /**
     * Camera target and zoom are captured into MapProperties before the markers are cleared, the
     * holder is reset and the map view is stopped, so the next onViewCreated can restore them.
     */
    override fun onStop() {
        setLastLocation()
        setLastZoom()
        vm.mapScreenDidDisappear()
        super.onStop()
        // Markers are dropped on every stop; they are re-added from the next rendered state or
        // refresh event.
        markersHandler.removeAllMarkers()
        googleMapHolder.reset()
        binding.map.onStop()
    }

    override fun onDestroyView() {
        binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        markersHandler.destroy()
    }

    /**
     * Searching text takes priority over the zoom-not-supported text when both flags are set, and
     * the result layout is hidden only when neither is set.
     */
    override fun renderState(state: MapFragmentViewModel.State) {
        binding.settingsIndicator.isVisible = !state.settingsWasOpened
        binding.unlockFishingSpots.isGone = state.isPremium
        setMapType(state.mapType)
        googleMapHolder.withGoogleMap(binding.map) { googleMap ->
            binding.searchResultLayout.isGone = !(state.searchTextIsVisible || state.zoomNotSupportedTextIsVisible)
            if (state.searchTextIsVisible) {
                binding.searchResult.text = getString(R.string.map_searching_waterways)
            } else if (state.zoomNotSupportedTextIsVisible) {
                binding.searchResult.text = getString(R.string.map_zoom_not_supported)
            }
            // While a search is in progress, place lists in the state are not added, so markers
            // are only drawn from a finished search.
            if (!state.searchTextIsVisible) {
                state.waterwaysPlaces?.let { markersHandler.addNewWaterways(it, googleMap) }
                state.secretSpotsPlaces?.let { markersHandler.addNewSecretSpots(it, googleMap) }
            }
        }
    }

    /**
     * Navigation events read the current camera target, and sometimes zoom, so the next screen
     * opens at the spot the user is looking at.
     */
    override fun onEvent(event: MapFragmentViewModel.Event) {
        when (event) {
            MapFragmentViewModel.Event.OpenSettings -> {
                findNavController().navigate(R.id.action_mapFragment_to_mapSettingsFragment)
            }
            MapFragmentViewModel.Event.OpenAddNewPlace -> {
                googleMapHolder.withGoogleMap(binding.map) { googleMap ->
                    findNavController().navigate(
                        MapFragmentDirections.actionMapFragmentToAddNewPlaceFragment(
                            googleMap.cameraPosition.target,
                            googleMap.cameraPosition.zoom,
                            transitionFrom = "Map",
                            weatherTransitionFrom = "map - new place",
                        )
                    )
                }
            }
            MapFragmentViewModel.Event.OpenSearch -> {
                googleMapHolder.withGoogleMap(binding.map) { googleMap ->
                    findNavController().navigate(
                        MapFragmentDirections.actionMapFragmentToSearchFragment(
                            googleMap.cameraPosition.target,
                        )
                    )
                }
            }

            MapFragmentViewModel.Event.OpenMyPlacesForecast -> {
                googleMapHolder.withGoogleMap(binding.map) { googleMap ->
                    navigateWithResult(
                        directions = MapFragmentDirections.actionMapFragmentToMyPlacesForecastFragment(
                            googleMap.cameraPosition.target,
                            googleMap.cameraPosition.zoom,
                        ),
                        onResult = {
                            vm.myPlacesWereRefreshed()
                        }
                    )
                }
            }
            MapFragmentViewModel.Event.ShowMyLocation -> {
                // Uses shouldMove = true, so a granted permission recenters the camera on the
                // device fix.
                locationPermissionHandler.checkAndRequestPermission(true)
            }
            is MapFragmentViewModel.Event.RefreshMyPlaces -> {
                googleMapHolder.withGoogleMap(binding.map) {
                    // Marker drawing runs through the holder, which passes in the map instance.
                    markersHandler.addNewMyPlaces(event.myPlaces, it)
                }
            }

            is MapFragmentViewModel.Event.OpenFishingForecast -> {
                // The marker is marked as selected first; if no place is found for it, the method
                // returns with the marker still selected and no navigation happens.
                markersHandler.processMarkerClick(event.marker, true)
                val mapPlace = markersHandler.getMapPlace(event.marker) ?: return

                //Only current forecast
                navigateWithResult(
                    directions = MapFragmentDirections.actionMapFragmentToFishingForecastFragment(
                        FishingForecastStartFragmentData(
                            coordinates = mapPlace.coordinates,
                            typeStr = when (mapPlace.type) {
                                // Maps each place type to the type string the forecast screen
                                // receives; the when has no else, so a new MapPlaceType value will
                                // not compile until it is added here.
                                MapPlaceType.WATERWAY -> "place"
                                MapPlaceType.SAVED_PLACE -> "user-place"
                                MapPlaceType.SECRET_SPOT -> "spot"
                            },
                            name = mapPlace.name,
                            dayPeriod = DayPeriodFishingForecast.CURRENT,
                            openedFrom = OpenedFrom.MAP,
                        )
                    ),
                    onResult = {
                        vm.returnedFromFishingForecast(event.marker)
                    }
                )

            }
            is MapFragmentViewModel.Event.UnselectMarker -> {
                // Passing false clears the selection that was set when the forecast was opened.
                markersHandler.processMarkerClick(event.marker, false)
            }

            MapFragmentViewModel.Event.OpenPaywall -> findNavController().navigate(
                MapFragmentDirections.actionGlobalPaywallFragment(
                    transitionFrom = "map - unlock secret fishing spots",
                    InitialContent.GET_FISHING_SPOTS
                )
            )

            MapFragmentViewModel.Event.ShowBillingExceptionMessage -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_connect_to_billing),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Relies on lastLatLng being non-null, which onViewCreated checks before calling it; a null
     * value would throw here.
     */
    private fun showLastLocation() {
        googleMapHolder.withGoogleMap(binding.map) { googleMap ->
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    mapProperties.lastLatLng!!,
                    mapProperties.lastZoom
                )
            )
        }
    }

    /**
     * The map type is reassigned only when it differs, so rendering an unchanged state does not
     * reset the tiles; MapType values other than these three leave the map untouched.
     */
    private fun setMapType(mapType: MapType) {
        googleMapHolder.withGoogleMap(binding.map) { googleMap ->
            when (mapType) {
                MapType.STANDART -> {
                    if (googleMap.mapType != GoogleMap.MAP_TYPE_NORMAL) {
                        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }
                }
                MapType.HYBRID -> {
                    if (googleMap.mapType != GoogleMap.MAP_TYPE_HYBRID) {
                        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                    }
                }
                MapType.SATELLITE -> {
                    if (googleMap.mapType != GoogleMap.MAP_TYPE_SATELLITE) {
                        googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Together with setLastZoom, this stores the camera that showLastLocation and setLocation
     * reuse later.
     */
    private fun setLastLocation() {
        googleMapHolder.withGoogleMap(binding.map) { googleMap ->
            mapProperties.lastLatLng = googleMap.cameraPosition.target
        }
    }

    private fun setLastZoom() {
        googleMapHolder.withGoogleMap(binding.map) { googleMap ->
            mapProperties.lastZoom = googleMap.cameraPosition.zoom
        }
    }

    /**
     * Handles permission state, the request dialog and the location fetch, and keeps the single
     * my-location marker across calls.
     */
    inner class LocationPermissionHandler {
        private val fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        /**
         * The marker from the previous fix, removed before each new one is drawn.
         */
        private var locationMarker: Marker? = null

        /**
         * The activity result API refuses registration once the fragment is past CREATED, so
         * creating this handler in onViewCreated keeps the registration valid.
         */
        private val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permission ->
                when {
                    // Fine and coarse grants are reported with the same status and both fetch a
                    // fix with shouldMove = false, so the camera moves only if it has never been
                    // animated to the device.
                    permission[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                        vm.locationAuthResult("authorized-always")
                        getCurrentLocation(false)
                    }

                    permission[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                        vm.locationAuthResult("authorized-always")
                        getCurrentLocation(false)
                    }

                    else -> {
                        // Both being refused, or the dialog being dismissed with empty results,
                        // lands here.
                        vm.locationAuthResult("denied")
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.map_location_permission_not_grant),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

        /**
         * Only fine location is checked as granted, so a user with coarse access only goes through
         * the request path again. In the rationale case a toast explains the request before the
         * same two permissions are asked for.
         */
        fun checkAndRequestPermission(shouldMove: Boolean) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                -> {
                    getCurrentLocation(shouldMove)
                }

                shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) -> {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.map_location_permission_rationale),
                        Toast.LENGTH_LONG
                    ).show()
                    vm.locationAuthRequest()
                    requestPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }

                else -> {
                    vm.locationAuthRequest()
                    requestPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }
        }

        /**
         * Callers reach this only after a permission grant, which is why the missing-permission
         * lint is suppressed.
         */
        @SuppressWarnings("MissingPermission")
        private fun getCurrentLocation(shouldMove: Boolean) {
            val locationTask: Task<Location> = fusedLocationClient.lastLocation
            locationTask.addOnSuccessListener {
                // A null fix counts as time 0, so its age exceeds the limit and the fresh-fix
                // branch is taken. Example: a fix taken 300000 ms ago passes 300000 < 600000 and
                // is used; one 700000 ms old triggers a new request.
                if (System.currentTimeMillis() - (it?.time ?: 0L) < LAST_LOCATION_MAX_AGE_MILLIS && it != null) {
                    setLocation(it, shouldMove)
                } else {
                    // A new high-accuracy fix is requested with a fresh cancellation token; if it
                    // comes back null, nothing is drawn and the camera stays put.
                    val currentLocationTask = fusedLocationClient.getCurrentLocation(
                        LocationRequest.PRIORITY_HIGH_ACCURACY,
                        CancellationTokenSource().token,
                    )
                    currentLocationTask.addOnSuccessListener { location ->
                        if (location != null) {
                            setLocation(location, shouldMove)
                        }
                    }
                }
            }
        }

        /**
         * The first fix ever animates the camera to the device regardless of shouldMove and sets
         * isAnimated; after that the camera jumps without animation only when shouldMove is true,
         * while the marker is redrawn in every case.
         */
        private fun setLocation(location: Location, shouldMove: Boolean) {
            googleMapHolder.withGoogleMap(binding.map) { googleMap ->
                val latLng = LatLng(location.latitude, location.longitude)
                    val options = MarkerOptions().position(latLng).icon(
                        bitmapDescriptor.create(requireContext(), R.drawable.ic_my_location)
                    ).anchor(ANCHOR, ANCHOR)
                // Zoom comes from MapProperties, so the camera keeps the user's last zoom level
                // instead of a fixed one.
                val update = CameraUpdateFactory.newLatLngZoom(
                        latLng, mapProperties.lastZoom
                )
                if (!mapProperties.isAnimated) {
                    googleMap.animateCamera(update)
                    mapProperties.isAnimated = true
                } else if (shouldMove) {
                    googleMap.moveCamera(update)
                }
                // The previous fix's location marker is replaced, so one stays on the map.
                locationMarker?.remove()
                locationMarker = googleMap.addMarker(options)
            }
        }
    }

    companion object {
        /**
         * 0.5 on both axes anchors the icon at its center, so the pin's middle sits on the
         * coordinates.
         */
        private const val ANCHOR = 0.5F
        /**
         * 600000 ms is ten minutes, the oldest cached fix getCurrentLocation accepts before asking
         * for a fresh one.
         */
        private const val LAST_LOCATION_MAX_AGE_MILLIS = 600000
    }
}
