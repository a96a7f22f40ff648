/*
 * Builds the navigation actions that leave the add-new-place screen, each as a NavDirections whose
 * actionId selects a nav-graph action and whose arguments Bundle carries values under fixed string
 * keys. The private data classes hold the argument values and build the Bundle each time arguments
 * is read. Callers reach them only through the companion factories. The paywall action is passed
 * through to MapNavDirections. The Bundle keys must match the names the destination screens read
 * back.
 */
package io.peldelin.fishbox.presentation.screen.map.addplace

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.MapNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class AddNewPlaceFragmentDirections private constructor() {
    private data class ActionAddNewPlaceFragmentToMapFragment(
        val savedLatLng: LatLng? = null,
        val notificationType: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_addNewPlaceFragment_to_mapFragment

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // The Parcelable check runs first, so LatLng goes through putParcelable when it is
                // Parcelable. A null savedLatLng is then stored as a null value under its key. If
                // LatLng were neither Parcelable nor Serializable, the key would be left out
                // without an error.
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putParcelable("savedLatLng", this.savedLatLng)
                } else if (java.io.Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putSerializable("savedLatLng", this.savedLatLng as java.io.Serializable?)
                }
                // A null notificationType is still written, as a null string.
                result.putString("notificationType", this.notificationType)
                return result
            }
    }

    private data class ActionAddNewPlaceFragmentToForecastContainerFragment(
        val latlng: LatLng,
        val waterwayType: String,
        val navigationFrom: String,
        val waterwayName: String? = "Waterway",
        val notificationType: String? = null,
        val openedFromAddNewPlace: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_addNewPlaceFragment_to_forecastContainerFragment

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putParcelable("latlng", this.latlng)
                } else if (java.io.Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putSerializable("latlng", this.latlng as java.io.Serializable)
                } else {
                    throw UnsupportedOperationException(LatLng::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The "Waterway" default applies only when the argument is omitted. An explicit
                // null is stored as null.
                result.putString("waterwayName", this.waterwayName)
                result.putString("waterwayType", this.waterwayType)
                result.putString("navigationFrom", this.navigationFrom)
                result.putString("notificationType", this.notificationType)
                // This flag is always present in the Bundle and is false unless set.
                result.putBoolean("openedFromAddNewPlace", this.openedFromAddNewPlace)
                return result
            }
    }

    companion object {
        fun actionAddNewPlaceFragmentToMapFragment(
            savedLatLng: LatLng? = null,
            notificationType: String? = null,
        ): NavDirections = ActionAddNewPlaceFragmentToMapFragment(savedLatLng, notificationType)

        fun actionAddNewPlaceFragmentToForecastContainerFragment(
            latlng: LatLng,
            waterwayType: String,
            navigationFrom: String,
            waterwayName: String? = "Waterway",
            notificationType: String? = null,
            openedFromAddNewPlace: Boolean = false,
        ): NavDirections = ActionAddNewPlaceFragmentToForecastContainerFragment(
            latlng,
            waterwayType,
            navigationFrom,
            waterwayName,
            notificationType,
            openedFromAddNewPlace
        )

        /**
         * When initialContent is not given, the paywall opens with GET_FISHING_SPOTS.
         */
        fun actionGlobalPaywallFragment(
            transitionFrom: String,
            initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS,
        ): NavDirections = MapNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
    }
}
