/*
 * Builds the navigation directions the map screen uses to move to other screens. Each companion
 * factory returns a NavDirections whose actionId selects a navigation action and whose arguments
 * Bundle carries the values under fixed string keys. The private data classes only hold those
 * values, and each read of arguments builds a fresh Bundle from them. An object argument is stored
 * as Parcelable if its class implements that interface, otherwise as Serializable, otherwise an
 * exception is thrown.
 */
package io.peldelin.fishbox.presentation.screen.map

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

/**
 * The private constructor means the class is never instantiated, so callers reach the directions
 * only through the companion factories.
 */
class MapFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal centerCoordinates are equal and share a hash
   * code.
   */
  private data class ActionMapFragmentToSearchFragment(
    val centerCoordinates: LatLng
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_searchFragment

    /**
     * The key strings are the only link between the stored value and whoever reads the Bundle, so
     * renaming a key changes where the value lands.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the runtime instance; LatLng implements
        // Parcelable, so the first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("centerCoordinates", this.centerCoordinates as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("centerCoordinates", this.centerCoordinates as Serializable)
        } else {
          // Thrown only when arguments is read, never when the directions object is constructed.
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMapFragmentToAddNewPlaceFragment(
    val startPosition: LatLng,
    val zoom: Float,
    val transitionFrom: String,
    val weatherTransitionFrom: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_addNewPlaceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          // The startPosition key holds the LatLng, and the three putters below add the remaining
          // fields, making four entries in all.
          result.putParcelable("startPosition", this.startPosition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("startPosition", this.startPosition as Serializable)
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putFloat("zoom", this.zoom)
        result.putString("transitionFrom", this.transitionFrom)
        result.putString("weatherTransitionFrom", this.weatherTransitionFrom)
        return result
      }
  }

  private data class ActionMapFragmentToFishingForecastFragment(
    val startData: FishingForecastStartFragmentData
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_fishingForecastFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Which branch runs depends only on the interfaces FishingForecastStartFragmentData
        // implements; if it implements neither, every read of arguments throws.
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

  private data class ActionMapFragmentToMyPlacesForecastFragment(
    val cameraPosition: LatLng,
    val currentZoom: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_myPlacesForecastFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("cameraPosition", this.cameraPosition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("cameraPosition", this.cameraPosition as Serializable)
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // currentZoom is stored as a primitive float next to the cameraPosition entry, giving two
        // entries in this Bundle.
        result.putFloat("currentZoom", this.currentZoom)
        return result
      }
  }

  companion object {
    public fun actionMapFragmentToSearchFragment(centerCoordinates: LatLng): NavDirections =
        ActionMapFragmentToSearchFragment(centerCoordinates)

    public fun actionMapFragmentToAddNewPlaceFragment(
      startPosition: LatLng,
      zoom: Float,
      transitionFrom: String,
      weatherTransitionFrom: String
    ): NavDirections = ActionMapFragmentToAddNewPlaceFragment(startPosition, zoom, transitionFrom,
        weatherTransitionFrom)

    /**
     * The map settings action carries no arguments, so it uses ActionOnlyNavDirections instead of
     * a custom data class.
     */
    public fun actionMapFragmentToMapSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_mapSettingsFragment)

    public fun actionMapFragmentToFishingForecastFragment(startData: FishingForecastStartFragmentData): NavDirections = ActionMapFragmentToFishingForecastFragment(startData)

    public fun actionMapFragmentToMyPlacesForecastFragment(cameraPosition: LatLng, currentZoom: Float): NavDirections = ActionMapFragmentToMyPlacesForecastFragment(cameraPosition, currentZoom)

    /**
     * When the caller omits initialContent, InitialContent.GET_FISHING_SPOTS is passed. Both
     * values are handed to MapNavDirections, whose directions are returned unchanged.
     */
    public fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
        MapNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
