/*
 * Carries the arguments of the forecast container screen and converts them to and from a Bundle or
 * a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every field.
 * fromBundle and fromSavedStateHandle read the fields back, apply defaults for the optional keys,
 * and throw IllegalArgumentException when a required key is absent or holds null. The keys used on
 * both sides must stay identical, since a key renamed on one side turns a required argument into a
 * missing one.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * latlng, waterwayType and navigationFrom are required; waterwayName defaults to "Waterway",
 * notificationType to null and openedFromAddNewPlace to false, and the from* readers apply the
 * same defaults when a key is missing.
 */
data class ForecastContainerFragmentArgs(
  val latlng: LatLng,
  val waterwayType: String,
  val navigationFrom: String,
  val waterwayName: String? = "Waterway",
  val notificationType: String? = null,
  val openedFromAddNewPlace: Boolean = false
) : NavArgs {
  /**
   * Writes the coordinate under "latlng" using whichever of Parcelable or Serializable LatLng
   * implements, checked at run time with isAssignableFrom, then writes the strings and the flag;
   * nullable strings such as notificationType are stored as null rather than left out.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("latlng", this.latlng as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("latlng", this.latlng as Serializable)
    } else {
      // Reached only if LatLng implements neither interface, so the whole conversion fails instead
      // of producing a Bundle without the coordinate.
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null waterwayName is written as a present key with a null value, so fromBundle reads it
    // back as null, not as the "Waterway" default.
    result.putString("waterwayName", this.waterwayName)
    result.putString("waterwayType", this.waterwayType)
    result.putString("navigationFrom", this.navigationFrom)
    result.putString("notificationType", this.notificationType)
    result.putBoolean("openedFromAddNewPlace", this.openedFromAddNewPlace)
    return result
  }

  /**
   * Mirrors toBundle key for key, storing into a SavedStateHandle so the values can be read back
   * with fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("latlng", this.latlng as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.set("latlng", this.latlng as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("waterwayName", this.waterwayName)
    result.set("waterwayType", this.waterwayType)
    result.set("navigationFrom", this.navigationFrom)
    result.set("notificationType", this.notificationType)
    result.set("openedFromAddNewPlace", this.openedFromAddNewPlace)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ForecastContainerFragmentArgs {
      // Sets the class loader before any read so the parcelled LatLng can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(ForecastContainerFragmentArgs::class.java.classLoader)
      // The coordinate is the strictest argument: a missing key and a key mapped to null both
      // throw IllegalArgumentException.
      val __latlng : LatLng?
      if (bundle.containsKey("latlng")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          __latlng = bundle.get("latlng") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__latlng == null) {
          throw IllegalArgumentException("Argument \"latlng\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"latlng\" is missing and does not have an android:defaultValue")
      }
      // Unlike the required strings, an absent key falls back to "Waterway", while a key present
      // with null stays null.
      val __waterwayName : String?
      if (bundle.containsKey("waterwayName")) {
        __waterwayName = bundle.getString("waterwayName")
      } else {
        __waterwayName = "Waterway"
      }
      val __waterwayType : String?
      if (bundle.containsKey("waterwayType")) {
        __waterwayType = bundle.getString("waterwayType")
        if (__waterwayType == null) {
          throw IllegalArgumentException("Argument \"waterwayType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"waterwayType\" is missing and does not have an android:defaultValue")
      }
      val __navigationFrom : String?
      if (bundle.containsKey("navigationFrom")) {
        __navigationFrom = bundle.getString("navigationFrom")
        if (__navigationFrom == null) {
          throw IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigationFrom\" is missing and does not have an android:defaultValue")
      }
      val __notificationType : String?
      if (bundle.containsKey("notificationType")) {
        __notificationType = bundle.getString("notificationType")
      } else {
        __notificationType = null
      }
      // getBoolean cannot return null, so unlike fromSavedStateHandle no null check is needed, and
      // a missing key means false.
      val __openedFromAddNewPlace : Boolean
      if (bundle.containsKey("openedFromAddNewPlace")) {
        __openedFromAddNewPlace = bundle.getBoolean("openedFromAddNewPlace")
      } else {
        __openedFromAddNewPlace = false
      }
      // The positional call follows the constructor order latlng, waterwayType, navigationFrom,
      // waterwayName, notificationType, openedFromAddNewPlace, not the order in which the values
      // were read.
      return ForecastContainerFragmentArgs(__latlng, __waterwayType, __navigationFrom, __waterwayName, __notificationType, __openedFromAddNewPlace)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForecastContainerFragmentArgs {
      val __latlng : LatLng?
      if (savedStateHandle.contains("latlng")) {
        __latlng = savedStateHandle["latlng"]
        if (__latlng == null) {
          throw IllegalArgumentException("Argument \"latlng\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"latlng\" is missing and does not have an android:defaultValue")
      }
      val __waterwayName : String?
      if (savedStateHandle.contains("waterwayName")) {
        __waterwayName = savedStateHandle["waterwayName"]
      } else {
        __waterwayName = "Waterway"
      }
      val __waterwayType : String?
      if (savedStateHandle.contains("waterwayType")) {
        __waterwayType = savedStateHandle["waterwayType"]
        if (__waterwayType == null) {
          throw IllegalArgumentException("Argument \"waterwayType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"waterwayType\" is missing and does not have an android:defaultValue")
      }
      val __navigationFrom : String?
      if (savedStateHandle.contains("navigationFrom")) {
        __navigationFrom = savedStateHandle["navigationFrom"]
        if (__navigationFrom == null) {
          throw IllegalArgumentException("Argument \"navigationFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigationFrom\" is missing and does not have an android:defaultValue")
      }
      val __notificationType : String?
      if (savedStateHandle.contains("notificationType")) {
        __notificationType = savedStateHandle["notificationType"]
      } else {
        __notificationType = null
      }
      // Here the flag is read as a nullable Boolean, so a key present with null throws, while an
      // absent key still gives false.
      val __openedFromAddNewPlace : Boolean?
      if (savedStateHandle.contains("openedFromAddNewPlace")) {
        __openedFromAddNewPlace = savedStateHandle["openedFromAddNewPlace"]
        if (__openedFromAddNewPlace == null) {
          throw IllegalArgumentException("Argument \"openedFromAddNewPlace\" of type boolean does not support null values")
        }
      } else {
        __openedFromAddNewPlace = false
      }
      return ForecastContainerFragmentArgs(__latlng, __waterwayType, __navigationFrom, __waterwayName, __notificationType, __openedFromAddNewPlace)
    }
  }
}
