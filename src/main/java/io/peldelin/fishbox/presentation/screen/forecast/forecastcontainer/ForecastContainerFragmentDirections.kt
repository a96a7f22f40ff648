/*
 * Builds the NavDirections for each navigation action leaving the forecast container screen,
 * pairing a destination action id with its argument Bundle. Actions with arguments are private
 * data classes whose arguments getter packs the values each time it is read. The about action
 * carries no arguments, and the paywall action delegates to MapNavDirections. Callers obtain
 * instances only through the companion factory functions.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.google.android.gms.maps.model.LatLng

import io.peldelin.fishbox.MapNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.FishingForecastStartFragmentData
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

import java.io.Serializable

class ForecastContainerFragmentDirections private constructor() {
  /**
   * savedLatLng is written as nullable, so a null coordinate is stored under "savedLatLng" as a
   * present key with a null value.
   */
  private data class ActionForecastContainerFragmentToMapFragment(
    val savedLatLng: LatLng? = null,
    val notificationType: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_forecastContainerFragment_to_mapFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike the start-data action, nothing throws when LatLng implements neither interface;
        // savedLatLng is then simply left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("savedLatLng", this.savedLatLng as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("savedLatLng", this.savedLatLng as Serializable?)
        }
        result.putString("notificationType", this.notificationType)
        return result
      }
  }

  /**
   * startData is required and non-null, and its arguments getter throws
   * UnsupportedOperationException if FishingForecastStartFragmentData implements neither
   * Parcelable nor Serializable.
   */
  private data class ActionForecastContainerFragmentToFishingForecastFragment(
    val startData: FishingForecastStartFragmentData
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_forecastContainerFragment_to_fishingForecastFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FishingForecastStartFragmentData::class.java)) {
          result.putParcelable("startData", this.startData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FishingForecastStartFragmentData::class.java)) {
          result.putSerializable("startData", this.startData as Serializable)
        } else {
          throw UnsupportedOperationException(FishingForecastStartFragmentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionForecastContainerFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forecastContainerFragment_to_aboutFragment)

    public fun actionForecastContainerFragmentToMapFragment(
      savedLatLng: LatLng? = null,
      notificationType: String? = null
    ): NavDirections = ActionForecastContainerFragmentToMapFragment(savedLatLng, notificationType)

    public fun actionForecastContainerFragmentToFishingForecastFragment(startData: FishingForecastStartFragmentData):
        NavDirections = ActionForecastContainerFragmentToFishingForecastFragment(startData)

    /**
     * Defaults initialContent to GET_FISHING_SPOTS and returns whatever MapNavDirections builds
     * for the global paywall action, so the arguments of that action are defined there.
     */
    public fun actionGlobalPaywallFragment(transitionFrom: String, initialContent: InitialContent =
        InitialContent.GET_FISHING_SPOTS): NavDirections =
        MapNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
