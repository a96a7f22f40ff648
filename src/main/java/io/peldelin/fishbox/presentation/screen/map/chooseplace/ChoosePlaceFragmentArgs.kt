/*
 * Carries the single required startPosition argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "startPosition". The writers check at runtime whether
 * LatLng is Parcelable or Serializable to choose how to store it, and throw
 * UnsupportedOperationException if it is neither. The readers throw IllegalArgumentException when
 * the key is absent or holds null, so a valid instance always has a non-null position.
 */
package io.peldelin.fishbox.presentation.screen.map.chooseplace

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class ChoosePlaceFragmentArgs(
  val startPosition: LatLng
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // LatLng implements Parcelable, so in practice the putParcelable branch is the one taken.
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("startPosition", this.startPosition)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("startPosition", this.startPosition as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("startPosition", this.startPosition)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("startPosition", this.startPosition as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChoosePlaceFragmentArgs {
      // The bundle needs a class loader that can see LatLng to unmarshal the parcelable stored
      // under this key.
      bundle.classLoader = ChoosePlaceFragmentArgs::class.java.classLoader
      val __startPosition : LatLng?
      if (bundle.containsKey("startPosition")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          // If the stored value is not a LatLng, this cast throws ClassCastException instead of
          // the IllegalArgumentException used below.
          __startPosition = bundle.get("startPosition") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value fails here, with a message distinct from the
        // missing-key case.
        if (__startPosition == null) {
          throw IllegalArgumentException("Argument \"startPosition\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
      }
      return ChoosePlaceFragmentArgs(__startPosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChoosePlaceFragmentArgs {
      val __startPosition : LatLng?
      if (savedStateHandle.contains("startPosition")) {
        // Unlike fromBundle, this path does not check for Parcelable or Serializable, since the
        // handle already holds the object.
        __startPosition = savedStateHandle["startPosition"]
        if (__startPosition == null) {
          throw IllegalArgumentException("Argument \"startPosition\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
      }
      return ChoosePlaceFragmentArgs(__startPosition)
    }
  }
}
