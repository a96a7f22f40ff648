/*
 * Holds the knot array that the search screen receives as its navigation argument, and converts it
 * to and from a Bundle and a SavedStateHandle under the key "knotList". Both read paths require
 * the key to be present and its value non-null, and throw IllegalArgumentException otherwise. A
 * screen opened without this argument therefore fails at the first read of its args.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import kotlin.jvm.JvmStatic

data class KnotSearchFragmentArgs(
  val knotList: Array<Knot>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Stored as a parcelable array, which is the form fromBundle reads back.
    result.putParcelableArray("knotList", this.knotList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("knotList", this.knotList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KnotSearchFragmentArgs {
      // The bundle gets this class's loader so the Knot parcelables inside can be unmarshalled.
      bundle.classLoader = KnotSearchFragmentArgs::class.java.classLoader
      val __knotList : Array<Knot>
      if (bundle.containsKey("knotList")) {
        // getParcelableArray returns an array of Parcelable, not Array<Knot>, so each element is
        // cast and copied into a new typed array. An element that is not a Knot throws
        // ClassCastException.
        val knotListBundleBundle:
            Array<Knot>? =
                bundle.getParcelableArray("knotList")?.map{
                    it as Knot }?.toTypedArray()
        if (knotListBundleBundle != null) {
          __knotList = knotListBundleBundle
        } else {
          throw throw IllegalArgumentException("Argument \"knotList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"knotList\" is missing and does not have an android:defaultValue")
      }
      return KnotSearchFragmentArgs(__knotList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KnotSearchFragmentArgs {
      val __knotList : Array<Knot>?
      if (savedStateHandle.contains("knotList")) {
        // Unlike fromBundle, the value is taken as it is stored, with no per-element cast or copy.
        __knotList = savedStateHandle["knotList"]
        if (__knotList == null) {
          throw throw IllegalArgumentException("Argument \"knotList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"knotList\" is missing and does not have an android:defaultValue")
      }
      return KnotSearchFragmentArgs(__knotList)
    }
  }
}
