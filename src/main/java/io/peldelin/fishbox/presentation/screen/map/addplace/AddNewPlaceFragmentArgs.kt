/*
 * Holds the four navigation arguments for the add-place screen and turns them into a Bundle or
 * SavedStateHandle and back. Every writer and reader uses the same four string keys,
 * "startPosition", "zoom", "transitionFrom" and "weatherTransitionFrom", so a key renamed on one
 * side only breaks the round trip. Each reader throws IllegalArgumentException when a key is
 * missing or holds null, because every field is non-null. The writers store the LatLng as
 * Parcelable or Serializable, picked by a run-time type check, and throw
 * UnsupportedOperationException if it is neither.
 */
package io.peldelin.fishbox.presentation.screen.map.addplace

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * All four values are required; zoom is a primitive float, and the two strings are source tags
 * passed on to the view model and the forecast screen.
 */
data class AddNewPlaceFragmentArgs(
    val startPosition: LatLng,
    val zoom: Float,
    val transitionFrom: String,
    val weatherTransitionFrom: String,
) : NavArgs {

    /**
     * Builds a new Bundle on each call; the result holds exactly the four keys read back by
     * fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored
        // through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putParcelable("startPosition", this.startPosition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putSerializable("startPosition", this.startPosition as Serializable)
        } else {
            throw UnsupportedOperationException(
                LatLng::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum."
            )
        }
        // Zoom is stored as a primitive float, so the bundle can never hold null for it.
        result.putFloat("zoom", this.zoom)
        result.putString("transitionFrom", this.transitionFrom)
        result.putString("weatherTransitionFrom", this.weatherTransitionFrom)
        return result
    }

    /**
     * Mirrors toBundle, using the same keys and the same Parcelable-then-Serializable choice for
     * the position.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.set("startPosition", this.startPosition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.set("startPosition", this.startPosition as Serializable)
        } else {
            throw UnsupportedOperationException(
                LatLng::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum."
            )
        }
        // The float is boxed to a Float inside the handle, which is why fromSavedStateHandle reads
        // it as a nullable Float.
        result.set("zoom", this.zoom)
        result.set("transitionFrom", this.transitionFrom)
        result.set("weatherTransitionFrom", this.weatherTransitionFrom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): io.peldelin.fishbox.presentation.screen.map.addplace.AddNewPlaceFragmentArgs {
            // The class loader is set before any read, so the LatLng can be unparceled with this
            // app's classes.
            bundle.classLoader =
                io.peldelin.fishbox.presentation.screen.map.addplace.AddNewPlaceFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are told apart: each case throws
            // IllegalArgumentException with its own message.
            val __startPosition: LatLng?
            if (bundle.containsKey("startPosition")) {
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) || Serializable::class.java.isAssignableFrom(
                        LatLng::class.java
                    )
                ) {
                    // The stored value is cast straight to LatLng; a value of another type under
                    // this key fails with ClassCastException, not IllegalArgumentException.
                    __startPosition = bundle.get("startPosition") as LatLng?
                    if (__startPosition == null) {
                        throw IllegalArgumentException("Argument \"startPosition\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        LatLng::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
            }
            val __zoom: Float
            // If the key holds a value that is not a float, getFloat returns 0f instead of
            // throwing, so such a zoom is read as 0.
            if (bundle.containsKey("zoom")) {
                __zoom = bundle.getFloat("zoom")
            } else {
                throw IllegalArgumentException("Required argument \"zoom\" is missing and does not have an android:defaultValue")
            }
            val __transitionFrom: String?
            if (bundle.containsKey("transitionFrom")) {
                // getString returns null both for a stored null and for a non-string value; either
                // case ends in the exception below.
                __transitionFrom = bundle.getString("transitionFrom")
                if (__transitionFrom == null) {
                    throw IllegalArgumentException("Argument \"transitionFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transitionFrom\" is missing and does not have an android:defaultValue")
            }
            val __weatherTransitionFrom: String?
            if (bundle.containsKey("weatherTransitionFrom")) {
                __weatherTransitionFrom = bundle.getString("weatherTransitionFrom")
                if (__weatherTransitionFrom == null) {
                    throw IllegalArgumentException("Argument \"weatherTransitionFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"weatherTransitionFrom\" is missing and does not have an android:defaultValue")
            }
            return io.peldelin.fishbox.presentation.screen.map.addplace.AddNewPlaceFragmentArgs(
                __startPosition,
                __zoom,
                __transitionFrom,
                __weatherTransitionFrom
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): io.peldelin.fishbox.presentation.screen.map.addplace.AddNewPlaceFragmentArgs {
            // No class loader step is needed here, because the handle keeps objects in memory and
            // returns them as they were stored.
            val __startPosition: LatLng?
            if (savedStateHandle.contains("startPosition")) {
                __startPosition = savedStateHandle.get<LatLng?>("startPosition")
                if (__startPosition == null) {
                    throw IllegalArgumentException("Argument \"startPosition\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
            }
            val __zoom: Float?
            if (savedStateHandle.contains("zoom")) {
                // Unlike the Bundle path, the zoom comes back boxed, so a stored null has to be
                // rejected explicitly.
                __zoom = savedStateHandle.get<Float>("zoom")
                if (__zoom == null) {
                    throw IllegalArgumentException("Argument \"zoom\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"zoom\" is missing and does not have an android:defaultValue")
            }
            val __transitionFrom: String?
            if (savedStateHandle.contains("transitionFrom")) {
                __transitionFrom = savedStateHandle.get<String?>("transitionFrom")
                if (__transitionFrom == null) {
                    throw IllegalArgumentException("Argument \"transitionFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transitionFrom\" is missing and does not have an android:defaultValue")
            }
            val __weatherTransitionFrom: String?
            if (savedStateHandle.contains("weatherTransitionFrom")) {
                __weatherTransitionFrom = savedStateHandle.get<String?>("weatherTransitionFrom")
                if (__weatherTransitionFrom == null) {
                    throw IllegalArgumentException("Argument \"weatherTransitionFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"weatherTransitionFrom\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four values were found and non-null, so the constructor gets
            // no nulls.
            return io.peldelin.fishbox.presentation.screen.map.addplace.AddNewPlaceFragmentArgs(
                __startPosition,
                __zoom,
                __transitionFrom,
                __weatherTransitionFrom
            )
        }
    }
}
