/*
 * Holds a map camera position and zoom level as navigation arguments and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "cameraPosition" and "currentZoom". The two
 * to-methods write both keys, and the two companion readers expect those same keys back. The
 * readers throw IllegalArgumentException when a key is absent or its value is null. The LatLng is
 * stored as Parcelable if its class implements that interface, otherwise as Serializable,
 * otherwise an UnsupportedOperationException is thrown.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class MyPlacesWithForecastFragmentArgs(
  val cameraPosition: LatLng,
  val currentZoom: Float
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the LatLng class at runtime and prefers Parcelable, so Serializable is
    // used only when LatLng is not Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("cameraPosition", this.cameraPosition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("cameraPosition", this.cameraPosition as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The zoom is stored as a primitive float, which is why fromBundle reads it with getFloat.
    result.putFloat("currentZoom", this.currentZoom)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("cameraPosition", this.cameraPosition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("cameraPosition", this.cameraPosition as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result["currentZoom"] = this.currentZoom
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyPlacesWithForecastFragmentArgs {
      // The class loader is set before any read so that a Parcelable LatLng can be rebuilt from
      // the Bundle.
      bundle.setClassLoader(MyPlacesWithForecastFragmentArgs::class.java.classLoader)
      val __cameraPosition : LatLng?
      if (bundle.containsKey("cameraPosition")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          // The value is read untyped and cast, so a non-null value of another type fails with
          // ClassCastException instead of IllegalArgumentException.
          __cameraPosition = bundle.get("cameraPosition") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cameraPosition == null) {
          throw IllegalArgumentException("Argument \"cameraPosition\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cameraPosition\" is missing and does not have an android:defaultValue")
      }
      val __currentZoom : Float
      if (bundle.containsKey("currentZoom")) {
        // getFloat returns 0f for a missing key, so the containsKey check is what keeps a missing
        // zoom from becoming 0f.
        __currentZoom = bundle.getFloat("currentZoom")
      } else {
        throw IllegalArgumentException("Required argument \"currentZoom\" is missing and does not have an android:defaultValue")
      }
      return MyPlacesWithForecastFragmentArgs(__cameraPosition, __currentZoom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyPlacesWithForecastFragmentArgs {
      val __cameraPosition : LatLng?
      if (savedStateHandle.contains("cameraPosition")) {
        __cameraPosition = savedStateHandle["cameraPosition"]
        if (__cameraPosition == null) {
          throw IllegalArgumentException("Argument \"cameraPosition\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cameraPosition\" is missing and does not have an android:defaultValue")
      }
      // This is nullable here, unlike in fromBundle, because a SavedStateHandle can hold an
      // explicit null under a present key, which the check below rejects.
      val __currentZoom : Float?
      if (savedStateHandle.contains("currentZoom")) {
        __currentZoom = savedStateHandle["currentZoom"]
        if (__currentZoom == null) {
          throw IllegalArgumentException("Argument \"currentZoom\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentZoom\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null at this point because every null or missing case above has
      // already thrown.
      return MyPlacesWithForecastFragmentArgs(__cameraPosition, __currentZoom)
    }
  }
}
