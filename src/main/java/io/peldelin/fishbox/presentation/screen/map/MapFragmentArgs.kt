/*
 * Holds the map screen's two optional navigation arguments, a saved position and a notification
 * type, and moves them in and out of a Bundle or a SavedStateHandle. Both default to null. Writing
 * and reading use the same keys, "savedLatLng" and "notificationType". A key that is missing and a
 * key stored with a null value both read back as null.
 */
package io.peldelin.fishbox.presentation.screen.map

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable

data class MapFragmentArgs(
  val savedLatLng: LatLng? = null,
  val notificationType: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // The check tests only LatLng's class and never the value, so every call takes the same
    // branch. A null savedLatLng is still written under its key.
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      __result.putParcelable("savedLatLng", this.savedLatLng as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      __result.putSerializable("savedLatLng", this.savedLatLng as Serializable?)
    }
    // putString with a null value still adds the key, so fromBundle finds it through containsKey
    // and reads back null.
    __result.putString("notificationType", this.notificationType)
    return __result
  }

  /**
   * Mirrors toBundle but writes into a SavedStateHandle, so both forms carry the same keys.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      __result.set("savedLatLng", this.savedLatLng as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      __result.set("savedLatLng", this.savedLatLng as Serializable?)
    }
    __result.set("notificationType", this.notificationType)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MapFragmentArgs {
      // Gives the Bundle this class's class loader so that it can unmarshal the parcelled LatLng.
      bundle.classLoader = MapFragmentArgs::class.java.classLoader
      val __savedLatLng : LatLng?
      if (bundle.containsKey("savedLatLng")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          // The value is read untyped and cast, so a key holding a non-LatLng object fails here
          // with a ClassCastException.
          __savedLatLng = bundle.get("savedLatLng") as LatLng?
        } else {
          // This branch is reached only when LatLng is neither Parcelable nor Serializable and the
          // key is present.
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __savedLatLng = null
      }
      val __notificationType : String?
      if (bundle.containsKey("notificationType")) {
        __notificationType = bundle.getString("notificationType")
      } else {
        __notificationType = null
      }
      return MapFragmentArgs(__savedLatLng, __notificationType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
      val __savedLatLng : LatLng?
      if (savedStateHandle.contains("savedLatLng")) {
        // Unlike fromBundle, this path makes no class-loader or Parcelable check and just takes
        // the stored value as a LatLng.
        __savedLatLng = savedStateHandle["savedLatLng"]
      } else {
        __savedLatLng = null
      }
      val __notificationType : String?
      if (savedStateHandle.contains("notificationType")) {
        __notificationType = savedStateHandle["notificationType"]
      } else {
        __notificationType = null
      }
      return MapFragmentArgs(__savedLatLng, __notificationType)
    }
  }
}
