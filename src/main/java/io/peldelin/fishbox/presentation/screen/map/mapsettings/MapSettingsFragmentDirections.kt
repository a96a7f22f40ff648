/*
 * Builds the navigation actions that leave the map settings screen. One goes to the map screen
 * with an optional saved position and notification type. The other goes to the paywall by handing
 * off to the shared MapNavDirections. Instances come only from the companion factories, because
 * the constructor is private.
 */
package io.peldelin.fishbox.presentation.screen.map.mapsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.MapNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import java.io.Serializable

class MapSettingsFragmentDirections private constructor() {

    /**
     * Being a data class, two actions with equal arguments compare equal.
     */
    private data class ActionMapSettingsFragmentToMapFragment(
        val savedLatLng: LatLng? = null,
        val notificationType: String? = null,
    ) : NavDirections {
        override val actionId = R.id.action_mapSettingsFragment_to_mapFragment
        /**
         * A new Bundle is built on each read, and null arguments are still written under their
         * keys.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // Which put method runs depends, at run time, on whether LatLng implements
                // Parcelable or Serializable. Parcelable is checked first, and if neither matches,
                // the savedLatLng key is left out.
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                    putParcelable(
                        "savedLatLng",
                        this@ActionMapSettingsFragmentToMapFragment.savedLatLng as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    putSerializable(
                        "savedLatLng",
                        this@ActionMapSettingsFragmentToMapFragment.savedLatLng as Serializable?
                    )
                }
                putString("notificationType", this@ActionMapSettingsFragmentToMapFragment.notificationType)
            }
    }

    companion object {
        fun actionMapSettingsFragmentToMapFragment(
            savedLatLng: LatLng? = null,
            notificationType: String? = null,
        ): NavDirections = ActionMapSettingsFragmentToMapFragment(
                savedLatLng = savedLatLng,
                notificationType = notificationType,
            )

        /**
         * Only adds the default initial content and delegates. The returned action comes from
         * MapNavDirections.
         */
        fun actionGlobalPaywallFragment(
            transitionFrom: String,
            initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS,
        ): NavDirections = MapNavDirections.actionGlobalPaywallFragment(
            transitionFrom,
            initialContent
        )
    }
}
