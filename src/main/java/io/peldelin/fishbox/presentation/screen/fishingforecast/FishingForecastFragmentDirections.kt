/*
 * Builds the navigation actions that leave the fishing forecast screen. The private constructor
 * leaves the companion functions as the only entry points. Each function returns a NavDirections
 * whose actionId selects the destination and whose arguments Bundle carries that destination's
 * values. The about action carries no arguments. The forecast-container action packs a location
 * plus five values. The paywall action hands off to MapNavDirections.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import io.peldelin.fishbox.MapNavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import java.io.Serializable

class FishingForecastFragmentDirections private constructor() {
  /**
   * Being a data class, two actions built with equal arguments compare equal. Its defaults repeat
   * the companion function's defaults, so both must change together.
   */
  private data class ActionFishingForecastFragmentToForecastContainerFragment(
    public val latlng: LatLng,
    public val waterwayType: String,
    public val navigationFrom: String,
    public val waterwayName: String? = "Waterway",
    public val notificationType: String? = null,
    public val openedFromAddNewPlace: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fishingForecastFragment_to_forecastContainerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
        // A null waterwayName or notificationType is still put under its key, so the key is
        // present in the Bundle with a null value.
        result.putString("waterwayName", this.waterwayName)
        result.putString("waterwayType", this.waterwayType)
        result.putString("navigationFrom", this.navigationFrom)
        result.putString("notificationType", this.notificationType)
        result.putBoolean("openedFromAddNewPlace", this.openedFromAddNewPlace)
        return result
      }
  }

  public companion object {
    public fun actionFishingForecastFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fishingForecastFragment_to_aboutFragment)

    /**
     * Only latlng, waterwayType and navigationFrom are required. For example, passing just those
     * three gives waterwayName "Waterway", a null notificationType, and openedFromAddNewPlace
     * false.
     */
    public fun actionFishingForecastFragmentToForecastContainerFragment(
      latlng: LatLng,
      waterwayType: String,
      navigationFrom: String,
      waterwayName: String? = "Waterway",
      notificationType: String? = null,
      openedFromAddNewPlace: Boolean = false,
    ): NavDirections = ActionFishingForecastFragmentToForecastContainerFragment(
        latlng = latlng,
        waterwayType = waterwayType,
        navigationFrom = navigationFrom,
        waterwayName = waterwayName,
        notificationType = notificationType,
        openedFromAddNewPlace = openedFromAddNewPlace
    )

    /**
     * When initialContent is omitted, GET_FISHING_SPOTS is passed on to MapNavDirections.
     */
    public fun actionGlobalPaywallFragment(
      transitionFrom: String,
      initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS,
    ): NavDirections = MapNavDirections.actionGlobalPaywallFragment(
        transitionFrom = transitionFrom,
        initialContent = initialContent
    )
  }
}
