/*
 * Holds the two required arguments of the knot category screen, a category and a knot list. It
 * converts them to and from a Bundle and a SavedStateHandle under the keys "knotCategory" and
 * "knotList". How the category is stored is chosen at runtime: as Parcelable if KnotCategory
 * implements it, otherwise as Serializable, otherwise an UnsupportedOperationException is thrown.
 * The knot list is stored as a Parcelable array. Both reading methods throw
 * IllegalArgumentException when a key is missing or its value is null.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.content

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategory
import java.io.Serializable

/**
 * As a data class property, knotList is compared by array reference in equals and hashCode. Two
 * instances holding distinct arrays with the same knots are therefore unequal.
 */
data class KnotCategoryContentFragmentArgs(
  val knotCategory: KnotCategory,
  val knotList: Array<Knot>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a category type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(KnotCategory::class.java)) {
      result.putParcelable("knotCategory", this.knotCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KnotCategory::class.java)) {
      result.putSerializable("knotCategory", this.knotCategory as Serializable)
    } else {
      throw UnsupportedOperationException(KnotCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This call only compiles because Knot is a Parcelable, so the array is accepted as a
    // Parcelable array.
    result.putParcelableArray("knotList", this.knotList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KnotCategory::class.java)) {
      result.set("knotCategory", this.knotCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KnotCategory::class.java)) {
      result.set("knotCategory", this.knotCategory as Serializable)
    } else {
      throw UnsupportedOperationException(KnotCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("knotList", this.knotList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KnotCategoryContentFragmentArgs {
      // Makes unparcelling of KnotCategory and Knot use this app's class loader rather than the
      // framework default, which may not find app classes.
      bundle.setClassLoader(KnotCategoryContentFragmentArgs::class.java.classLoader)
      val __knotCategory : KnotCategory?
      if (bundle.containsKey("knotCategory")) {
        if (Parcelable::class.java.isAssignableFrom(KnotCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(KnotCategory::class.java)) {
          // bundle.get returns whichever form was stored. The cast throws ClassCastException if
          // the value under the key is of some other type.
          __knotCategory = bundle.get("knotCategory") as KnotCategory?
        } else {
          throw UnsupportedOperationException(KnotCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__knotCategory == null) {
          throw IllegalArgumentException("Argument \"knotCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"knotCategory\" is missing and does not have an android:defaultValue")
      }
      val __knotList : Array<Knot>?
      if (bundle.containsKey("knotList")) {
        val __array = bundle.getParcelableArray("knotList")
        // getParcelableArray gives a Parcelable array, which cannot be cast to Array<Knot> as a
        // whole. Each element is cast to Knot and copied into a new typed array. For example, a
        // stored array of three knots becomes an Array<Knot> of size 3. Any element that is not a
        // Knot throws ClassCastException.
        __knotList = __array?.map { it as Knot }?.toTypedArray()
        if (__knotList == null) {
          throw IllegalArgumentException("Argument \"knotList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"knotList\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after both arguments have been found and checked as non-null.
      return KnotCategoryContentFragmentArgs(__knotCategory, __knotList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KnotCategoryContentFragmentArgs {
      val __knotCategory : KnotCategory?
      if (savedStateHandle.contains("knotCategory")) {
        // A key that is present but holds null is rejected just below, the same as a missing key.
        __knotCategory = savedStateHandle["knotCategory"]
        if (__knotCategory == null) {
          throw IllegalArgumentException("Argument \"knotCategory\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"knotCategory\" is missing and does not have an android:defaultValue")
      }
      val __knotList : Array<Knot>?
      if (savedStateHandle.contains("knotList")) {
        // Unlike fromBundle, the value is taken as it is, with no per-element conversion.
        __knotList = savedStateHandle["knotList"]
        if (__knotList == null) {
          throw IllegalArgumentException("Argument \"knotList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"knotList\" is missing and does not have an android:defaultValue")
      }
      return KnotCategoryContentFragmentArgs(__knotCategory, __knotList)
    }
  }
}
