/*
 * Holds the single required Knot argument for the knot description screen and moves it in and out
 * of a Bundle or a SavedStateHandle under the key "knot". The two writers, toBundle and
 * toSavedStateHandle, check at runtime whether Knot is Parcelable or Serializable and store it
 * that way. The two readers, fromBundle and fromSavedStateHandle, look up the same key and throw
 * IllegalArgumentException when it is absent or holds null. A round trip works only while writers
 * and readers use the identical key.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import java.io.Serializable

data class KnotDescriptionFragmentArgs(
    val knot: Knot
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Knot that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Knot::class.java)) {
            result.putParcelable("knot", this.knot as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Knot::class.java)) {
            result.putSerializable("knot", this.knot as Serializable)
        } else {
            // A Knot implementing neither interface cannot be put in a Bundle, so the call fails
            // instead of silently dropping the argument.
            throw UnsupportedOperationException(Knot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Knot::class.java)) {
            result.set("knot", this.knot as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Knot::class.java)) {
            result.set("knot", this.knot as Serializable)
        } else {
            throw UnsupportedOperationException(Knot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KnotDescriptionFragmentArgs {
            // Pointing the bundle at this class's loader lets it rebuild the stored Knot from the
            // app's own classes when the value is read.
            bundle.classLoader = KnotDescriptionFragmentArgs::class.java.classLoader
            val knot: Knot?
            if (bundle.containsKey("knot")) {
                if (Parcelable::class.java.isAssignableFrom(Knot::class.java) || Serializable::class.java.isAssignableFrom(Knot::class.java)) {
                    // A non-Knot value stored under "knot" fails this cast with ClassCastException
                    // rather than the IllegalArgumentException below.
                    knot = bundle.get("knot") as Knot?
                    if (knot == null) {
                        throw IllegalArgumentException("Argument \"knot\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Knot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default value, so a missing key is an error, not a fallback.
                throw IllegalArgumentException("Required argument \"knot\" is missing and does not have an android:defaultValue")
            }
            return KnotDescriptionFragmentArgs(knot)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KnotDescriptionFragmentArgs {
            val knot: Knot?
            if (savedStateHandle.contains("knot")) {
                // Here no class loader is set and no interface check is made; the stored value is
                // taken as a Knot directly.
                knot = savedStateHandle.get<Knot?>("knot")
                if (knot == null) {
                    throw IllegalArgumentException("Argument \"knot\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"knot\" is missing and does not have an android:defaultValue")
            }
            return KnotDescriptionFragmentArgs(knot)
        }
    }
}
