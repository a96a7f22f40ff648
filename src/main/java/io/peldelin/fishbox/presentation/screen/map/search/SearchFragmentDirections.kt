/*
 * Builds the navigation actions that leave the search screen. The forecast action is a private
 * data class that implements NavDirections and turns its constructor values into a Bundle under
 * fixed keys each time `arguments` is read. The companion factory returns it typed only as
 * NavDirections. The paywall action is passed to MapNavDirections, with GET_FISHING_SPOTS as the
 * default initial content.
 */
package io.peldelin.fishbox.presentation.screen.map.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.MapNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToForecastContainerFragment(
    public val latlng: LatLng,
    public val waterwayType: String,
    public val navigationFrom: String,
    public val waterwayName: String? = "Waterway",
    public val notificationType: String? = null,
    public val openedFromAddNewPlace: Boolean = false
  ) : NavDirections {
    /**
     * The id must name an action from the search destination in the navigation graph, or
     * navigating with these directions fails.
     */
    override public val actionId: Int =
        R.id.action_searchFragment_to_forecastContainerFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The class is checked at runtime, and Parcelable is tried before Serializable; LatLng
        // takes the first branch.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putParcelable("latlng", this.latlng as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          result.putSerializable("latlng", this.latlng as Serializable)
        } else {
          throw UnsupportedOperationException("${LatLng::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are still put, so the key is present with a null value; waterwayName is
        // null only when a caller passes null explicitly.
        result.putString("waterwayName", this.waterwayName)
        result.putString("waterwayType", this.waterwayType)
        result.putString("navigationFrom", this.navigationFrom)
        result.putString("notificationType", this.notificationType)
        result.putBoolean("openedFromAddNewPlace", this.openedFromAddNewPlace)
        return result
      }
  }

  public companion object {
    public
        fun actionSearchFragmentToForecastContainerFragment(latlng: LatLng,
        waterwayType: String, navigationFrom: String, waterwayName: String? = "Waterway",
        notificationType: String? = null, openedFromAddNewPlace: Boolean = false):
        NavDirections = ActionSearchFragmentToForecastContainerFragment(latlng, waterwayType,
        navigationFrom, waterwayName, notificationType, openedFromAddNewPlace)

    public
        fun actionGlobalPaywallFragment(transitionFrom: String, initialContent: InitialContent =
        InitialContent.GET_FISHING_SPOTS): NavDirections =
        MapNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
  }
}
