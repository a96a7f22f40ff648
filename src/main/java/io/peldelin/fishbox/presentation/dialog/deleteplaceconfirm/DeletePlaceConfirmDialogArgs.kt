/*
 * Converts the single required argument, the place item to delete, between a typed object and a
 * Bundle or SavedStateHandle. Both writers store it under the key "placeToDelete", and both
 * readers read that same key. The readers throw IllegalArgumentException when the key is missing
 * or holds null. When storing, Parcelable is chosen over Serializable. If the item class
 * implements neither, UnsupportedOperationException is thrown.
 */
package io.peldelin.fishbox.presentation.dialog.deleteplaceconfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model.MyPlacesForecastListItem
import java.io.Serializable

data class DeletePlaceConfirmDialogArgs(
  val placeToDelete: MyPlacesForecastListItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the instance. Parcelable is tested first, so a
    // class implementing both is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
      result.putParcelable("placeToDelete", this.placeToDelete as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
      result.putSerializable("placeToDelete", this.placeToDelete as Serializable)
    } else {
      throw UnsupportedOperationException(MyPlacesForecastListItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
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
      throw UnsupportedOperationException(MyPlacesForecastListItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeletePlaceConfirmDialogArgs {
      // Sets the class loader so the bundle can unparcel MyPlacesForecastListItem, which belongs
      // to this app's classes.
      bundle.classLoader = DeletePlaceConfirmDialogArgs::class.java.classLoader
      val __placeToDelete : MyPlacesForecastListItem?
      if (bundle.containsKey("placeToDelete")) {
        if (Parcelable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java) ||
            Serializable::class.java.isAssignableFrom(MyPlacesForecastListItem::class.java)) {
          // The cast fails with ClassCastException if the key holds a value of another type.
          __placeToDelete = bundle.get("placeToDelete") as MyPlacesForecastListItem?
        } else {
          throw UnsupportedOperationException(MyPlacesForecastListItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from the missing-key
        // message below.
        if (__placeToDelete == null) {
          throw IllegalArgumentException("Argument \"placeToDelete\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"placeToDelete\" is missing and does not have an android:defaultValue")
      }
      return DeletePlaceConfirmDialogArgs(__placeToDelete)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeletePlaceConfirmDialogArgs {
      val __placeToDelete : MyPlacesForecastListItem?
      if (savedStateHandle.contains("placeToDelete")) {
        // Unlike fromBundle, no Parcelable or Serializable check is made here, and the value is
        // taken as it was stored in the handle.
        __placeToDelete = savedStateHandle["placeToDelete"]
        if (__placeToDelete == null) {
          throw IllegalArgumentException("Argument \"placeToDelete\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"placeToDelete\" is missing and does not have an android:defaultValue")
      }
      return DeletePlaceConfirmDialogArgs(__placeToDelete)
    }
  }
}
