/*
 * Holds the one required navigation argument, the map center, and copies it to and from a Bundle
 * or SavedStateHandle under the key "centerCoordinates". The writers check at runtime whether
 * LatLng implements Parcelable or Serializable and store it that way, throwing if it implements
 * neither. The readers throw IllegalArgumentException when the key is missing or holds null.
 * SearchFragment receives an instance through navArgs.
 */
package io.peldelin.fishbox.presentation.screen.map.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class SearchFragmentArgs(
  val centerCoordinates: LatLng
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("centerCoordinates", this.centerCoordinates as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("centerCoordinates", this.centerCoordinates as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * The same Parcelable-then-Serializable order as toBundle, but the value goes into a new
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("centerCoordinates", this.centerCoordinates as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("centerCoordinates", this.centerCoordinates as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // The bundle gets this class's class loader so that a stored Parcelable LatLng can be
      // unmarshalled when it is read.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __centerCoordinates : LatLng?
      if (bundle.containsKey("centerCoordinates")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          // bundle.get returns the value whichever way it was stored; the nullable cast lets a
          // stored null reach the explicit check below instead of failing here.
          __centerCoordinates = bundle.get("centerCoordinates") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null is rejected here because the centerCoordinates property is non-null.
        if (__centerCoordinates == null) {
          throw IllegalArgumentException("Argument \"centerCoordinates\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a bundle without the key is an error rather than a
        // fallback.
        throw IllegalArgumentException("Required argument \"centerCoordinates\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__centerCoordinates)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __centerCoordinates : LatLng?
      if (savedStateHandle.contains("centerCoordinates")) {
        // Unlike fromBundle, this reads the value with no class loader or interface check.
        __centerCoordinates = savedStateHandle.get<LatLng?>("centerCoordinates")
        if (__centerCoordinates == null) {
          throw IllegalArgumentException("Argument \"centerCoordinates\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"centerCoordinates\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__centerCoordinates)
    }
  }
}
