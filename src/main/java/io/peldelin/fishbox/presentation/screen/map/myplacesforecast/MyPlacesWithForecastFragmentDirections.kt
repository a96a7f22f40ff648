/*
 * Builds the navigation actions that leave the my-places bottom sheet, each as a NavDirections
 * carrying a destination action id and an argument Bundle. Callers use the companion factory
 * functions; these wrap their parameters in private data classes whose arguments getter packs them
 * under fixed string keys. The destination must read the same keys, so renaming a key on one side
 * alone breaks the hand-off. The paywall action is not built here but handed on to
 * MapNavDirections.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.MapNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model.MyPlacesForecastListItem
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion functions are
 * reachable.
 */
class MyPlacesWithForecastFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal fields compare equal, which matters to any code
   * that compares or deduplicates directions.
   */
  private data class ActionMyPlacesBottomSheetFragmentToAddNewPlaceFragment(
    val startPosition: LatLng,
    val zoom: Float,
    val transitionFrom: String,
    val weatherTransitionFrom: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myPlacesBottomSheetFragment_to_addNewPlaceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on each read of arguments. Google Maps' LatLng implements
        // Parcelable, so this branch stores it and the Serializable fallback stays unused.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("startPosition", this.startPosition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("startPosition", this.startPosition as Serializable)
        } else {
          // Thrown only when the Bundle is built, not when the direction is created, so a failure
          // would surface at navigation time.
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // zoom goes in as a primitive float, so the receiver's default is used only if the key is
        // absent.
        result.putFloat("zoom", this.zoom)
        result.putString("transitionFrom", this.transitionFrom)
        result.putString("weatherTransitionFrom", this.weatherTransitionFrom)
        return result
      }
  }

  private data class ActionMyPlacesBottomSheetFragmentToDeletePlaceDialog(
    val placeToDelete: MyPlacesForecastListItem
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myPlacesBottomSheetFragment_to_deletePlaceDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Whether MyPlacesForecastListItem is Parcelable or Serializable decides the Bundle type
        // the dialog must read back under "placeToDelete".
        if (Parcelable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
          result.putParcelable("placeToDelete", this.placeToDelete as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
          result.putSerializable("placeToDelete", this.placeToDelete as Serializable)
        } else {
          throw UnsupportedOperationException(MyPlacesForecastListItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the same single argument and key as the delete dialog action, differing only in
   * actionId, so both destinations can parse it the same way.
   */
  private data class ActionMyPlacesBottomSheetFragmentToDeletePlaceConfirmDialog(
    val placeToDelete: MyPlacesForecastListItem
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myPlacesBottomSheetFragment_to_deletePlaceConfirmDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
          result.putParcelable("placeToDelete", this.placeToDelete as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
          result.putSerializable("placeToDelete", this.placeToDelete as Serializable)
        } else {
          throw UnsupportedOperationException(MyPlacesForecastListItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMyPlacesBottomSheetFragmentToForecastContainerFragment(
    val latlng: LatLng,
    val waterwayType: String,
    val navigationFrom: String,
    val waterwayName: String? = "Waterway",
    val notificationType: String? = null,
    val openedFromAddNewPlace: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myPlacesBottomSheetFragment_to_forecastContainerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("latlng", this.latlng as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("latlng", this.latlng as Serializable)
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so waterwayName and notificationType may reach the destination
        // as null; for example, with the defaults notificationType arrives as null and
        // openedFromAddNewPlace as false.
        result.putString("waterwayName", this.waterwayName)
        result.putString("waterwayType", this.waterwayType)
        result.putString("navigationFrom", this.navigationFrom)
        result.putString("notificationType", this.notificationType)
        result.putBoolean("openedFromAddNewPlace", this.openedFromAddNewPlace)
        return result
      }
  }

  companion object {
    /**
     * Every factory returns the NavDirections interface, which hides the private data class from
     * callers.
     */
    fun actionMyPlacesBottomSheetFragmentToAddNewPlaceFragment(
      startPosition: LatLng,
      zoom: Float,
      transitionFrom: String,
      weatherTransitionFrom: String
    ): NavDirections = ActionMyPlacesBottomSheetFragmentToAddNewPlaceFragment(startPosition,
        zoom, transitionFrom, weatherTransitionFrom)

    fun actionMyPlacesBottomSheetFragmentToDeletePlaceDialog(placeToDelete: MyPlacesForecastListItem):
        NavDirections = ActionMyPlacesBottomSheetFragmentToDeletePlaceDialog(placeToDelete)

    fun actionMyPlacesBottomSheetFragmentToDeletePlaceConfirmDialog(placeToDelete:
        MyPlacesForecastListItem): NavDirections =
        ActionMyPlacesBottomSheetFragmentToDeletePlaceConfirmDialog(placeToDelete)

    /**
     * The defaults repeat those of the data class, so a call such as (latlng, "river", "map")
     * yields waterwayName "Waterway", notificationType null and openedFromAddNewPlace false.
     */
    fun actionMyPlacesBottomSheetFragmentToForecastContainerFragment(
      latlng: LatLng,
      waterwayType: String,
      navigationFrom: String,
      waterwayName: String? = "Waterway",
      notificationType: String? = null,
      openedFromAddNewPlace: Boolean = false
    ): NavDirections = ActionMyPlacesBottomSheetFragmentToForecastContainerFragment(latlng,
        waterwayType, navigationFrom, waterwayName, notificationType, openedFromAddNewPlace)

    /**
     * Delegates to MapNavDirections, so the paywall action id and Bundle keys live there. If
     * initialContent is omitted, it becomes InitialContent.GET_FISHING_SPOTS.
     */
    fun actionGlobalPaywallFragment(transitionFrom: String,
        initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS): NavDirections =
        MapNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
