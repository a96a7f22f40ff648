/*
 * Moves the one required startData navigation argument for the fishing forecast screen between a
 * typed object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * the value under the key "startData", and fromBundle and fromSavedStateHandle read it back from
 * that same key, so the key string must match in all four places. Whether the value is stored as
 * Parcelable or Serializable is decided by a runtime check on the class, with Parcelable tested
 * first. A type that implements both is therefore stored as Parcelable. Reading throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.peldelin.fishbox.presentation.screen.fishingforecast.model.FishingForecastStartFragmentData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class FishingForecastFragmentArgs(
    val startData: FishingForecastStartFragmentData,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The class check runs on every call, not at compile time. If
        // FishingForecastStartFragmentData implements neither interface, the error only appears
        // when the argument is first packed.
        if (Parcelable::class.java.isAssignableFrom(FishingForecastStartFragmentData::class.java)) {
            result.putParcelable(
                    "startData", this.startData as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(FishingForecastStartFragmentData::class.java)) {
            result.putSerializable(
                    "startData",
                    this.startData as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                    FishingForecastStartFragmentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same Parcelable-first order as toBundle is kept, so both containers hold the value
        // in the same form.
        if (Parcelable::class.java.isAssignableFrom(FishingForecastStartFragmentData::class.java)) {
            result.set("startData", this.startData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FishingForecastStartFragmentData::class.java)) {
            result.set("startData", this.startData as Serializable)
        } else {
            throw UnsupportedOperationException(
                    FishingForecastStartFragmentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FishingForecastFragmentArgs {
            // The bundle needs the app's class loader to rebuild a Parcelable class defined in
            // this app. Without it, unparcelling such a class can fail with
            // ClassNotFoundException.
            bundle.setClassLoader(FishingForecastFragmentArgs::class.java.classLoader)
            val __startData : FishingForecastStartFragmentData?
            if (bundle.containsKey("startData")) {
                if (Parcelable::class.java.isAssignableFrom(FishingForecastStartFragmentData::class.java) ||
                        Serializable::class.java.isAssignableFrom(FishingForecastStartFragmentData::class.java)) {
                    // bundle.get returns Any?, so the cast is to the nullable type. A stored null
                    // then passes through to the explicit check below, while a value of an
                    // unrelated type fails here with ClassCastException.
                    __startData = bundle.get("startData") as FishingForecastStartFragmentData?
                } else {
                    throw UnsupportedOperationException(FishingForecastStartFragmentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, because the property is
                // declared non-null.
                if (__startData == null) {
                    throw IllegalArgumentException("Argument \"startData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startData\" is missing and does not have an android:defaultValue")
            }
            return FishingForecastFragmentArgs(__startData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FishingForecastFragmentArgs {
            val __startData : FishingForecastStartFragmentData?
            if (savedStateHandle.contains("startData")) {
                // Unlike fromBundle, this path makes no Parcelable/Serializable class check. The
                // value's type comes from the declared type of __startData.
                __startData = savedStateHandle["startData"]
                if (__startData == null) {
                    throw IllegalArgumentException("Argument \"startData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startData\" is missing and does not have an android:defaultValue")
            }
            // Both earlier branches either assign a non-null value or throw, so __startData is
            // smart-cast to non-null here.
            return FishingForecastFragmentArgs(__startData)
        }
    }
}
