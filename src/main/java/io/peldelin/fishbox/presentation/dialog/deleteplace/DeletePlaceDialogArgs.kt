/*
 * Packs and unpacks the single required placeToDelete navigation argument under the key
 * "placeToDelete", to and from either a Bundle or a SavedStateHandle. Each direction checks at run
 * time whether MyPlacesForecastListItem is Parcelable or Serializable and picks the matching call.
 * If it is neither, UnsupportedOperationException is thrown. Reading fails with
 * IllegalArgumentException when the key is absent or maps to null, so every built instance holds a
 * non-null item.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplace

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model.MyPlacesForecastListItem
import java.io.Serializable

data class DeletePlaceDialogArgs(
    val placeToDelete: MyPlacesForecastListItem,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
            result.putParcelable("placeToDelete", this.placeToDelete as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
            result.putSerializable("placeToDelete", this.placeToDelete as Serializable)
        } else {
            throw UnsupportedOperationException(MyPlacesForecastListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
            result.set("placeToDelete", this.placeToDelete as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
            result.set("placeToDelete", this.placeToDelete as Serializable)
        } else {
            throw UnsupportedOperationException(MyPlacesForecastListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeletePlaceDialogArgs {
            // Sets the class loader before reading, so the stored item can be rebuilt with this
            // app's classes.
            bundle.classLoader = DeletePlaceDialogArgs::class.java.classLoader
            val __placeToDelete: MyPlacesForecastListItem?
            if (bundle.containsKey("placeToDelete")) {
                if (Parcelable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java) || Serializable::class.java.isAssignableFrom(
                        MyPlacesForecastListItem::class.java
                    )
                ) {
                    // Casting to the nullable type lets a stored null pass the cast and reach the
                    // explicit null check below.
                    __placeToDelete = bundle.get("placeToDelete") as MyPlacesForecastListItem?
                    if (__placeToDelete == null) {
                        throw IllegalArgumentException("Argument \"placeToDelete\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MyPlacesForecastListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"placeToDelete\" is missing and does not have an android:defaultValue")
            }

            return DeletePlaceDialogArgs(__placeToDelete)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeletePlaceDialogArgs {
            // The value is read before the contains check, and a missing key also reads as null.
            // The contains test is what tells an absent argument from a stored null.
            val __placeToDelete = savedStateHandle["placeToDelete"] as MyPlacesForecastListItem?
            if (!savedStateHandle.contains("placeToDelete")) {
                throw IllegalArgumentException("Required argument \"placeToDelete\" is missing and does not have an android:defaultValue")
            } else if (__placeToDelete == null) {
                throw IllegalArgumentException("Argument \"placeToDelete\" is marked as non-null but was passed a null value")
            } else {
                return DeletePlaceDialogArgs(__placeToDelete)
            }
        }
    }
}
